package bridge;

/**
 * Link between the application and an embedded engine. PofiApplication keeps a field for one but
 * never sets or reads it, so no members are declared.
 */
public interface AppBridge {
}
