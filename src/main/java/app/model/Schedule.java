/*
 * The weekly usage plan: one ScheduleEntry per day, kept in entries (null until something is read or
 * added). addEntry appends, creating the list on first use.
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

public class Schedule implements TBase
{
    public static final TStruct STRUCT_DESC = new TStruct("");
    public static final TField ENTRIES_FIELD_DESC = new TField("entries", TType.LIST, (short)1, FieldNames.shared());

    /**
     * Elements are ScheduleEntry; both writers cast each element to it.
     */
    public Vector entries;

    public Schedule()
    {
    }

    public boolean isSetEntries()
    {
        return this.entries != null;
    }

    public void addEntry(ScheduleEntry entry)
    {
        if (this.entries == null)
            this.entries = new Vector();
        this.entries.addElement(entry);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        if (obj instanceof Schedule)
            return this.equalTo((Schedule)obj);
        return false;
    }

    /**
     * Each field must be unset on both sides, or set on both sides and equal; a null argument
     * gives false.
     */
    public boolean equalTo(Schedule other)
    {
        if (other == null)
            return false;
        if ((this.isSetEntries() || other.isSetEntries()) && (!this.isSetEntries() || !other.isSetEntries() || !this.entries.equals(other.entries)))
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
        if (!Schedule.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, Schedule.class.getName());
        Schedule that = (Schedule)o;
        // Presence first (unset before set), then the value, field by field in id order.
        int cp;
        cp = TBaseHelper.compareTo(this.isSetEntries(), that.isSetEntries());
        if (cp != 0)
            return cp;
        if (this.isSetEntries())
        {
            cp = TBaseHelper.compareTo(this.entries, that.entries);
            if (cp != 0)
                return cp;
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException
    {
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
                    if (field.type == TType.LIST)
                    {
                        TList list = iprot.readListBegin();
                        this.entries = new Vector(list.size);
                        for (int i = 0; i < list.size; i++)
                        {
                            ScheduleEntry element = new ScheduleEntry();
                            element.read(iprot);
                            this.entries.addElement(element);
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
            if (json.has(ENTRIES_FIELD_DESC.name()))
            {
                JSONArray array = json.optJSONArray(ENTRIES_FIELD_DESC.name());
                this.entries = new Vector(array.length());
                for (int i = 0; i < array.length(); i++)
                {
                    ScheduleEntry element = new ScheduleEntry();
                    element.read(array.optJSONObject(i));
                    this.entries.addElement(element);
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
        if (this.entries != null)
        {
            oprot.writeFieldBegin(ENTRIES_FIELD_DESC);
            oprot.writeListBegin(new TList(TType.STRUCT, this.entries.size()));
            Enumeration elements = this.entries.elements();
            while (elements.hasMoreElements())
                ((ScheduleEntry)elements.nextElement()).write(oprot);
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject json) throws TException
    {
        try {
            if (this.entries != null)
            {
                JSONArray array = new JSONArray();
                Enumeration elements = this.entries.elements();
                while (elements.hasMoreElements())
                {
                    JSONObject element = new JSONObject();
                    ((ScheduleEntry)elements.nextElement()).write(element);
                    array.put(element);
                }
                json.put(ENTRIES_FIELD_DESC.name(), array);
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }
}
