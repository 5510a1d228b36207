package server;

import java.lang.reflect.Field;
import java.util.Map;

/** Test-only reach into the running stand-in server's state (no endpoint or setting does this). */
public final class ServerAccess {
    private ServerAccess() {
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** Takes away every drawing ticket of the account with this email. */
    public static void dropTickets(String email) throws ReflectiveOperationException {
        ServerState state = StandInServer.get().state;
        synchronized (state) {
            Map<Long, ServerState.Account> accounts = field(state, "accounts");
            for (ServerState.Account account : accounts.values()) {
                if (email.equals(account.email)) account.tickets.clear();
            }
        }
    }

    /** Points every unfinished result at a pose image the server doesn't hold; true when one was found. */
    public static boolean losePendingPose() throws ReflectiveOperationException {
        ServerState state = StandInServer.get().state;
        boolean found = false;
        synchronized (state) {
            Map<Long, ServerState.Result> results = field(state, "results");
            for (ServerState.Result result : results.values()) {
                if (result.state == 0 && result.errorNum == 0) {
                    result.poseImg = "";
                    found = true;
                }
            }
        }
        return found;
    }
}
