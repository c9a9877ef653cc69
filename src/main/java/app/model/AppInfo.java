/*
 * One app on the child's device with its guard rule: package, display name, status (free, timed or
 * forbidden, or the device-type a list is filtered by), the daily minutes allowed and the time ranges
 * it may be used in. minutes has an isset flag, which setLimitEnabled raises when a limit is chosen.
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

public class AppInfo implements TBase
{
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Each descriptor's name is also the JSON key used by read and write(JSONObject), and its id
     * and type drive the binary read switch, so changing one changes both formats.
     */
    public static final TField PACKAGE_NAME_FIELD_DESC = new TField("packageName", TType.STRING, (short)1, FieldNames.shared());
    public static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)2, FieldNames.shared());
    public static final TField STATUS_FIELD_DESC = new TField("status", TType.STRING, (short)3, FieldNames.shared());
    public static final TField MINUTES_FIELD_DESC = new TField("minutes", TType.I32, (short)4, FieldNames.shared());
    public static final TField RANGES_FIELD_DESC = new TField("ranges", TType.LIST, (short)5, FieldNames.shared());

    public String packageName;
    public String name;
    public String status;
    /**
     * An int cannot be null, so whether minutes is set is tracked in __isset_vector rather than by
     * value.
     */
    public int minutes;
    /**
     * Elements are SlotRange; both writers cast each element to it.
     */
    public Vector ranges;

    // isset flags: [0] minutes
    public boolean[] __isset_vector = new boolean[1];

    public AppInfo()
    {
    }

    /**
     * The parameter order (packageName, status, name) differs from the field ids, so callers must
     * pass status second. minutes is always marked set here.
     */
    public AppInfo(String packageName, String status, String name, int minutes, Vector ranges)
    {
        this();
        this.packageName = packageName;
        this.status = status;
        this.name = name;
        this.minutes = minutes;
        this.__isset_vector[0] = true;
        this.ranges = ranges;
    }

    public boolean isSetPackageName()
    {
        return this.packageName != null;
    }

    public boolean isSetName()
    {
        return this.name != null;
    }

    public boolean isSetStatus()
    {
        return this.status != null;
    }

    /**
     * This reports the flag, not the value, so minutes 0 counts as set once the flag is raised.
     */
    public boolean isSetMinutes()
    {
        return this.__isset_vector[0];
    }

    /**
     * Only the flag changes; minutes keeps its value, so turning the limit off does not reset it.
     */
    public void setLimitEnabled(boolean value)
    {
        this.__isset_vector[0] = value;
    }

    public boolean isSetRanges()
    {
        return this.ranges != null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        if (obj instanceof AppInfo)
            return this.sameFields((AppInfo)obj);
        return false;
    }

    /**
     * Each field must be unset on both sides, or set on both sides and equal; ints are compared
     * by value alone.
     */
    public boolean sameFields(AppInfo other)
    {
        if (other == null)
            return false;
        if ((this.isSetPackageName() || other.isSetPackageName()) && (!this.isSetPackageName() || !other.isSetPackageName() || !this.packageName.equals(other.packageName)))
            return false;
        if ((this.isSetName() || other.isSetName()) && (!this.isSetName() || !other.isSetName() || !this.name.equals(other.name)))
            return false;
        if ((this.isSetStatus() || other.isSetStatus()) && (!this.isSetStatus() || !other.isSetStatus() || !this.status.equals(other.status)))
            return false;
        if (this.minutes != other.minutes)
            return false;
        if ((this.isSetRanges() || other.isSetRanges()) && (!this.isSetRanges() || !other.isSetRanges() || !this.ranges.equals(other.ranges)))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // One constant for every instance stays consistent with equals whatever the fields hold.
        return 0;
    }

    @Override
    public int compareTo(Object o)
    {
        // Objects of another class are ordered by class name. A null argument throws at getClass.
        if (!AppInfo.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, AppInfo.class.getName());
        AppInfo that = (AppInfo)o;
        // Presence first (unset before set), then the value, field by field in id order.
        int cp;
        cp = TBaseHelper.compareTo(this.isSetPackageName(), that.isSetPackageName());
        if (cp != 0)
            return cp;
        if (this.isSetPackageName())
        {
            // For example, "a.app" against "b.app" returns a negative value, and later fields are
            // only compared on a tie.
            cp = TBaseHelper.compareTo(this.packageName, that.packageName);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetName(), that.isSetName());
        if (cp != 0)
            return cp;
        if (this.isSetName())
        {
            cp = TBaseHelper.compareTo(this.name, that.name);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetStatus(), that.isSetStatus());
        if (cp != 0)
            return cp;
        if (this.isSetStatus())
        {
            cp = TBaseHelper.compareTo(this.status, that.status);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetMinutes(), that.isSetMinutes());
        if (cp != 0)
            return cp;
        if (this.isSetMinutes())
        {
            cp = TBaseHelper.compareTo(this.minutes, that.minutes);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetRanges(), that.isSetRanges());
        if (cp != 0)
            return cp;
        if (this.isSetRanges())
        {
            cp = TBaseHelper.compareTo(this.ranges, that.ranges);
            if (cp != 0)
                return cp;
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException
    {
        // Fields may arrive in any order and may be missing; a missing field keeps the value it
        // had before this read.
        iprot.readStructBegin();
        while (true)
        {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP)
                break;
            // An id arriving with another wire type is skipped like an unknown id.
            switch (field.id)
            {
                case 1:
                    if (field.type == TType.STRING)
                    {
                        this.packageName = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == TType.STRING)
                    {
                        this.name = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == TType.STRING)
                    {
                        this.status = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 4:
                    if (field.type == TType.I32)
                    {
                        this.minutes = iprot.readI32();
                        // The flag is raised only when an I32 actually arrives, so an absent
                        // minutes field leaves it as it was.
                        this.__isset_vector[0] = true;
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 5:
                    if (field.type == TType.LIST)
                    {
                        TList list = iprot.readListBegin();
                        // A new Vector replaces any earlier ranges, sized to the declared element
                        // count.
                        this.ranges = new Vector(list.size);
                        for (int i = 0; i < list.size; i++)
                        {
                            // Each element is read as a SlotRange struct, whatever element type
                            // the list header declares.
                            SlotRange element = new SlotRange();
                            element.read(iprot);
                            this.ranges.addElement(element);
                        }
                        iprot.readListEnd();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // readFieldEnd runs after every field, skipped ones included, to keep the protocol's
            // field framing in step.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    /**
     * Keys absent from the object leave the current values as they are; any failure comes out as
     * a TException.
     */
    @Override
    public void read(JSONObject json) throws TException
    {
        try {
            if (json.has(PACKAGE_NAME_FIELD_DESC.name()))
            {
                // optString takes the value as text, so a JSON number here becomes its string
                // form.
                this.packageName = json.optString(PACKAGE_NAME_FIELD_DESC.name());
            }
            if (json.has(NAME_FIELD_DESC.name()))
            {
                this.name = json.optString(NAME_FIELD_DESC.name());
            }
            if (json.has(STATUS_FIELD_DESC.name()))
            {
                this.status = json.optString(STATUS_FIELD_DESC.name());
            }
            if (json.has(MINUTES_FIELD_DESC.name()))
            {
                // optInt yields 0 for a value it cannot convert, yet the flag is still raised, so
                // such a value reads as a set 0.
                this.minutes = json.optInt(MINUTES_FIELD_DESC.name());
                this.__isset_vector[0] = true;
            }
            if (json.has(RANGES_FIELD_DESC.name()))
            {
                // A value that is not an array makes optJSONArray return null, so the next line
                // throws and the catch turns it into a TException. Fields already assigned above
                // stay changed.
                JSONArray array = json.optJSONArray(RANGES_FIELD_DESC.name());
                this.ranges = new Vector(array.length());
                for (int i = 0; i < array.length(); i++)
                {
                    SlotRange element = new SlotRange();
                    element.read(array.optJSONObject(i));
                    this.ranges.addElement(element);
                }
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }

    @Override
    public void write(TProtocol oprot)
    {
        oprot.writeStructBegin(STRUCT_DESC);
        // Null strings are left out, so a reader keeps its own earlier values for them.
        if (this.packageName != null)
        {
            oprot.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            oprot.writeString(this.packageName);
            oprot.writeFieldEnd();
        }
        if (this.name != null)
        {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.status != null)
        {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeString(this.status);
            oprot.writeFieldEnd();
        }
        // minutes is written every time, whatever its flag, so a fresh instance sends 0.
        oprot.writeFieldBegin(MINUTES_FIELD_DESC);
        oprot.writeI32(this.minutes);
        oprot.writeFieldEnd();
        if (this.ranges != null)
        {
            oprot.writeFieldBegin(RANGES_FIELD_DESC);
            // The header declares STRUCT elements and the size the Vector has at this point.
            oprot.writeListBegin(new TList(TType.STRUCT, this.ranges.size()));
            Enumeration elements = this.ranges.elements();
            while (elements.hasMoreElements())
                ((SlotRange)elements.nextElement()).write(oprot);
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // The stop marker ends the struct; it is the condition that breaks the read loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject json) throws TException
    {
        try {
            if (this.packageName != null)
            {
                json.put(PACKAGE_NAME_FIELD_DESC.name(), this.packageName);
            }
            if (this.name != null)
            {
                json.put(NAME_FIELD_DESC.name(), this.name);
            }
            if (this.status != null)
            {
                json.put(STATUS_FIELD_DESC.name(), this.status);
            }
            // As in the binary writer, minutes is always put, even when its flag is false.
            json.put(MINUTES_FIELD_DESC.name(), this.minutes);
            if (this.ranges != null)
            {
                JSONArray array = new JSONArray();
                Enumeration elements = this.ranges.elements();
                while (elements.hasMoreElements())
                {
                    // Each range gets its own JSONObject filled by SlotRange.write, so the key
                    // holds an array of objects.
                    JSONObject element = new JSONObject();
                    ((SlotRange)elements.nextElement()).write(element);
                    array.put(element);
                }
                json.put(RANGES_FIELD_DESC.name(), array);
            }
        }
        catch (Exception e) {
            // Any failure while filling the object, including a bad element cast, surfaces as a
            // TException, and keys already put stay in json.
            throw new TException(e);
        }
    }
}
