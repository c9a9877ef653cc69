/*
 * Holds a start and end index, a list of SlotRange measurements and an enabled flag, and converts
 * them to and from a Thrift protocol stream or a JSONObject. Presence is tracked in two ways: the
 * three primitives use __isset_vector slots, which the constructor and both read methods set,
 * while measurements counts as present whenever it is non-null. Readers fill only the fields found
 * in the input and leave the rest as they were. Writers always emit the primitives and emit
 * measurements only when it is non-null. compareTo orders field by field, presence first, while
 * equals compares the primitives by value alone.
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

public class ScheduleEntry implements TBase
{
  public int startIndex;
  public int endIndex;
  /**
   * Elements must be SlotRange: both write methods cast each element, so any other type fails with
   * ClassCastException.
   */
  public Vector measurements;
  public boolean enabled;

  // isset flags: [0] startIndex, [1] endIndex, [2] enabled
  public boolean[] __isset_vector = new boolean[3];
  /**
   * Used only by writeStructBegin in write(TProtocol).
   */
  public static final TStruct STRUCT_DESC = new TStruct("");

  /**
   * Field id 1 with Thrift type code 8 (I32); the name string serves as the JSON key, while the id
   * and type are what the binary reader switches on.
   */
  public static final TField START_INDEX_FIELD = new TField("0D6CB23D0E2AA6AF1A0EB58BF78CA166", TType.I32, (short) 1, FieldNames.shared());

  public static final TField END_INDEX_FIELD = new TField("D9B58152D2FDF3827D081863BC8D5511", TType.I32, (short) 2, FieldNames.shared());

  /**
   * Type code 15 is a Thrift list; its elements are written as structs (code 12).
   */
  public static final TField MEASUREMENTS_FIELD = new TField("4017CFB12F40893F50E2C7DBED9E2EAA", TType.LIST, (short) 3, FieldNames.shared());

  /**
   * Type code 2 is a Thrift bool.
   */
  public static final TField ENABLED_FIELD = new TField("6911ED4386E826DA91BAFB6556C29F61", TType.BOOL, (short) 4, FieldNames.shared());

  /**
   * Marks startIndex, endIndex and enabled as set; measurements may be null, in which case it
   * counts as absent and neither writer emits it.
   */
  public ScheduleEntry(int startIndex, int endIndex, Vector measurements, boolean enabled)
  {
    this();
    this.startIndex = startIndex;
    setStartIndexSet(true);
    this.endIndex = endIndex;
    setEndIndexSet(true);
    this.measurements = measurements;
    this.enabled = enabled;
    setEnabledSet(true);
  }

  /**
   * Leaves every isset flag false and measurements null until a read call or direct assignment
   * fills them.
   */
  public ScheduleEntry()
  {
  }

  @Override
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if (!(that instanceof ScheduleEntry))
      return false;
    ScheduleEntry typedThat = (ScheduleEntry)that;
    // Primitives are compared without their isset flags, so an unset startIndex of 0 equals a set
    // one of 0; measurements must be both null or both non-null and equal element by element.
    if (this.startIndex != typedThat.startIndex) {
      return false;
    }
    if (this.endIndex != typedThat.endIndex) {
      return false;
    }
    boolean this_present_measurements = isMeasurementsSet();
    boolean that_present_measurements = typedThat.isMeasurementsSet();
    if (this_present_measurements || that_present_measurements)
    {
      if (!(this_present_measurements && that_present_measurements))
        return false;
      if (!this.measurements.equals(typedThat.measurements)) {
        return false;
      }
    }
    if (this.enabled != typedThat.enabled) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    // A constant hash stays consistent with equals whatever the field values, though every
    // instance shares the same hash.
    return 0;
  }

  @Override
  public int compareTo(Object that)
  {
    // that must be non-null because getClass() is called on it; for any other class the result
    // comes from ClassMismatchHelper comparing against this class name.
    if (!ScheduleEntry.class.equals(that.getClass())) {
      return ClassMismatchHelper.compareClassName(that, ScheduleEntry.class.getName());
    }
    ScheduleEntry typedThat = (ScheduleEntry)that;

    int lastComparison = 0;

    // For each field, presence is compared first, with unset sorting before set, and values are
    // compared only when both are set. Example: this has startIndex 5 set and that has it unset,
    // so the result is positive before any value is compared.
    lastComparison = TBaseHelper.compareTo(isStartIndexSet(), typedThat.isStartIndexSet());
    if (lastComparison != 0)
      return lastComparison;
    if (isStartIndexSet()) {
      lastComparison = TBaseHelper.compareTo(this.startIndex, typedThat.startIndex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isEndIndexSet(), typedThat.isEndIndexSet());
    if (lastComparison != 0)
      return lastComparison;
    if (isEndIndexSet()) {
      lastComparison = TBaseHelper.compareTo(this.endIndex, typedThat.endIndex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isMeasurementsSet(), typedThat.isMeasurementsSet());
    if (lastComparison != 0)
      return lastComparison;
    if (isMeasurementsSet()) {
      lastComparison = TBaseHelper.compareTo(this.measurements, typedThat.measurements);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isEnabledSet(), typedThat.isEnabledSet());
    if (lastComparison != 0)
      return lastComparison;
    if (isEnabledSet()) {
      lastComparison = TBaseHelper.compareTo(this.enabled, typedThat.enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void read(JSONObject iprot) throws TException {
    try {
      // A key missing from the object leaves both the field and its flag untouched, so reading
      // into a reused instance keeps earlier values; optInt gives 0 for a non-numeric value, yet
      // the flag is still set.
      if (iprot.has(START_INDEX_FIELD.name())) {
        this.startIndex = iprot.optInt(START_INDEX_FIELD.name());
        setStartIndexSet(true);
      }
      if (iprot.has(END_INDEX_FIELD.name())) {
        this.endIndex = iprot.optInt(END_INDEX_FIELD.name());
        setEndIndexSet(true);
      }
      if (iprot.has(MEASUREMENTS_FIELD.name())) {
        // optJSONArray returns null for a non-array value, so length() then throws and the catch
        // below wraps the error; elements are read into new SlotRange objects in array order.
        JSONArray __this__measurements = iprot.optJSONArray(MEASUREMENTS_FIELD.name());
        this.measurements = new Vector(__this__measurements.length());
        for (int index = 0; index < __this__measurements.length(); index++) {
          SlotRange element;
          element = new SlotRange();
          element.read(__this__measurements.optJSONObject(index));
          this.measurements.addElement(element);
        }
      }

      if (iprot.has(ENABLED_FIELD.name())) {
        this.enabled = iprot.optBoolean(ENABLED_FIELD.name());
        setEnabledSet(true);
      }
      return;
    } catch (Exception _e) {
      // Any failure, including one inside SlotRange.read, reaches the caller as a TException.
      throw new TException(_e);
    }
  }

  @Override
  public void read(TProtocol iprot)
    throws TException
  {
    iprot.readStructBegin();
    // Reads fields in any order until the STOP marker (type 0); a repeated id overwrites the
    // earlier value.
    while (true) {
      byte fieldType = 0;
      short fieldId = 0;
      TField field = iprot.readFieldBegin();
      fieldType = field.type;
      if (fieldType == TType.STOP)
        break;
      fieldId = field.id;
      switch (fieldId)
      {
      case 1:
        // A known id with an unexpected type is skipped, not rejected, so the field and its flag
        // stay unchanged.
        if (fieldType == TType.I32) {
          this.startIndex = iprot.readI32();
          setStartIndexSet(true);
        } else {
          TProtocolUtil.skip(iprot, fieldType);
        }
        break;
      case 2:
        if (fieldType == TType.I32) {
          this.endIndex = iprot.readI32();
          setEndIndexSet(true);
        } else {
          TProtocolUtil.skip(iprot, fieldType);
        }
        break;
      case 3:
        if (fieldType == TType.LIST) {
          TList list = iprot.readListBegin();
          // The capacity comes from the declared list size; any earlier measurements Vector is
          // replaced, not appended to.
          this.measurements = new Vector(list.size);
          for (int index = 0; index < list.size; index++) {
            SlotRange element;
            element = new SlotRange();
            element.read(iprot);
            this.measurements.addElement(element);
          }
          iprot.readListEnd();
        } else {
          TProtocolUtil.skip(iprot, fieldType);
        }
        break;
      case 4:
        if (fieldType == TType.BOOL) {
          this.enabled = iprot.readBool();
          setEnabledSet(true);
        } else {
          TProtocolUtil.skip(iprot, fieldType);
        }
        break;
      default:
        // Unknown field ids are skipped, so input that carries extra fields still reads.
        TProtocolUtil.skip(iprot, fieldType);
      }

      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  @Override
  public void write(JSONObject oprot) throws TException {
    try {
      // The primitives are written even when their flags are false, so a default-constructed
      // instance emits 0, 0 and false.
      oprot.put(START_INDEX_FIELD.name(), Integer.valueOf(this.startIndex));
      oprot.put(END_INDEX_FIELD.name(), Integer.valueOf(this.endIndex));
      // A null list omits the key, while an empty Vector writes an empty array; reading back gives
      // null or an empty Vector in the same way.
      if (this.measurements != null) {
        JSONArray _ro_measurements = new JSONArray();
        for (Enumeration iterator = this.measurements.elements(); iterator.hasMoreElements(); ) {
          JSONObject elementObject = new JSONObject();
          ((SlotRange)iterator.nextElement()).write(elementObject);
          _ro_measurements.put(elementObject);
        }
        oprot.put(MEASUREMENTS_FIELD.name(), _ro_measurements);
      }

      oprot.put(ENABLED_FIELD.name(), Boolean.valueOf(this.enabled));
      return; } catch (Exception _e) {
      throw new TException(_e);
    }
  }

  @Override
  public void write(TProtocol oprot)
  {
    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldBegin(START_INDEX_FIELD);
    oprot.writeI32(this.startIndex);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(END_INDEX_FIELD);
    oprot.writeI32(this.endIndex);
    oprot.writeFieldEnd();
    if (this.measurements != null) {
      oprot.writeFieldBegin(MEASUREMENTS_FIELD);
      // The header declares struct elements and their count, so the reader's loop reads exactly
      // this many SlotRange structs.
      oprot.writeListBegin(new TList(TType.STRUCT, this.measurements.size()));
      for (Enumeration iterator = this.measurements.elements(); iterator.hasMoreElements(); ) {
        ((SlotRange)iterator.nextElement()).write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(ENABLED_FIELD);
    oprot.writeBool(this.enabled);
    oprot.writeFieldEnd();
    // The STOP field is what ends the reader's loop; without it read(TProtocol) would carry on
    // past this struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void setStartIndexSet(boolean value)
  {
    // Flag setters change only __isset_vector, never the value field itself.
    this.__isset_vector[0] = value;
  }
  public boolean isStartIndexSet() {
    return this.__isset_vector[0];
  }

  public boolean isMeasurementsSet() {
    // measurements has no flag slot, so assigning null is what clears its presence.
    return this.measurements != null;
  }

  public void setEnabledSet(boolean value) {
    this.__isset_vector[2] = value;
  }
  public boolean isEnabledSet() {
    return this.__isset_vector[2];
  }

  public void setEndIndexSet(boolean value) {
    this.__isset_vector[1] = value;
  }
  public boolean isEndIndexSet() {
    return this.__isset_vector[1];
  }
}
