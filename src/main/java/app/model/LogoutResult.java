/*
 * Holds an int count (field id 1) and an optional string label (field id 2), and converts them
 * between a Thrift TProtocol stream and an org.json JSONObject. The int cannot be null, so
 * issetFlags[0] records whether a reader actually assigned count. compareTo consults that flag,
 * but equals does not. Both writers always emit count, even when the flag is false.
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

public class LogoutResult implements TBase
{
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Type byte 8 is Thrift's I32, matching the readI32 branch in read(TProtocol).
     */
    public static final TField COUNT_FIELD_DESC = new TField("71F58F9EEF47B74E6E443097896BF534", TType.I32, (short)1,FieldNames.shared());
    public static final TField LABEL_FIELD_DESC = new TField("11390E901934325F310DB2C5928E0F01", TType.STRING, (short)2,FieldNames.shared());

    public int count;

    public String label;


    public boolean equals(Object obj)
    {
        if (null == obj)
            return false;
        if (obj instanceof LogoutResult)
        {
            LogoutResult thatObj = (LogoutResult)obj;
            // Counts are compared by value alone, so an unread count of 0 equals a count read as
            // 0.
            if (this.count == thatObj.count)
            {
                boolean thisLabel = this.hasLabel();
                boolean thatLabel = thatObj.hasLabel();
                if ((!thisLabel && !thatLabel) ||
                    (thisLabel && thatLabel && this.label.equals(thatObj.label)))
                    return true;
            }
        }
        return false;
    }

    public int hashCode()
    {
        // Every instance gets the same hash, which keeps hashCode consistent with equals.
        return 0;
    }

    // issetFlags helps us keep track of whether integers in a java
    // class have been set.

    public boolean issetFlags[] = new boolean[1];

    /**
     * Within this class, only the two read methods set the flag, so a new object reports false
     * with count 0.
     */
    public boolean isCountSet()
    {
        return this.issetFlags[0];
    }

    public boolean hasLabel()
    {
        return this.label != null;
    }

    public int compareTo(Object o)
    {
        if (!LogoutResult.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, LogoutResult.class.getName());
        LogoutResult that = (LogoutResult)o;
        // Presence decides before value. An object whose count was never read sorts before one
        // whose count was read, even when both hold 0.
        int cp = TBaseHelper.compareTo(this.isCountSet(), that.isCountSet());
        if (0 != cp)
            return cp;
        if (this.isCountSet())
        {
            cp = TBaseHelper.compareTo(this.count, that.count);
            if (0 != cp)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.hasLabel(), that.hasLabel());
        if (0 != cp)
            return cp;
        if (this.hasLabel())
        {
            cp = TBaseHelper.compareTo(this.label, that.label);
            if (0 != cp)
                return cp;
        }
        return 0;
    }

    public void read(TProtocol iprot) throws TException
    {
        TField field;
        iprot.readStructBegin();
        while (true)
        {
            field = iprot.readFieldBegin();
            if (field.type == TType.STOP)
                break;
            switch (field.id)
            {
                case 1 /* COUNT */:
                    if (field.type == TType.I32)
                    {
                        // The flag is set only after a successful readI32. A count with the wrong
                        // wire type is skipped and leaves the flag as it was.
                        this.count = iprot.readI32();
                        this.issetFlags[0] = true;
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2 /* LABEL */:
                    if (field.type == TType.STRING)
                        this.label = iprot.readString();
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

    public void read(JSONObject iprot) throws TException
    {
        try {
            // optInt converts the stored value where it can and returns 0 otherwise. Once the key
            // is present, the flag is set either way.
            if (iprot.has(this.COUNT_FIELD_DESC.name()))
            {
                this.count = iprot.optInt(this.COUNT_FIELD_DESC.name());
                this.issetFlags[0] = true;
            }

            if (iprot.has(LogoutResult.LABEL_FIELD_DESC.name()))
                this.label = iprot.optString(this.LABEL_FIELD_DESC.name());
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }

    public void write(TProtocol oprot)
    {
        oprot.writeStructBegin(STRUCT_DESC);
        // Count is written unconditionally, so a never-set count goes out as 0, and a reader will
        // then mark it as set.
        oprot.writeFieldBegin(COUNT_FIELD_DESC);
        oprot.writeI32(this.count);
        oprot.writeFieldEnd();
        if (this.label != null)
        {
            oprot.writeFieldBegin(LABEL_FIELD_DESC);
            oprot.writeString(this.label);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    // Write the java object out as a JSON object.

    public void write(JSONObject oprot) throws TException
    {
        try {
            Object element;

            // Assigning the int to an Object autoboxes it to Integer. Like the TProtocol writer,
            // this always emits count.
            element = this.count;
            oprot.put(COUNT_FIELD_DESC.name(), element);

            if (null != this.label)
            {
                oprot.put(LABEL_FIELD_DESC.name(), this.label);
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }

    }



}
