package app.event;

/**
 * Posted on the event bus when the login state changes (log in, log out, account details
 * updated); subscribers reload the signed-in user's info.
 */
public final class LoginEvent {
}
