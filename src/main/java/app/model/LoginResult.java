/*
 * Holds a record made of an integer id, an optional name and an optional nested NamedRecord, and
 * converts it to and from a Thrift protocol stream or a JSON object. The name and detail fields
 * count as present when they are non-null. The primitive id keeps its own presence slot in
 * setFlags, and only the two read methods raise it. equals goes through deepEquals, and compareTo
 * ranks the fields in the order id, name, detail. Both readers fill the instance in place, so the
 * usual pattern is to read into a freshly constructed object.
 */
package app.model;

import org.json.JSONObject;
import app.util.ClassMismatchHelper;

public class LoginResult implements org.apache.thrift.TBase {
  /**
   * The struct descriptor given to writeStructBegin has an empty name, so on the wire the data is
   * identified only by field ids and types.
   */
  public static final org.apache.thrift.protocol.TStruct structDesc = new org.apache.thrift.protocol.TStruct("");
  /**
   * Each descriptor's name string is also the JSON key used by read(JSONObject) and
   * write(JSONObject). Its short value is the wire id that read(TProtocol) switches on, so
   * changing either one breaks data already encoded in that format.
   */
  public static final org.apache.thrift.protocol.TField idField = new org.apache.thrift.protocol.TField("71F58F9EEF47B74E6E443097896BF534", org.apache.thrift.protocol.TType.I32, (short) 1, FieldNames.shared());
  public static final org.apache.thrift.protocol.TField nameField = new org.apache.thrift.protocol.TField("11390E901934325F310DB2C5928E0F01", org.apache.thrift.protocol.TType.STRING, (short) 2, FieldNames.shared());
  public static final org.apache.thrift.protocol.TField detailField = new org.apache.thrift.protocol.TField("BEA5DA6F61B3C47E2AF55A064C0DE91A", org.apache.thrift.protocol.TType.STRUCT, (short) 3, FieldNames.shared());
  public int id;
  public String name;
  public app.model.NamedRecord detail;
  /**
   * One slot per primitive field. Slot 0 records whether id was actually read, since an int has no
   * null to mark its absence.
   */
  public boolean[] setFlags = new boolean[1];

  private static final int isset_id_offset = 0;

  public boolean isIdSet() {
    return setFlags[isset_id_offset];
  }

  public boolean isNameSet() {
    return name != null;
  }

  public boolean isDetailSet() {
    return detail != null;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to the same value, which stays consistent with equals whatever the
    // field values are.
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null)
      return false;
    else if (obj instanceof LoginResult) {
      return deepEquals((LoginResult)obj);
    } else
      return false;
  }

  public boolean deepEquals(LoginResult other) {
    if (other == null) {
      return false;
    }
    if (this.id != other.id) {
      return false;
    }
    boolean isNameSet = this.isNameSet();
    boolean isOtherNameSet = other.isNameSet();
    // Two missing fields count as equal, and a field present on only one side makes the objects
    // differ. Values are compared only when both sides have the field. For example, a null name
    // against "a" returns false before equals is called, which also keeps that call off a null
    // receiver.
    if ((isNameSet || isOtherNameSet)) {
      if (!isNameSet || !isOtherNameSet) {
        return false;
      }
      if (!this.name.equals(other.name)) {
        return false;
      }
    }
    boolean isDetailSet = this.isDetailSet();
    boolean isOtherDetailSet = other.isDetailSet();
    if ((isDetailSet || isOtherDetailSet)) {
      if (!isDetailSet || !isOtherDetailSet) {
        return false;
      }
      // The nested records are compared with NamedRecord's own matches method.
      if (!this.detail.matches(other.detail)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int compareTo(Object other) {
    // An object of another class is never cast here. Its ordering is handed to ClassMismatchHelper
    // together with this class's name.
    if (!LoginResult.class.equals(other.getClass())) {
      return ClassMismatchHelper.compareClassName(other, LoginResult.class.getName());
    }

    LoginResult other2 = (LoginResult)other;
    int lastComparison = 0;

    // Each field is compared on presence first and on value second, and the first nonzero result
    // is returned at once. As a result id outranks name, and name outranks detail.
    lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isIdSet(), other2.isIdSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isIdSet()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other2.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isNameSet(), other2.isNameSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isNameSet()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, other2.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isDetailSet(), other2.isDetailSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isDetailSet()) {
      lastComparison = this.detail.compareTo(other2.detail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }


    return 0;
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    org.apache.thrift.protocol.TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == org.apache.thrift.protocol.TType.STOP) {
        break;
      }
      // Fields may arrive in any order and are matched by wire id. An unknown id, or a known id
      // carrying an unexpected type, is skipped through TProtocolUtil so the stream stays aligned,
      // and the member keeps its previous value.
      switch (field.id) {
        case 1: // ID
          if (field.type == org.apache.thrift.protocol.TType.I32) {
            this.id = iprot.readI32();
            this.setFlags[isset_id_offset] = true;
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // NAME
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.name = iprot.readString();
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // DETAIL
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            // A new NamedRecord is created for each occurrence, so nested data never merges into a
            // record already held.
            this.detail = new app.model.NamedRecord();
            this.detail.read(iprot);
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
      // has() gates each assignment, so keys absent from the JSON leave the current values and
      // flags untouched. optInt yields 0 when the value is not numeric, and the id flag is still
      // raised in that case.
      if (json.has(idField.name())) {
        this.id = json.optInt(idField.name());
        this.setFlags[isset_id_offset] = true;
      }
      if (json.has(nameField.name())) {
        this.name = json.optString(nameField.name());
      }
      if (json.has(detailField.name())) {
        this.detail = new app.model.NamedRecord();
        this.detail.read(json.optJSONObject(detailField.name()));
      }
    } catch (Exception e) {
      // Any failure, including one from the nested record's reader, comes out as a TException
      // wrapping the cause.
      throw new org.apache.thrift.TException(e);
    }
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) {
    oprot.writeStructBegin(structDesc);
    // id is written every time, while name and detail are written only when non-null. The final
    // field stop is what ends the loop in read(TProtocol).
    oprot.writeFieldBegin(idField);
    oprot.writeI32(id);
    oprot.writeFieldEnd();
    if (this.name != null) {
      oprot.writeFieldBegin(nameField);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (this.detail != null) {
      oprot.writeFieldBegin(detailField);
      this.detail.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(JSONObject json) throws org.apache.thrift.TException {
    try {
      json.put(idField.name(), this.id);
      if (this.name != null) {
        json.put(nameField.name(), this.name);
      }
      if (this.detail != null) {
        // The nested record writes into its own JSONObject, which is then stored under the detail
        // key.
        JSONObject detailObject = new JSONObject();
        this.detail.write(detailObject);
        json.put(detailField.name(), detailObject);
      }
    } catch (Exception e) {
      throw new org.apache.thrift.TException(e);
    }
  }

}
