/*
 * Stands in for Apache Thrift's library (org.apache.thrift): the served libthrift does not fit this
 * code (generic TBase, checked TException on every protocol call, no JSONObject read/write), so only
 * the members the models and their callers use are written here.
 */
package org.apache.thrift.protocol;

public class TField {
  private final String name;
  public final byte type;
  public final short id;

  public TField(String name, byte type, short id) {
    this.name = name;
    this.type = type;
    this.id = id;
  }

  // The fourth argument (FieldNames.shared()) carries nothing the field needs.
  public TField(String name, byte type, short id, Object context) {
    this(name, type, id);
  }

  // The JSON key: the name given, unchanged.
  public String name() {
    return name;
  }
}
