/*
 * Stands in for Apache Thrift's library (org.apache.thrift): the served libthrift does not fit this
 * code (generic TBase, checked TException on every protocol call, no JSONObject read/write), so only
 * the members the models and their callers use are written here.
 */
package org.apache.thrift.protocol;

public class TList {
  public final byte elemType;
  public final int size;

  public TList(byte elemType, int size) {
    this.elemType = elemType;
    this.size = size;
  }
}
