/*
 * Stands in for Apache Thrift's library (org.apache.thrift): the served libthrift does not fit this
 * code (generic TBase, checked TException on every protocol call, no JSONObject read/write), so only
 * the members the models and their callers use are written here.
 */
package org.apache.thrift.protocol;

public final class TType {
  public static final byte STOP = 0;
  public static final byte BOOL = 2;
  public static final byte DOUBLE = 4;
  public static final byte I32 = 8;
  public static final byte I64 = 10;
  public static final byte STRING = 11;
  public static final byte STRUCT = 12;
  public static final byte LIST = 15;

  private TType() {
  }
}
