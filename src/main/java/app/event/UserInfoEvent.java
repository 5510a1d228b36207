package app.event;

/**
 * Posted on the event bus when the signed-in user's info (tickets, VIP state) has changed, so
 * screens showing it reload it.
 */
public final class UserInfoEvent {
}
