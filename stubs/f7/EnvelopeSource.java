// Stand-in for the analytics SDK (Umeng): builds and caches the envelopes of collected data.
package f7;

import org.json.JSONObject;

public interface EnvelopeSource {
    JSONObject buildEnvelope(long now);

    void cacheEnvelope(JSONObject envelope);
}
