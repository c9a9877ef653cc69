/*
 * A LoginCallback with no behaviour, for callers that just need an instance.
 */
package app.common;

final public class EmptyLoginCallback implements LoginCallback {
}
