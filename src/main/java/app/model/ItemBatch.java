/*
 * Holds a record with an integer id, an optional name, an integer count and an optional ordered
 * list of UsageGroup entries, and converts it to and from a Thrift protocol stream and a JSON
 * object. The two integers record presence in setFlags slots 0 and 1, and only the readers set
 * those slots. name and items count as present when non-null. Both readers decode each list
 * element by creating a UsageGroup and calling its read, and both writers call each element's
 * write, so the list encoding depends on UsageGroup. equals goes through deepEquals, and compareTo
 * ranks id, name, count, then items.
 */
package app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;
import app.util.ClassMismatchHelper;

public class ItemBatch implements org.apache.thrift.TBase {
  public static final org.apache.thrift.protocol.TStruct structDesc = new org.apache.thrift.protocol.TStruct("");
  /**
   * The wire ids 1 to 4 on these descriptors must match the case labels in read(TProtocol). Their
   * name strings are the keys used by the JSON reader and writer.
   */
  public static final org.apache.thrift.protocol.TField idField = new org.apache.thrift.protocol.TField("1219C1324710873ADA5458E2B4FC768E", org.apache.thrift.protocol.TType.I32, (short) 1, FieldNames.shared());
  public static final org.apache.thrift.protocol.TField nameField = new org.apache.thrift.protocol.TField("CA8EAB85434C8394E6C54CEE4ED0FC18", org.apache.thrift.protocol.TType.STRING, (short) 2, FieldNames.shared());
  public static final org.apache.thrift.protocol.TField countField = new org.apache.thrift.protocol.TField("22A23B47DFB1395449B3B99B0F347501F055AEFE1D1F108717028BF96D596BC4", org.apache.thrift.protocol.TType.I32, (short) 3, FieldNames.shared());
  public static final org.apache.thrift.protocol.TField itemsField = new org.apache.thrift.protocol.TField("A7962DF05CAE26800980BEC4CF2BC3A3EA6C60F9E09FBE673158C244984A483C", org.apache.thrift.protocol.TType.LIST, (short) 4, FieldNames.shared());
  public int id;
  public String name;
  public int count;
  public Vector<UsageGroup> items;
  /**
   * Slot 0 marks id as read and slot 1 marks count, indexed through isset_id_offset and
   * isset_count_offset.
   */
  public boolean[] setFlags = new boolean[2];

  private static final int isset_id_offset = 0;
  private static final int isset_count_offset = 1;

  public boolean isIdSet() {
    return setFlags[isset_id_offset];
  }

  public boolean isNameSet() {
    return name != null;
  }

  public boolean isCountSet() {
    return setFlags[isset_count_offset];
  }

  public boolean isItemsSet() {
    return items != null;
  }

