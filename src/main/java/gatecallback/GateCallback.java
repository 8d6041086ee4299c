/*
 * A single-method interface, so callers can pass a lambda as the allowed action.
 */
package gatecallback;

/**
 * What runs once a gate (ActionGate, PageNavigator) lets an action through.
 */
public interface GateCallback {
    void onPass();
}
