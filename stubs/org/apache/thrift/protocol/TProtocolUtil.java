/*
 * Stands in for Apache Thrift's library (org.apache.thrift): the served libthrift does not fit this
 * code (generic TBase, checked TException on every protocol call, no JSONObject read/write), so only
 * the members the models and their callers use are written here.
 */
package org.apache.thrift.protocol;

public final class TProtocolUtil {
  private TProtocolUtil() {
  }

  // Reads past one value of the given type.
  public static void skip(TProtocol prot, byte type) {
    switch (type) {
      case TType.BOOL:
        prot.readBool();
        break;
      case TType.I32:
        prot.readI32();
        break;
      case TType.I64:
        prot.readI64();
        break;
      case TType.DOUBLE:
        prot.readDouble();
        break;
      case TType.STRING:
        prot.readString();
        break;
      case TType.STRUCT:
        prot.readStructBegin();
        while (true) {
          TField field = prot.readFieldBegin();
          if (field.type == TType.STOP) {
            break;
          }
          skip(prot, field.type);
          prot.readFieldEnd();
        }
        prot.readStructEnd();
        break;
      case TType.LIST:
        TList list = prot.readListBegin();
        for (int i = 0; i < list.size; i++) {
          skip(prot, list.elemType);
        }
        prot.readListEnd();
        break;
      default:
        throw new IllegalArgumentException("unknown type " + type);
    }
  }
}
