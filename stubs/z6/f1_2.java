// Stand-in for the analytics SDK (Umeng): records events reported without params into the local z6.EventStore.
package z6;

public final class f1_2 {
    public static final f1_2 a = new f1_2();

    /** Records event id with the agent's properties (a JSON string, "" for none); needs g1_2.b. */
    public void b(String id, String properties) {
        if (g1_2.b == null) {
            return;
        }
        EventStore.get(g1_2.b).storeEvent(EventStore.TYPE_EVENT, id, properties);
    }
}
