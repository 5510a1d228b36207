/*
 * Two timer jobs, chosen by mode, that share an AIGenerateManager and one BooleanRef stop flag.
 * Mode 0 requests the gallery entry for currentId when an id is set, the manager is not loading
 * and the flag is down; AlbumRefreshCallback raises the flag once the result is final. Any other
 * mode advances a simulated progress counter by at most one per tick. At 100 it delivers
 * pendingResult, and it reports to listeners on every tick.
 */
package app.editor;

import app.datastore.HookLambda;
import api.ApiClient;
import com.renlefen.ai.net.data.AIGenerateResult;

import java.util.TimerTask;

import kotlin.random.Random;
public final class PollTask extends TimerTask {
    public final int mode;
    public final AIGenerateManager manager;
    public final kotlin.jvm.internal.Ref.BooleanRef state;

    public PollTask(AIGenerateManager aIGenerateManager, kotlin.jvm.internal.Ref.BooleanRef actionLayoutState, int i) {
        super();
        this.mode = i;
        this.manager = aIGenerateManager;
        this.state = actionLayoutState;
    }

    @Override
    public final void run() {
        int i = this.mode;
        kotlin.jvm.internal.Ref.BooleanRef flag = this.state;
        AIGenerateManager manager = this.manager;
        switch (i) {
            case 0:
                if (manager.currentId != Long.MIN_VALUE && !manager.loading && !flag.element) {
                    ApiClient requestpull = ApiClient.getInstance();
                    requestpull.getGallery(manager.currentId, new AlbumRefreshCallback(manager, flag));
                }
                return;
            default:
                int chance;
                // Once a result is in, chance is 1000, which passes every band, so progress climbs
                // one per 50 ms tick to 100. Without one, nextInt(0, 999) yields 0 to 998 and
                // never reaches 1000.
                if (manager.hasResult) {
                    chance = 1000;
                } else {
                    chance = Random.Default.nextInt(0, 999);
                }
                int step = manager.progress;
                // Progress slows as it rises; past 90 it only advances once a result has arrived.
                boolean advance;
                // Example: at step 30 a draw of 851 advances and 850 does not, roughly a 15%
                // chance per tick.
                if (step >= 0 && step < 21) {
                    advance = chance > 800;
                } else if (21 <= step && step < 51) {
                    advance = chance > 850;
                } else if (51 <= step && step < 71) {
                    advance = chance > 900;
                } else if (71 <= step && step < 81) {
                    advance = chance > 930;
                } else if (81 <= step && step < 91) {
                    advance = chance > 960;
                } else {
                    advance = step >= 90 && chance == 1000;
                }
                if (advance) {
                    manager.progress = step + 1;
                }
                // Reaching 100 closes the cycle. The parked result goes out via mode 3
                // (onSuccess), the counters clear, and the flag drops so mode 0 polls the next id.
                // With no id left, reset cancels the timer.
                if (manager.progress == 100) {
                    AIGenerateResult pending = manager.pendingResult;
                    if (pending != null) {
                        manager.dispatchToListeners(new AIGenerateDispatch(pending, 3));
                        manager.pendingResult = null;
                    }
                    manager.progress = 0;
                    manager.hasResult = false;
                    flag.element = false;
                    if (manager.currentId == Long.MIN_VALUE) {
                        manager.reset();
                    }
                }
                // HookLambda mode 7 goes to every listener on every tick, even when progress did
                // not change.
                manager.dispatchToListeners(new HookLambda(manager, 7));
                return;
        }
    }
}
