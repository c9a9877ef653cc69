/*
 * A Thrift-style struct with an int code and an optional string message that can be read from and
 * written to either a TProtocol stream or a JSONObject. Presence of code is tracked in
 * isSetFlags[0] by both read paths, while message counts as present when non-null. JSON keys come
 * from the static TField descriptors' names, so both formats share one naming.
 */
package app.model;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.json.JSONObject;

import app.util.ClassMismatchHelper;

public class ResultMessage implements TBase {
  public static final TStruct structDesc = new TStruct("");
  public static final TField codeField = new TField("71F58F9EEF47B74E6E443097896BF534", TType.I32, (short)1, FieldNames.shared());
  public static final TField messageField = new TField("11390E901934325F310DB2C5928E0F01", TType.STRING, (short)2, FieldNames.shared());
  public int code;
  public String message;
  /**
   * One slot at index 0 marks whether code was read; the constructor allocates it.
   */
  public boolean[] isSetFlags;

  public boolean equals(Object otherObj) {
    if(otherObj == null) 
      return false;

    if(otherObj instanceof ResultMessage) {
      ResultMessage obj = (ResultMessage)otherObj;
      
      // code is compared by value even when unset. message matches when both are null or both are
      // equal.
      return 
        code == obj.code
         && (!isMessageSet() && !obj.isMessageSet() || isMessageSet() && obj.isMessageSet() && message.equals(obj.message))
      ;
    }
    return false;
  }

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while(true) {
      TField field = iprot.readFieldBegin();
      byte fieldType = field.type;
      if(fieldType == TType.STOP) 
        break;
      // Unknown ids and fields with an unexpected wire type are skipped rather than failing the
      // read.
      switch(field.id) {
        case 1: 
          if(fieldType == TType.I32) {
            this.code = iprot.readI32();
            isSetFlags[0] = true;
          } else {
            TProtocolUtil.skip(iprot, fieldType);
          }
          break;
        case 2: 
          if(fieldType == TType.STRING) {
            this.message = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, fieldType);
          }
          break;
        default: 
          TProtocolUtil.skip(iprot, fieldType);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public ResultMessage() {
    isSetFlags = new boolean[1];
  }

  /**
   * Keys absent from the object leave the fields untouched. Any exception, including a null
   * object, is rethrown as TException.
   */
  public void read(JSONObject object) throws TException {
    try {
      if(object.has(codeField.name())) {
        // optInt yields 0 for a value that can't be read as an int, yet the flag is still set.
        code = object.optInt(codeField.name());
        isSetFlags[0] = true;
      }
      if(object.has(messageField.name())) {
        message = object.optString(messageField.name());
      }
    } catch(Exception  e) {
      throw new TException(e);
    }
  }

  public boolean isCodeSet() {
    return isSetFlags[0];
  }

  public boolean isMessageSet() {
    return message != null;
  }

  /**
   * Orders by whether code is set, with unset (false) first, then by code, then the same two steps
   * for message. Objects of another class are ordered through ClassMismatchHelper by class name.
   */
  public int compareTo(Object otherObj) {
    if(!ResultMessage.class.equals(otherObj.getClass())) {
      return ClassMismatchHelper.compareClassName(otherObj, ResultMessage.class.getName());
    }

    ResultMessage other = (ResultMessage)otherObj;
    int lastComparison = 0;

    lastComparison = TBaseHelper.compareTo(isCodeSet(), other.isCodeSet());
    if(lastComparison != 0) { 
      return lastComparison; 
    }
    if (isCodeSet()) {
      lastComparison = TBaseHelper.compareTo(code, other.code);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }lastComparison = TBaseHelper.compareTo(isMessageSet(), other.isMessageSet());
    if(lastComparison != 0) { 
      return lastComparison; 
    }
    if (isMessageSet()) {
      lastComparison = TBaseHelper.compareTo(message, other.message);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }return 0;
  }

  /**
   * Always 0, so equal objects share a hash, but every instance falls in the same hash bucket.
   */
  public int hashCode() {
    int hash = 0;
    return hash;
  }

  /**
   * code is written unconditionally, so a default 0 goes out even if it was never read. message is
   * written only when non-null.
   */
  public void write(TProtocol oprot) {
    oprot.writeStructBegin(structDesc);
    oprot.writeFieldBegin(codeField);
    oprot.writeI32(code);
    oprot.writeFieldEnd();
    if(message != null) {
      oprot.writeFieldBegin(messageField);
      oprot.writeString(message);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void write(JSONObject object) throws TException {
    try {
      object.put(codeField.name(), code);
      if(message != null) {
        object.put(messageField.name(), message);
      }
    } catch(Exception  e) {
      throw new TException(e);
    }
  }
}
