/*
 * A marker interface with no methods, passed through the one-click verify flow.
 */
package app.common;

public interface LoginCallback {
}
