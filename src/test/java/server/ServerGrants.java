package server;

import java.util.ArrayList;
import java.util.List;

/**
 * What only a test may do to the stand-in server: make a user VIP, put a purchase on Google Play's
 * record, and read the orders the server holds.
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

    public static void makeVip(String email, long days) {
        synchronized (state()) {
            account(email).vipEnd = System.currentTimeMillis() + days * 24L * 3600_000L;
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
