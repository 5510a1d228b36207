// Stand-in for the analytics SDK (Umeng): the sender used when there is no network sender, which keeps envelopes on the machine.
package n7;

import z6.SessionManager;

import org.json.JSONObject;

public final class FallbackSender {
    public void send(JSONObject envelope) {
        SessionManager.save(envelope);
    }
}
