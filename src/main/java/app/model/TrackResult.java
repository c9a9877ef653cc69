/*
 * A struct with an int code, an optional message and an optional Vector of TrackPoint items,
 * readable from and writable to both a TProtocol stream and a JSONObject. Only code carries a set
 * flag, in isSetFlags[0]; message and items count as present when non-null. Each read path creates
 * one TrackPoint per element and delegates to its read, and each write path delegates to
 * TrackPoint's write. equals, compareTo and both writers keep the order code, message, items.
 */
package app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ClassMismatchHelper;

public class TrackResult implements TBase {
  public static final TStruct structDesc = new TStruct("");
  public static final TField codeField = new TField("71F58F9EEF47B74E6E443097896BF534", TType.I32, (short)1, FieldNames.shared());
  public static final TField messageField = new TField("11390E901934325F310DB2C5928E0F01", TType.STRING, (short)2, FieldNames.shared());
  public static final TField itemsField = new TField("BEA5DA6F61B3C47E2AF55A064C0DE91A", TType.LIST, (short)3, FieldNames.shared());
  public int code;
  public String message;
  /**
   * Raw Vector whose elements must be TrackPoint. The writers cast each element and fail on
   * anything else.
   */
  public Vector items;
  /**
   * Single slot recording whether code has been read.
   */
  public boolean[] isSetFlags;

  public boolean equals(Object otherObj) {
    if(otherObj == null) 
      return false;

    if(otherObj instanceof TrackResult) {
      TrackResult obj = (TrackResult)otherObj;
      
      // code is compared by value even if unset. message and items match when both are null or
      // both are equal, with items compared by Vector.equals element by element.
      return 
        code == obj.code
         && (!isMessageSet() && !obj.isMessageSet() || isMessageSet() && obj.isMessageSet() && message.equals(obj.message))
         && (!isItemsSet() && !obj.isItemsSet() || isItemsSet() && obj.isItemsSet() && items.equals(obj.items))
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
      // Unknown ids and mismatched wire types are skipped, so extra fields don't break the read.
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
        case 3: 
          if(fieldType == TType.LIST) {
            TList list = iprot.readListBegin();
            // The Vector is sized from the list header. A list of size 0 still yields an empty,
            // non-null Vector, so isItemsSet becomes true.
            this.items = new Vector(list.size);
            for(int i = 0;
            i < list.size;
            i++) {
              TrackPoint item = new TrackPoint();
              item.read(iprot);
              this.items.addElement(item);
            }

            iprot.readListEnd();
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

  public TrackResult() {
    isSetFlags = new boolean[1];
  }

  public void read(JSONObject object) throws TException {
    try {
      if(object.has(codeField.name())) {
        // optInt falls back to 0 for a non-numeric value while still marking code as set.
        code = object.optInt(codeField.name());
        isSetFlags[0] = true;
      }
      if(object.has(messageField.name())) {
        message = object.optString(messageField.name());
      }
      if(object.has(itemsField.name())) {
        // If the key holds something other than an array, optJSONArray returns null, and the
        // length call throws; the catch rethrows that as TException.
        JSONArray array = object.optJSONArray(itemsField.name());
        items = new Vector(array.length());
        for(int i = 0;
        i < array.length();
        i++) {
          TrackPoint item = new TrackPoint();
          // A non-object element reaches TrackPoint.read as null.
          item.read(array.optJSONObject(i));
          items.addElement(item);
        }

      }
    } catch(Exception  e) {
      throw new TException(e);
    }
  }

  public boolean isCodeSet() {
    return isSetFlags[0];
  }

  public boolean isItemsSet() {
    return items != null;
  }

  public boolean isMessageSet() {
    return message != null;
  }

  /**
   * Compares code, then message, then items, each first by presence (unset before set) and then by
   * value. items go through TBaseHelper.compareTo; a different class is ordered by class name
   * through ClassMismatchHelper.
   */
  public int compareTo(Object otherObj) {
    if(!TrackResult.class.equals(otherObj.getClass())) {
      return ClassMismatchHelper.compareClassName(otherObj, TrackResult.class.getName());
    }

    TrackResult other = (TrackResult)otherObj;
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
    }lastComparison = TBaseHelper.compareTo(isItemsSet(), other.isItemsSet());
    if(lastComparison != 0) { 
      return lastComparison; 
    }
    if (isItemsSet()) {
      lastComparison = TBaseHelper.compareTo(items, other.items);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }return 0;
  }

  /**
   * Constant 0: equal objects always agree, but every instance hashes alike.
   */
  public int hashCode() {
    int hash = 0;
    return hash;
  }

  /**
   * code is always written; message and items only when non-null.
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
    if(items != null) {
      oprot.writeFieldBegin(itemsField);
      // The list header declares STRUCT elements and the Vector's size; each TrackPoint then
      // writes itself in Vector order.
      oprot.writeListBegin(new TList(TType.STRUCT, items.size()));
      Enumeration enumeration = items.elements();
      while(enumeration.hasMoreElements()) {
        TrackPoint item = (TrackPoint)enumeration.nextElement();
        item.write(oprot);
      }

      oprot.writeListEnd();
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
      if(items != null) {
        // One fresh JSONObject per TrackPoint. An empty Vector still writes an empty array under
        // the items key.
        JSONArray array = new JSONArray();
        Enumeration enumeration = items.elements();
        while(enumeration.hasMoreElements()) {
          TrackPoint item = (TrackPoint)enumeration.nextElement();
          JSONObject itemObject = new JSONObject();
          item.write(itemObject);
          array.put(itemObject);
        }

        object.put(itemsField.name(), array);
      }
    } catch(Exception  e) {
      // Any failure, including a cast of a non-TrackPoint element, surfaces as TException.
      throw new TException(e);
    }
  }
}
