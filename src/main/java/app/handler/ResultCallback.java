/*
 * A DataCallback subtype that adds no methods of its own.
 */
package app.handler;

public interface ResultCallback extends DataCallback {
}
