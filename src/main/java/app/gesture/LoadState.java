/*
 * Lists five load outcomes: loading, complete, empty, error and login.
 */
package app.gesture;

public enum LoadState {
    LOADING,
    COMPLETE,
    EMPTY,
    ERROR,
    LOGIN
}
