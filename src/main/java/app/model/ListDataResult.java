/*
 * The reply to the app-list request: a status code (0 = success), a message and the AppListResult.
 * The keys are the ones every reply uses for these three slots.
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

public class ListDataResult implements TBase
{
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * The three TField constants supply the id, the wire type and the JSON key for each field. All
     * four conversions read them from here, so changing one constant changes the reader and both
     * writers together.
     */
    public static final TField CODE_FIELD_DESC = new TField("71F58F9EEF47B74E6E443097896BF534", TType.I32, (short)1, FieldNames.shared());
    public static final TField MSG_FIELD_DESC = new TField("11390E901934325F310DB2C5928E0F01", TType.STRING, (short)2, FieldNames.shared());
    public static final TField ITEMS_FIELD_DESC = new TField("BEA5DA6F61B3C47E2AF55A064C0DE91A", TType.STRUCT, (short)3, FieldNames.shared());

    /**
     * A primitive cannot be null, so presence for code lives in __isset_vector[0] and not in the
     * value. A new instance holds 0 with the flag false.
     */
    public int code;
    public String msg;
    public AppListResult items;

    // isset flags: [0] code
    public boolean[] __isset_vector = new boolean[1];

    public ListDataResult()
    {
    }

    public boolean isSetCode()
    {
        // Only the two readers set this flag; nothing in this class clears it, and assigning code
        // directly leaves it false.
        return this.__isset_vector[0];
    }

    public boolean isSetMsg()
    {
        return this.msg != null;
    }

    public boolean isSetItems()
    {
        return this.items != null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        // instanceof also accepts subclasses here, while compareTo sends any other exact class to
        // ClassMismatchHelper.
        if (obj instanceof ListDataResult)
            return this.sameFields((ListDataResult)obj);
        return false;
    }

    /**
     * Each field must be unset on both sides, or set on both sides and equal; ints are compared
     * by value alone.
     */
    public boolean sameFields(ListDataResult other)
    {
        if (other == null)
            return false;
        // The isset flag is not consulted, so a fresh instance (code 0, flag false) and one read
        // with code 0 compare equal here.
        if (this.code != other.code)
            return false;
        if ((this.isSetMsg() || other.isSetMsg()) && (!this.isSetMsg() || !other.isSetMsg() || !this.msg.equals(other.msg)))
            return false;
        if ((this.isSetItems() || other.isSetItems()) && (!this.isSetItems() || !other.isSetItems() || !this.items.equals(other.items)))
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
        // A null argument throws NullPointerException at getClass.
        if (!ListDataResult.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, ListDataResult.class.getName());
        ListDataResult that = (ListDataResult)o;
        // Presence first (unset before set), then the value, field by field in id order.
        int cp;
        cp = TBaseHelper.compareTo(this.isSetCode(), that.isSetCode());
        if (cp != 0)
            return cp;
        // Presence already matched above, so checking only this side is enough. For example, both
        // set with codes 2 and 5 gives a negative result.
        if (this.isSetCode())
        {
            cp = TBaseHelper.compareTo(this.code, that.code);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetMsg(), that.isSetMsg());
        if (cp != 0)
            return cp;
        if (this.isSetMsg())
        {
            cp = TBaseHelper.compareTo(this.msg, that.msg);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetItems(), that.isSetItems());
        if (cp != 0)
            return cp;
        if (this.isSetItems())
        {
            // The nested comparison goes to AppListResult.compareTo, and both sides are non-null
            // here because presence already matched.
            cp = this.items.compareTo(that.items);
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
                    if (field.type == TType.I32)
                    {
                        // The flag is set together with the value, so compareTo sees the field as
                        // present.
                        this.code = iprot.readI32();
                        this.__isset_vector[0] = true;
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == TType.STRING)
                    {
                        this.msg = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == TType.STRUCT)
                    {
                        // A new AppListResult replaces any existing one, so no nested values from
                        // an earlier state survive.
                        this.items = new AppListResult();
                        this.items.read(iprot);
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // readFieldEnd closes every field, handled or skipped, before the next readFieldBegin.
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
            if (json.has(CODE_FIELD_DESC.name()))
            {
                // optInt yields 0 when the value cannot be turned into a number, and the flag is
                // still set. A key holding "abc" therefore reads as a present code of 0.
                this.code = json.optInt(CODE_FIELD_DESC.name());
                this.__isset_vector[0] = true;
            }
            if (json.has(MSG_FIELD_DESC.name()))
            {
                this.msg = json.optString(MSG_FIELD_DESC.name());
            }
            if (json.has(ITEMS_FIELD_DESC.name()))
            {
                this.items = new AppListResult();
                // optJSONObject gives null when the value is not a JSON object, and that null is
                // handed to AppListResult.read as is.
                this.items.read(json.optJSONObject(ITEMS_FIELD_DESC.name()));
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
        // code is written whatever its flag holds, so a fresh instance sends code 0, and a reader
        // then marks it as set.
        oprot.writeFieldBegin(CODE_FIELD_DESC);
        oprot.writeI32(this.code);
        oprot.writeFieldEnd();
        if (this.msg != null)
        {
            oprot.writeFieldBegin(MSG_FIELD_DESC);
            oprot.writeString(this.msg);
            oprot.writeFieldEnd();
        }
        if (this.items != null)
        {
            oprot.writeFieldBegin(ITEMS_FIELD_DESC);
            this.items.write(oprot);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the reader's loop, so it must follow the last field and precede
        // writeStructEnd.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject json) throws TException
    {
        try {
            // As in the protocol writer, code is always put, and put overwrites any existing key
            // with the same name.
            json.put(CODE_FIELD_DESC.name(), this.code);
            if (this.msg != null)
            {
                json.put(MSG_FIELD_DESC.name(), this.msg);
            }
            if (this.items != null)
            {
                // The nested record is filled into its own object before that object is put under
                // its key.
                JSONObject element = new JSONObject();
                this.items.write(element);
                json.put(ITEMS_FIELD_DESC.name(), element);
            }
        }
        catch (Exception e) {
            // Keys put before a failure stay in json.
            throw new TException(e);
        }
    }
}
