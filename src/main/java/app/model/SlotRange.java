/*
 * One time range of a day, its start and end as the text the plan screens build and split.
 */
package app.model;

import app.util.ClassMismatchHelper;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.json.JSONObject;

/**
 * Start and end are separate optional strings, and every method here treats a null field as
 * absent, so a range may carry either bound alone.
 */
public class SlotRange implements TBase
{
    public static final TStruct STRUCT_DESC = new TStruct("");
    public static final TField START_FIELD_DESC = new TField("start", TType.STRING, (short)1, FieldNames.shared());
    /**
     * Field ids 1 and 2 are what the binary reader matches on, and each descriptor's name()
     * doubles as the JSON key.
     */
    public static final TField END_FIELD_DESC = new TField("end", TType.STRING, (short)2, FieldNames.shared());

    public String start;
    public String end;

    public SlotRange()
    {
    }

    /**
     * Both references are stored as given, so passing null leaves that bound unset.
     */
    public SlotRange(String start, String end)
    {
        this();
        this.start = start;
        this.end = end;
    }

    public boolean isSetStart()
    {
        return this.start != null;
    }

    public boolean isSetEnd()
    {
        return this.end != null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        if (obj instanceof SlotRange)
            return this.sameFields((SlotRange)obj);
        return false;
    }

    /**
     * Each field must be unset on both sides, or set on both sides and equal; a null argument
     * gives false.
     */
    public boolean sameFields(SlotRange other)
    {
        if (other == null)
            return false;
        // Example: start "a" on one side and null on the other fails the presence check and gives
        // false before end is looked at.
        if ((this.isSetStart() || other.isSetStart()) && (!this.isSetStart() || !other.isSetStart() || !this.start.equals(other.start)))
            return false;
        if ((this.isSetEnd() || other.isSetEnd()) && (!this.isSetEnd() || !other.isSetEnd() || !this.end.equals(other.end)))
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
        // The class must match exactly, so a subclass is also sent to ClassMismatchHelper, and a
        // null argument throws NullPointerException from getClass.
        if (!SlotRange.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, SlotRange.class.getName());
        SlotRange that = (SlotRange)o;
        // Presence first (unset before set), then the value, field by field in id order.
        int cp;
        cp = TBaseHelper.compareTo(this.isSetStart(), that.isSetStart());
        if (cp != 0)
            return cp;
        if (this.isSetStart())
        {
            // Strings compare character by character, not numerically: "10" sorts before "9"
            // because '1' is less than '9'.
            cp = TBaseHelper.compareTo(this.start, that.start);
            if (cp != 0)
                return cp;
        }
        // The end bound only decides the order when both starts are absent or equal.
        cp = TBaseHelper.compareTo(this.isSetEnd(), that.isSetEnd());
        if (cp != 0)
            return cp;
        if (this.isSetEnd())
        {
            cp = TBaseHelper.compareTo(this.end, that.end);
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
            // This break relies on the writer's writeFieldStop, and a stream without the stop
            // marker would keep the loop reading field headers.
            if (field.type == TType.STOP)
                break;
            // An id arriving with another wire type is skipped like an unknown id.
            switch (field.id)
            {
                case 1:
                    if (field.type == TType.STRING)
                    {
                        // A second id-1 field replaces the first, so the last value on the wire
                        // wins.
                        this.start = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == TType.STRING)
                    {
                        this.end = iprot.readString();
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
            if (json.has(START_FIELD_DESC.name()))
            {
                // Only keys present in the object are copied, so reading into a used instance
                // merges new bounds over the old ones.
                this.start = json.optString(START_FIELD_DESC.name());
            }
            if (json.has(END_FIELD_DESC.name()))
            {
                this.end = json.optString(END_FIELD_DESC.name());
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
        // A null bound is left off the wire entirely, which the reader then sees as absent and
        // leaves untouched.
        if (this.start != null)
        {
            oprot.writeFieldBegin(START_FIELD_DESC);
            oprot.writeString(this.start);
            oprot.writeFieldEnd();
        }
        if (this.end != null)
        {
            oprot.writeFieldBegin(END_FIELD_DESC);
            oprot.writeString(this.end);
            oprot.writeFieldEnd();
        }
        // The stop marker closes the field list and is what ends the reader's loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject json) throws TException
    {
        try {
            if (this.start != null)
            {
                // Only non-null bounds become keys, so reading this object back restores the same
                // presence pattern.
                json.put(START_FIELD_DESC.name(), this.start);
            }
            if (this.end != null)
            {
                json.put(END_FIELD_DESC.name(), this.end);
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }
}
