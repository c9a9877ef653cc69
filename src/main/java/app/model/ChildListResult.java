/*
 * Carries a revision number, an optional label and an optional list of ChildInfo items, readable
 * and writable as a Thrift protocol stream or a JSONObject. Only revision has an isset flag; label
 * and items count as present when non-null. With only the default constructor and no setters,
 * fields are filled by direct assignment or by a read call. Writers always emit revision but skip
 * a null label or items, and readers change only the fields whose keys or ids appear in the input.
 */
package app.model;

import java.util.Enumeration;
import java.util.Vector;

import app.util.ClassMismatchHelper;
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

public class ChildListResult
  implements TBase
{
  /**
   * Its flag is set only by the two read methods; assigning the field directly leaves
   * isRevisionSet false, which changes compareTo but not equals or either writer.
   */
  public int revision;
  public String label;
  /**
   * Elements must be ChildInfo, because both writers cast each element.
   */
  public Vector items;
  // isset flag: [0] revision
  public boolean[] __isset_vector = new boolean[1];

  public static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * Thrift type code 8 (I32); the name string doubles as the JSON key.
   */
  public static final TField REVISION_FIELD = new TField("71F58F9EEF47B74E6E443097896BF534", TType.I32, (short) 1, FieldNames.shared());

  /**
   * Type code 11 is a Thrift string.
   */
  public static final TField LABEL_FIELD = new TField("11390E901934325F310DB2C5928E0F01", TType.STRING, (short) 2, FieldNames.shared());

  /**
   * Type code 15 is a list whose elements are written as structs (code 12).
   */
  public static final TField ITEMS_FIELD = new TField("BEA5DA6F61B3C47E2AF55A064C0DE91A", TType.LIST, (short) 3, FieldNames.shared());

  @Override
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if (!(that instanceof ChildListResult))
      return false;
    ChildListResult typedThat = (ChildListResult)that;
    // revision is compared by value with its flag ignored; label and items must each be both null
    // or both non-null and equal.
    if (this.revision != typedThat.revision) {
      return false;
    }
    boolean this_present_label = isLabelSet();
    boolean that_present_label = typedThat.isLabelSet();
    if (this_present_label || that_present_label)
    {
      if (!(this_present_label && that_present_label))
        return false;
      if (!this.label.equals(typedThat.label)) {
        return false;
      }
    }
    boolean this_present_items = isItemsSet();
    boolean that_present_items = typedThat.isItemsSet();
    if (this_present_items || that_present_items)
    {
      if (!(this_present_items && that_present_items))
        return false;
      if (!this.items.equals(typedThat.items)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    // A constant hash keeps hashCode consistent with equals for any field values.
    return 0;
  }

  @Override
  public int compareTo(Object that)
  {
    // that must be non-null; for a different class the order comes from ClassMismatchHelper
    // comparing class names.
    if (!ChildListResult.class.equals(that.getClass())) {
      return ClassMismatchHelper.compareClassName(that, ChildListResult.class.getName());
    }
    ChildListResult typedThat = (ChildListResult)that;

    int lastComparison = 0;

    // Example: one instance read with revision 7 and another given revision 3 by direct
    // assignment; only the first has its flag set, so it sorts after the second although 7 is
    // never compared with 3.
    lastComparison = TBaseHelper.compareTo(isRevisionSet(), typedThat.isRevisionSet());
    if (lastComparison != 0)
      return lastComparison;
    if (isRevisionSet()) {
      lastComparison = TBaseHelper.compareTo(this.revision, typedThat.revision);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isLabelSet(), typedThat.isLabelSet());
    if (lastComparison != 0)
      return lastComparison;
    if (isLabelSet()) {
      lastComparison = TBaseHelper.compareTo(this.label, typedThat.label);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isItemsSet(), typedThat.isItemsSet());
    if (lastComparison != 0)
      return lastComparison;
    if (isItemsSet()) {
      lastComparison = TBaseHelper.compareTo(this.items, typedThat.items);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void read(JSONObject iprot) throws TException {
    try {
      if (iprot.has(REVISION_FIELD.name())) {
        // A missing key leaves the field and flag as they were; a non-numeric value gives 0
        // through optInt, yet still marks the flag.
        this.revision = iprot.optInt(REVISION_FIELD.name());
        this.__isset_vector[0] = true;
      }
      if (iprot.has(LABEL_FIELD.name())) {
        // label has no flag; its presence is the non-null value itself.
        this.label = iprot.optString(LABEL_FIELD.name());
      }
      if (iprot.has(ITEMS_FIELD.name())) {
        // A non-array value makes optJSONArray return null, so length() throws and the catch wraps
        // it as TException.
        JSONArray itemsArray = iprot.optJSONArray(ITEMS_FIELD.name());
        this.items = new Vector(itemsArray.length());
        for (int index = 0; index < itemsArray.length(); index++) {
          ChildInfo element;
          element = new ChildInfo();
          element.read(itemsArray.optJSONObject(index));
          this.items.addElement(element);
        }
      }

      return;
    } catch (Exception _e) {
      throw new TException(_e);
    }
  }

  @Override
  public void read(TProtocol iprot)
    throws TException
  {
    iprot.readStructBegin();
    while (true) {
      byte fieldType = 0;
      short fieldId = 0;
      TField field = iprot.readFieldBegin();
      fieldType = field.type;
      // Loops until the STOP marker (type 0), accepting fields in any order; a repeated id
      // overwrites the earlier value.
      if (fieldType == TType.STOP)
        break;
      fieldId = field.id;
      switch (fieldId)
      {
      case 1:
        if (fieldType == TType.I32) {
          this.revision = iprot.readI32();
          this.__isset_vector[0] = true;
        } else {
          TProtocolUtil.skip(iprot, fieldType);
        }
        break;
      case 2:
        // A label sent with any type other than string (11) is skipped, leaving the old value.
        if (fieldType == TType.STRING) {
          this.label = iprot.readString();
        } else {
          TProtocolUtil.skip(iprot, fieldType);
        }
        break;
      case 3:
        if (fieldType == TType.LIST) {
          TList list = iprot.readListBegin();
          // Any earlier items Vector is replaced by one sized to the declared count.
          this.items = new Vector(list.size);
          for (int index = 0; index < list.size; index++) {
            ChildInfo element;
            element = new ChildInfo();
            element.read(iprot);
            this.items.addElement(element);
          }
          iprot.readListEnd();
        } else {
          TProtocolUtil.skip(iprot, fieldType);
        }
        break;
      default:
        // Unknown ids are skipped, so extra fields in the input do not stop the read.
        TProtocolUtil.skip(iprot, fieldType);
      }

      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  @Override
  public void write(JSONObject oprot) throws TException {
    try {
      // Written whether or not its flag is set, so an unread instance emits 0.
      oprot.put(REVISION_FIELD.name(), Integer.valueOf(this.revision));
      // A null label omits the key entirely, which read(JSONObject) turns back into null.
      if (this.label != null) {
        oprot.put(LABEL_FIELD.name(), this.label);
      }
      if (this.items != null) {
        JSONArray _ritems_lst = new JSONArray();
        for (Enumeration iterator = this.items.elements(); iterator.hasMoreElements(); ) {
          JSONObject elementObject = new JSONObject();
          ((ChildInfo)iterator.nextElement()).write(elementObject);
          _ritems_lst.put(elementObject);
        }
        oprot.put(ITEMS_FIELD.name(), _ritems_lst);
      }

      return; } catch (Exception _e) {
      throw new TException(_e);
    }
  }

  @Override
  public void write(TProtocol oprot)
  {
    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldBegin(REVISION_FIELD);
    oprot.writeI32(this.revision);
    oprot.writeFieldEnd();
    if (this.label != null) {
      oprot.writeFieldBegin(LABEL_FIELD);
      oprot.writeString(this.label);
      oprot.writeFieldEnd();
    }
    if (this.items != null) {
      oprot.writeFieldBegin(ITEMS_FIELD);
      // The declared count tells the reader exactly how many ChildInfo structs follow.
      oprot.writeListBegin(new TList(TType.STRUCT, this.items.size()));
      for (Enumeration iterator = this.items.elements(); iterator.hasMoreElements(); ) {
        ((ChildInfo)iterator.nextElement()).write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // The STOP field ends the reader's field loop for this struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public boolean isRevisionSet() {
    // True only after a read method has found the revision field.
    return this.__isset_vector[0];
  }

  public boolean isItemsSet() {
    return this.items != null;
  }

  public boolean isLabelSet() {
    return this.label != null;
  }
}
