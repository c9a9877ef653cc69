/*
 * Stands in for Apache Thrift's library (org.apache.thrift): the served libthrift does not fit this
 * code (generic TBase, checked TException on every protocol call, no JSONObject read/write), so only
 * the members the models and their callers use are written here.
 */
package org.apache.thrift.protocol;

public abstract class TProtocol {
  public abstract void writeStructBegin(TStruct struct);

  public abstract void writeStructEnd();

  public abstract void writeFieldBegin(TField field);

  public abstract void writeFieldEnd();

  public abstract void writeFieldStop();

  public abstract void writeListBegin(TList list);

  public abstract void writeListEnd();

  public abstract void writeBool(boolean b);

  public abstract void writeI32(int i);

  public abstract void writeI64(long l);

  public abstract void writeDouble(double d);

  public abstract void writeString(String s);

  public abstract TStruct readStructBegin();

  public abstract void readStructEnd();

  public abstract TField readFieldBegin();

  public abstract void readFieldEnd();

  public abstract TList readListBegin();

  public abstract void readListEnd();

  public abstract boolean readBool();

  public abstract int readI32();

  public abstract long readI64();

  public abstract double readDouble();

  public abstract String readString();
}
