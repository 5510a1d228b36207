/*
 * Pairs one AIGenerateResult with a mode number and, when applied to an argument, either passes
 * the result to an AIGenerateListener or compares a Long id with the result's id. Modes 0 and 1
 * call onUpdate, mode 2 returns a Boolean match, and any other mode calls onSuccess.
 * AlbumFetchCallback, AlbumRefreshCallback and PollTask each build one per event.
 */
package app.editor;

import com.renlefen.ai.net.data.AIGenerateResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class AIGenerateDispatch extends l8.h_2 implements k8.l_2 {
    public final int com;
    public final AIGenerateResult result;

    public AIGenerateDispatch(AIGenerateResult aIGenerateResult, int i) {
        super(1);
        this.com = i;
        this.result = aIGenerateResult;
    }

    public final void dispatch(AIGenerateListener listener) {
        int mode = this.com;
        AIGenerateResult result = this.result;
        switch (mode) {
            case 0:
                listener.onUpdate(result);
                return;
            case 1:
                listener.onUpdate(result);
                return;
            default:
                listener.onSuccess(result);
                return;
        }
    }

    @Override
    public final Object i(Object p1) {
        // Every mode except 2 returns Unit and casts its argument to AIGenerateListener, so any
        // other argument throws ClassCastException.
        switch (this.com) {
            case 0:
                dispatch((AIGenerateListener) p1);
                break;
            case 1:
                dispatch((AIGenerateListener) p1);
                break;
            case 2:
                // Matches the given id against this result's id.
                return Boolean.valueOf(Intrinsics.areEqual((Long) p1, result.getId()));
            default:
                dispatch((AIGenerateListener) p1);
                break;
        }
        return Unit.INSTANCE;
    }
}