  @Override
  public int hashCode() {
    // A constant hash, which is consistent with equals for any field values.
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null)
      return false;
    else if (obj instanceof ItemBatch) {
      return deepEquals((ItemBatch)obj);
    } else
      return false;
  }

  public boolean deepEquals(ItemBatch other) {
    if (other == null) {
      return false;
    }
    // id and count are compared as plain values. The nullable name and items go through the
    // presence check below, where a field missing on both sides matches and a field missing on one
    // side does not.
    if (this.id != other.id) {
      return false;
    }
    boolean isNameSet = this.isNameSet();
    boolean isOtherNameSet = other.isNameSet();
    if ((isNameSet || isOtherNameSet)) {
      if (!isNameSet || !isOtherNameSet) {
        return false;
      }
      if (!this.name.equals(other.name)) {
        return false;
      }
    }
    if (this.count != other.count) {
      return false;
    }
    boolean isItemsSet = this.isItemsSet();
    boolean isOtherItemsSet = other.isItemsSet();
    if ((isItemsSet || isOtherItemsSet)) {
      if (!isItemsSet || !isOtherItemsSet) {
        return false;
      }
      // Vector.equals compares the lists element by element, in order, using each UsageGroup's
      // equals. The same groups in a different order therefore make the batches unequal, and lists
      // of different lengths never match.
      if (!this.items.equals(other.items)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int compareTo(Object other) {
    if (!ItemBatch.class.equals(other.getClass())) {
      return ClassMismatchHelper.compareClassName(other, ItemBatch.class.getName());
    }

    ItemBatch other2 = (ItemBatch)other;
    int lastComparison = 0;

    // Presence is compared before value for every field, and the first nonzero result is returned.
    // For example, two batches with equal ids and names but different counts are ordered by count,
    // and items are looked at only if the counts also match.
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

    lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isCountSet(), other2.isCountSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isCountSet()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.count, other2.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isItemsSet(), other2.isItemsSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isItemsSet()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.items, other2.items);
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
      // Each wire id is accepted only with its expected type. Any other id or type is skipped
      // through TProtocolUtil, which keeps the stream aligned and leaves the member and its flag
      // as they were.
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
        case 3: // COUNT
          if (field.type == org.apache.thrift.protocol.TType.I32) {
            this.count = iprot.readI32();
            this.setFlags[isset_count_offset] = true;
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // ITEMS
          if (field.type == org.apache.thrift.protocol.TType.LIST) {

            // The list header's size sets both the Vector's initial capacity and the loop count.
            // Every element is read as a UsageGroup struct whatever element type the header
            // declares. For a header of size 3, three UsageGroup structs are read before
            // readListEnd.
            org.apache.thrift.protocol.TList list = iprot.readListBegin();
            // A new Vector replaces any earlier items, so reading again does not append to a
            // previous list.
            this.items = new Vector<UsageGroup>(list.size);
            for (int i = 0; i < list.size; i++) {
              UsageGroup group;
              group = new UsageGroup();
              group.read(iprot);
              this.items.addElement(group);
            }
            iprot.readListEnd();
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
      if (json.has(idField.name())) {
        this.id = json.optInt(idField.name());
        this.setFlags[isset_id_offset] = true;
      }
      if (json.has(nameField.name())) {
        this.name = json.optString(nameField.name());
      }
      // count follows the same rule as id: it changes only if the key exists, and a non-numeric
      // value becomes 0 with the flag still raised.
      if (json.has(countField.name())) {
        this.count = json.optInt(countField.name());
        this.setFlags[isset_count_offset] = true;
      }
      if (json.has(itemsField.name())) {
        // optJSONArray returns null when the value is not an array. The length() call that follows
        // then throws, and the catch below turns that into a TException.
        JSONArray jsonTmpArray = json.optJSONArray(itemsField.name());
        this.items = new Vector<UsageGroup>(jsonTmpArray.length());
        for (int i = 0; i < jsonTmpArray.length(); i++) {
          UsageGroup group;
          group = new UsageGroup();
          // optJSONObject returns null for an entry that is not an object, and UsageGroup.read
          // receives that null as its argument.
          group.read(jsonTmpArray.optJSONObject(i));
          this.items.addElement(group);
        }
      }
    } catch (Exception e) {
      throw new org.apache.thrift.TException(e);
    }
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) {
    oprot.writeStructBegin(structDesc);
    // id and count are written every time, even when their flags are clear, while name and items
    // are written only when non-null.
    oprot.writeFieldBegin(idField);
    oprot.writeI32(id);
    oprot.writeFieldEnd();
    if (this.name != null) {
      oprot.writeFieldBegin(nameField);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(countField);
    oprot.writeI32(count);
    oprot.writeFieldEnd();
    if (this.items != null) {
      oprot.writeFieldBegin(itemsField);
      // The list header declares STRUCT elements and the current size, and exactly that many
      // element structs follow. An empty Vector produces a header of size 0 with no elements,
      // which read(TProtocol) turns back into an empty, non-null list.
      oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, this.items.size()));
      for (Enumeration enumeration = this.items.elements(); enumeration.hasMoreElements();) {
        UsageGroup group = (UsageGroup) enumeration.nextElement();
        group.write(oprot);
      }
      oprot.writeListEnd();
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
      json.put(countField.name(), this.count);
      if (this.items != null) {
        // Each group is written into its own JSONObject and appended in Vector order, so the JSON
        // array keeps the element order that read(JSONObject) will restore.
        JSONArray jsonTmpArray = new JSONArray();
        for (Enumeration enumeration = this.items.elements(); enumeration.hasMoreElements();) {
          UsageGroup group = (UsageGroup) enumeration.nextElement();
          JSONObject groupObject = new JSONObject();
          group.write(groupObject);
          jsonTmpArray.put(groupObject);
        }
        json.put(itemsField.name(), jsonTmpArray);
      }
    } catch (Exception e) {
      throw new org.apache.thrift.TException(e);
    }
  }

}
