package app.ui2;

import chain.ChainContinuation;
import app.util.view.ViewUtils;
import app.continuation.LabeledContinuation;
import core.Unit;
import functions.Function2;
import logging.Logger;
import app.datastore.preferences.MutablePreferences;
import app.datastore.preferences.PreferenceKey;
import preferences.Preferences;
import refs.SettingsRef;

public final class PrefReadCoroutine extends LabeledContinuation implements Function2 {
    public final PreferenceKey key;
    public final SettingsRef holder;
    public Object result;

    public PrefReadCoroutine(SettingsRef settingsRef, PreferenceKey preferenceKey, ChainContinuation chainContinuation) {
        super(2, chainContinuation);
        this.holder = settingsRef;
        this.key = preferenceKey;
    }

    @Override
    public final ChainContinuation create(Object obj, ChainContinuation chainContinuation) {
        PrefReadCoroutine prefReadCoroutine = new PrefReadCoroutine(this.holder, this.key, chainContinuation);
        prefReadCoroutine.result = obj;
        return prefReadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrefReadCoroutine) create((Preferences) obj, (ChainContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Logger.checkFailure(obj);
        // The Preferences passed in must be a MutablePreferences, otherwise this cast throws.
        MutablePreferences mutablePreferences = (MutablePreferences) ((Preferences) this.result);
        mutablePreferences.getClass();
        PreferenceKey preferenceKey = this.key;
        ViewUtils.checkParameterNotNull(preferenceKey, "key");
        // A key not present in the map leaves null in the holder.
        this.holder.value = mutablePreferences.map.get(preferenceKey);
        return Boolean.TRUE;
    }
}
