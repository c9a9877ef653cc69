/*
 * Carries an optional title string, an optional nested HeadRecord and an optional tag string, and
 * converts them to and from a Thrift protocol stream and a JSON object. All three members are
 * references, so presence simply means non-null and no setFlags array is needed. Every reader,
 * writer, equality test and comparison checks for null first. The nested HeadRecord is decoded and
 * encoded through its own read and write methods. The all-argument constructor only stores the
 * references it is given.
 */
package app.model;

import org.json.JSONObject;
import app.util.ClassMismatchHelper;

public class LoginCodeRequest implements org.apache.thrift.TBase {
  public static final org.apache.thrift.protocol.TStruct structDesc = new org.apache.thrift.protocol.TStruct("");
  public static final org.apache.thrift.protocol.TField titleField = new org.apache.thrift.protocol.TField("BE48654EC082975863D1D504335E56FD", org.apache.thrift.protocol.TType.STRING, (short) 1, FieldNames.shared());
  public static final org.apache.thrift.protocol.TField infoField = new org.apache.thrift.protocol.TField("0E5F78A4C13D6C85061803D95CC9195F", org.apache.thrift.protocol.TType.STRUCT, (short) 2, FieldNames.shared());
  public static final org.apache.thrift.protocol.TField tagField = new org.apache.thrift.protocol.TField("AAD721EC17FC2FF4E15B501B2EA790B2", org.apache.thrift.protocol.TType.STRING, (short) 3, FieldNames.shared());
  public String title;
  public HeadRecord info;
  public String tag;

  public LoginCodeRequest() {
  }

  /**
   * Stores the given references as passed, without any checks. A null argument leaves that field
   * unset, so the field is left out on write.
   */
  public LoginCodeRequest(
  String title, 
  HeadRecord info, 
  String tag
  ) {
    this();
    this.title = title;
    this.info = info;
    this.tag = tag;
  }

  public boolean isTitleSet() {
    return title != null;
  }

  public boolean isInfoSet() {
    return info != null;
  }

  public boolean isTagSet() {
    return tag != null;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null)
      return false;
    else if (obj instanceof LoginCodeRequest) {
      return deepEquals((LoginCodeRequest)obj);
    } else
      return false;
  }

  public boolean deepEquals(LoginCodeRequest other) {
    if (other == null) {
      return false;
    }
    // If title is null on one side and "x" on the other, the method returns false without calling
    // equals. Two null titles count as equal, and the same rule applies to info and tag.
    boolean isTitleSet = this.isTitleSet();
    boolean isOtherTitleSet = other.isTitleSet();
    if ((isTitleSet || isOtherTitleSet)) {
      if (!isTitleSet || !isOtherTitleSet) {
        return false;
      }
      if (!this.title.equals(other.title)) {
        return false;
      }
    }
    boolean isInfoSet = this.isInfoSet();
    boolean isOtherInfoSet = other.isInfoSet();
    if ((isInfoSet || isOtherInfoSet)) {
      if (!isInfoSet || !isOtherInfoSet) {
        return false;
      }
      // The nested records are compared with HeadRecord.equalTo.
      if (!this.info.equalTo(other.info)) {
        return false;
      }
    }
    boolean isTagSet = this.isTagSet();
    boolean isOtherTagSet = other.isTagSet();
    if ((isTagSet || isOtherTagSet)) {
      if (!isTagSet || !isOtherTagSet) {
        return false;
      }
      if (!this.tag.equals(other.tag)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int compareTo(Object other) {
    if (!LoginCodeRequest.class.equals(other.getClass())) {
      return ClassMismatchHelper.compareClassName(other, LoginCodeRequest.class.getName());
    }

    LoginCodeRequest other2 = (LoginCodeRequest)other;
    int lastComparison = 0;

    // Fields are ranked title, then info, then tag. Each is compared on presence before value, and
    // the first nonzero result is returned, so tag matters only when title and info are equal.
    lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isTitleSet(), other2.isTitleSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isTitleSet()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.title, other2.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isInfoSet(), other2.isInfoSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isInfoSet()) {
      // HeadRecord's own compareTo decides the order of the nested records.
      lastComparison = this.info.compareTo(other2.info);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isTagSet(), other2.isTagSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isTagSet()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tag, other2.tag);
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
      // Fields are matched by wire id in any order. An unexpected type or an unknown id is skipped
      // through TProtocolUtil, leaving the current member value as it was.
      switch (field.id) {
        case 1: // TITLE
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.title = iprot.readString();
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // INFO
          if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
            // A new HeadRecord is built for each occurrence and reads its own struct body from the
            // same protocol.
            this.info = new HeadRecord();
            this.info.read(iprot);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // TAG
          if (field.type == org.apache.thrift.protocol.TType.STRING) {
            this.tag = iprot.readString();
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
      // Keys missing from the JSON leave the current values untouched, so reading into an already
      // populated instance merges data instead of replacing it.
      if (json.has(titleField.name())) {
        this.title = json.optString(titleField.name());
      }
      if (json.has(infoField.name())) {
        this.info = new HeadRecord();
        // optJSONObject yields null when the value is not an object, and HeadRecord.read receives
        // that null. Any exception it raises is wrapped as a TException below.
        this.info.read(json.optJSONObject(infoField.name()));
      }
      if (json.has(tagField.name())) {
        this.tag = json.optString(tagField.name());
      }
    } catch (Exception e) {
      throw new org.apache.thrift.TException(e);
    }
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) {
    oprot.writeStructBegin(structDesc);
    // Each field is written only when non-null. An instance built with the no-argument constructor
    // therefore produces only a field stop inside the struct.
    if (this.title != null) {
      oprot.writeFieldBegin(titleField);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }
    if (this.info != null) {
      oprot.writeFieldBegin(infoField);
      this.info.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.tag != null) {
      oprot.writeFieldBegin(tagField);
      oprot.writeString(this.tag);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void write(JSONObject json) throws org.apache.thrift.TException {
    try {
      if (this.title != null) {
        json.put(titleField.name(), this.title);
      }
      if (this.info != null) {
        // The nested record writes into its own JSONObject, which is then stored under the info
        // key.
        JSONObject infoObject = new JSONObject();
        this.info.write(infoObject);
        json.put(infoField.name(), infoObject);
      }
      if (this.tag != null) {
        json.put(tagField.name(), this.tag);
      }
    } catch (Exception e) {
      throw new org.apache.thrift.TException(e);
    }
  }

}
