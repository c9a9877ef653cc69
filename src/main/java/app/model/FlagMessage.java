/*
 * Wraps a single boolean and converts it to and from a Thrift protocol stream and a JSON object.
 * setFlags slot 0 records whether a reader actually supplied the value. Both writers always emit
 * the flag, while the readers change it only when they find the matching field.
 */
package app.model;

import org.json.JSONObject;
import app.util.ClassMismatchHelper;

public class FlagMessage implements org.apache.thrift.TBase {
  public static final org.apache.thrift.protocol.TStruct structDesc = new org.apache.thrift.protocol.TStruct("");
  public static final org.apache.thrift.protocol.TField flagField = new org.apache.thrift.protocol.TField("0E244D26E06CEA8A38F6ED34234DE45D", org.apache.thrift.protocol.TType.BOOL, (short) 1, FieldNames.shared());
  public boolean flag;
  /**
   * A single slot indexed by isset_flag_offset, raised only by the two read methods.
   */
  public boolean[] setFlags = new boolean[1];

  private static final int isset_flag_offset = 0;

  public boolean isFlagSet() {
    return setFlags[isset_flag_offset];
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null)
      return false;
    else if (obj instanceof FlagMessage) {
      return deepEquals((FlagMessage)obj);
    } else
      return false;
  }

  public boolean deepEquals(FlagMessage other) {
    if (other == null) {
      return false;
    }
    // Equality depends only on the boolean value; the presence slot plays no part here.
    if (this.flag != other.flag) {
      return false;
    }
    return true;
  }

  @Override
  public int compareTo(Object other) {
    if (!FlagMessage.class.equals(other.getClass())) {
      return ClassMismatchHelper.compareClassName(other, FlagMessage.class.getName());
    }

    FlagMessage other2 = (FlagMessage)other;
    int lastComparison = 0;

    // Flags are ordered by presence first, and the values are compared only when both sides have
    // read the flag.
    lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isFlagSet(), other2.isFlagSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isFlagSet()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.flag, other2.flag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }


    return 0;
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.protocol.TProtocolException, org.apache.thrift.transport.TTransportException {
    org.apache.thrift.protocol.TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == org.apache.thrift.protocol.TType.STOP) {
        break;
      }
      // Only id 1 with type BOOL is taken. Any other id or type is skipped so the stream stays
      // aligned, and flag and its slot are left unchanged.
      switch (field.id) {
        case 1: // FLAG
          if (field.type == org.apache.thrift.protocol.TType.BOOL) {
            this.flag = iprot.readBool();
            this.setFlags[isset_flag_offset] = true;
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  @Override
  public void read(JSONObject json) throws org.apache.thrift.TException {
    try {
      if (json.has(flagField.name())) {
        // optBoolean yields false when the value is not a boolean, but the slot is still raised
        // because the key exists.
        this.flag = json.optBoolean(flagField.name());
        this.setFlags[isset_flag_offset] = true;
      }
    } catch (Exception e) {
      throw new org.apache.thrift.TException(e);
    }
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) {
    oprot.writeStructBegin(structDesc);
    // Written every time, so a flag that was never read goes out as false.
    oprot.writeFieldBegin(flagField);
    oprot.writeBool(flag);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(JSONObject json) throws org.apache.thrift.TException {
    try {
      json.put(flagField.name(), this.flag);
    } catch (Exception e) {
      throw new org.apache.thrift.TException(e);
    }
  }

}
