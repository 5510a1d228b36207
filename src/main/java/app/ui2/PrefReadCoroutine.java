/*
 * Suspend-lambda body that reads one preference into a shared holder. create() makes a fresh
 * instance bound to a Preferences snapshot, and invoke() creates one and runs it at once.
 * invokeSuspend() then looks the key up and stores the result in holder.element.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import app.util.view.ViewUtils;
import app.continuation.LabeledContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util.Logger;
import app.datastore.preferences.MutablePreferences;
import app.datastore.preferences.PreferenceKey;
import app.datastore.preferences.Preferences;
import kotlin.jvm.internal.Ref;

public final class PrefReadCoroutine extends LabeledContinuation implements Function2<Object, Object, Object> {
    public final PreferenceKey key;
    public final Ref.ObjectRef holder;
    /**
     * Holds the Preferences passed to create(). invokeSuspend casts it to MutablePreferences, so
     * any other Preferences type throws ClassCastException.
     */
    public Object result;

    public PrefReadCoroutine(Ref.ObjectRef settingsRef, PreferenceKey preferenceKey, Continuation chainContinuation) {
        super(2, chainContinuation);
        this.holder = settingsRef;
        this.key = preferenceKey;
    }

    @Override
    public final Continuation create(Object obj, Continuation chainContinuation) {
        // The holder and key are shared with the new instance, so its write lands in the same Ref
        // the creator reads.
        PrefReadCoroutine prefReadCoroutine = new PrefReadCoroutine(this.holder, this.key, chainContinuation);
        prefReadCoroutine.result = obj;
        return prefReadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefReadCoroutine) create((Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Logger.checkFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) ((Preferences) this.result);
        mutablePreferences.getClass();
        PreferenceKey preferenceKey = this.key;
        ViewUtils.checkParameterNotNull(preferenceKey, "key");
        this.holder.element = mutablePreferences.preferences.get(preferenceKey);
        // The value itself travels through holder.element; the return is always TRUE.
        return Boolean.TRUE;
    }
}
