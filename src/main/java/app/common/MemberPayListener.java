/*
 * A marker interface with no methods; AlipayPayTask casts it to a result listener type.
 */
package app.common;

public interface MemberPayListener {
}
