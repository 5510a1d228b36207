package server;

import java.util.ArrayList;
import java.util.List;

/**
 * What only a test may do to the stand-in server: make a user VIP, take the new-user gift or the
 * tickets away, end a user's sessions, put a purchase on Google Play's record, lose a pending
 * result's pose, and read the orders the server holds.
 */
public final class ServerGrants {
    private ServerGrants() {
    }

    private static ServerState state() {
        return StandInServer.get().state;
    }

    private static ServerState.Account account(String email) {
        for (ServerState.Account a : state().accounts.values()) {
            if (email.equalsIgnoreCase(a.email)) return a;
        }
        throw new IllegalArgumentException("No account " + email);
    }

    /** The last check code the server sent to email, or null. */
    public static String lastCheckCode(String email) {
        return state().lastCheckCode(email);
    }

    /** Returns the VIP end time given. */
    public static long makeVip(String email, long days) {
        synchronized (state()) {
            return account(email).vipEnd = System.currentTimeMillis() + days * 24L * 3600_000L;
        }
    }

    public static void takeGift(String email) {
        synchronized (state()) {
            account(email).giftReceived = true;
        }
    }

    public static void dropTickets(String email) {
        synchronized (state()) {
            account(email).tickets.clear();
        }
    }

    /** Points every unfinished result at a pose image the server doesn't hold; true when one was found. */
    public static boolean losePendingPose() {
        boolean found = false;
        synchronized (state()) {
            for (ServerState.Result result : state().results.values()) {
                if (result.state == 0 && result.errorNum == 0) {
                    result.poseImg = "";
                    found = true;
                }
            }
        }
        return found;
    }

    /** Ends every session of the user, as if it had expired. */
    public static void endSessions(String email) {
        synchronized (state()) {
            long uid = account(email).uid;
            state().sessions.values().removeIf(id -> id == uid);
        }
    }

    /** An order of productId by way that the server holds as paid, with its goods given. */
    public static void paidOrder(String email, String productId, int way) {
        synchronized (state()) {
            ServerState.Order order = new ServerState.Order();
            order.onId = "SO-test-" + state().orders.size();
            order.productId = productId;
            order.way = way;
            order.uid = account(email).uid;
            order.createTime = System.currentTimeMillis();
            state().orders.put(order.onId, order);
            state().pay(account(email), order, order.createTime);
        }
    }

    /** The token of a purchase that Google Play has on record as paid. */
    public static void recordPlayPurchase(String purchaseToken) {
        synchronized (state()) {
            state().playPurchases.add(purchaseToken);
        }
    }

    public static long coins(String email) {
        synchronized (state()) {
            return account(email).pb;
        }
    }

    /** The user's orders, each as "productId way paid|unpaid onId". */
    public static List<String> orders(String email) {
        synchronized (state()) {
            long uid = account(email).uid;
            List<String> out = new ArrayList<>();
            for (ServerState.Order o : state().orders.values()) {
                if (o.uid == uid) out.add(o.productId + " " + o.way + " " + (o.paid ? "paid" : "unpaid") + " " + o.onId);
            }
            return out;
        }
    }
}
