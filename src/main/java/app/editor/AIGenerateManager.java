/*
 * Coordinates a queue of AI generation ids and the listeners waiting on them. startPolling watches
 * the first id and starts a Timer with two PollTask jobs that share one stop flag: mode 0 queries
 * the gallery for currentId every second, and mode 1 advances the simulated progress every 50 ms.
 * AlbumRefreshCallback and PollTask read and write the public fields directly. reset stops the
 * timer, zeroes progress and notifies listeners once no id remains.
 */
package app.editor;

import com.renlefen.ai.net.data.AIGenerateResult;

import app.settings2.GenerateResultHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public final class AIGenerateManager {
    public Timer timer;
    public ArrayList dataSource = new ArrayList();
    public AIGenerateResult pendingResult;
    public long currentId = Long.MIN_VALUE;
    public boolean loading;
    public boolean startedFlag;
    public boolean hasResult;
    public int progress;
    /**
     * Keyed by a caller-chosen string, so adding under an existing key replaces that listener.
     * HashMap iteration gives no dispatch order.
     */
    public final HashMap listeners = new HashMap();

    public final void addListener(String key, AIGenerateListener listener) {
        this.listeners.put(key, listener);
    }

    public final void dispatchToListeners(kotlin.jvm.functions.Function1 action) {
        Iterator iterator = this.listeners.entrySet().iterator();
        while (iterator.hasNext()) {
            Object o = ((Map.Entry) iterator.next()).getValue();
            action.invoke(o);
        }
    }

    public final void removeListener(String key) {
        this.listeners.remove(key);
    }

    public final void startPolling(ArrayList list) {
        // A call made while polling is already running is ignored, list included. An empty list is
        // stored but starts nothing.
        if (this.startedFlag) {
            return;
        }
        dataSource = list;
        if (list.isEmpty()) {
            return;
        }

        this.currentId = ((Number) dataSource.get(0)).longValue();
        if (timer != null) {
            try {
                timer.cancel();
            } catch (Exception exception) { }
            timer = null;
        }
        this.startedFlag = true;
        kotlin.jvm.internal.Ref.BooleanRef flagholder = new kotlin.jvm.internal.Ref.BooleanRef();
        Timer newtimer = new Timer();
        long longValue = TimeUnit.SECONDS.toMillis(1);
        long delay = 0L;
        newtimer.schedule(new PollTask(this, flagholder, 0), delay, longValue);
        newtimer.schedule(new PollTask(this, flagholder, 1), delay, 50L);
        timer = newtimer;
    }

    public final void reset() {
        if (timer != null) {
            try {
                timer.cancel();
            } catch (Exception exception) { }
            timer = null;
        }
        this.progress = 0;
        this.startedFlag = false;
        dispatchToListeners(GenerateResultHandler.notifyListener);
    }
}
