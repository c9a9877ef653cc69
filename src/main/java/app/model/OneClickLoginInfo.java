/*
 * What the operator's one-click login hands back (token, operator, opToken), sent with the device
 * header to log in without a code.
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
 * Holds three optional strings and converts them to and from a Thrift TProtocol stream and an
 * org.json JSONObject. A null member counts as unset, so the presence checks, equality, ordering
 * and both writers skip it, and neither reader clears a member the input lacks.
 */
public class OneClickLoginInfo implements TBase
{
    /**
     * The struct name is empty, so on the wire the data is identified only by field ids and types.
     */
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Each descriptor's name is also the JSON key used by both JSON methods, and its short value
     * is the wire id that read(TProtocol) switches on. Changing either one breaks data already
     * encoded in that format.
     */
    public static final TField TOKEN_FIELD_DESC = new TField("token", TType.STRING, (short)1, FieldNames.shared());
    public static final TField OPERATOR_FIELD_DESC = new TField("operator", TType.STRING, (short)2, FieldNames.shared());
    public static final TField OP_TOKEN_FIELD_DESC = new TField("opToken", TType.STRING, (short)3, FieldNames.shared());

    public String token;
    public String operator;
    public String opToken;

    public OneClickLoginInfo()
    {
    }

    /**
     * Stores the given references without checks. A null argument leaves that field unset, so both
     * writers leave it out.
     */
    public OneClickLoginInfo(String token, String operator, String opToken)
    {
        this();
        this.token = token;
        this.operator = operator;
        this.opToken = opToken;
    }

    public boolean isSetToken()
    {
        return this.token != null;
    }

    public boolean isSetOperator()
    {
        return this.operator != null;
    }

    public boolean isSetOpToken()
    {
        return this.opToken != null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        if (obj instanceof OneClickLoginInfo)
            return this.isEqualTo((OneClickLoginInfo)obj);
        return false;
    }

    /**
     * Each field must be unset on both sides, or set on both sides and equal; a null argument
     * gives false.
     */
    public boolean isEqualTo(OneClickLoginInfo other)
    {
        if (other == null)
            return false;
        // If token is null here and "x" on the other side, the first clause is true and
        // !this.isSetToken() returns false before equals runs, which also keeps equals off a null
        // receiver. Two null tokens pass this check.
        if ((this.isSetToken() || other.isSetToken()) && (!this.isSetToken() || !other.isSetToken() || !this.token.equals(other.token)))
            return false;
        if ((this.isSetOperator() || other.isSetOperator()) && (!this.isSetOperator() || !other.isSetOperator() || !this.operator.equals(other.operator)))
            return false;
        if ((this.isSetOpToken() || other.isSetOpToken()) && (!this.isSetOpToken() || !other.isSetOpToken() || !this.opToken.equals(other.opToken)))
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
        // A null argument throws NullPointerException at getClass. An object of another class is
        // never cast and is ordered by ClassMismatchHelper instead of by its fields.
        if (!OneClickLoginInfo.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, OneClickLoginInfo.class.getName());
        OneClickLoginInfo that = (OneClickLoginInfo)o;
        // Presence first (unset before set), then the value, field by field in id order.
        int cp;
        // The first nonzero result is returned at once. For example, tokens "a" and "b" give a
        // negative result without operator or opToken being looked at.
        cp = TBaseHelper.compareTo(this.isSetToken(), that.isSetToken());
        if (cp != 0)
            return cp;
        if (this.isSetToken())
        {
            cp = TBaseHelper.compareTo(this.token, that.token);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetOperator(), that.isSetOperator());
        if (cp != 0)
            return cp;
        if (this.isSetOperator())
        {
            cp = TBaseHelper.compareTo(this.operator, that.operator);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetOpToken(), that.isSetOpToken());
        if (cp != 0)
            return cp;
        if (this.isSetOpToken())
        {
            cp = TBaseHelper.compareTo(this.opToken, that.opToken);
            if (cp != 0)
                return cp;
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException
    {
        iprot.readStructBegin();
        // The loop ends only on STOP, and each pass must reach readFieldEnd to keep the stream
        // aligned.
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
                        // A repeated id overwrites the earlier value, so the last occurrence wins.
                        this.token = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == TType.STRING)
                    {
                        this.operator = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == TType.STRING)
                    {
                        this.opToken = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                default:
                    // Unknown ids are consumed through TProtocolUtil rather than rejected, so the
                    // stream stays aligned and the members keep their current values.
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
            if (json.has(TOKEN_FIELD_DESC.name()))
            {
                this.token = json.optString(TOKEN_FIELD_DESC.name());
            }
            if (json.has(OPERATOR_FIELD_DESC.name()))
            {
                this.operator = json.optString(OPERATOR_FIELD_DESC.name());
            }
            if (json.has(OP_TOKEN_FIELD_DESC.name()))
            {
                this.opToken = json.optString(OP_TOKEN_FIELD_DESC.name());
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }

    @Override
    public void write(TProtocol oprot)
    {
        // Fields go out in ascending id order, each only when non-null. An instance from the
        // no-argument constructor writes just the field stop.
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.token != null)
        {
            oprot.writeFieldBegin(TOKEN_FIELD_DESC);
            oprot.writeString(this.token);
            oprot.writeFieldEnd();
        }
        if (this.operator != null)
        {
            oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
            oprot.writeString(this.operator);
            oprot.writeFieldEnd();
        }
        if (this.opToken != null)
        {
            oprot.writeFieldBegin(OP_TOKEN_FIELD_DESC);
            oprot.writeString(this.opToken);
            oprot.writeFieldEnd();
        }
        // The stop is required because read(TProtocol) loops until it sees STOP.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject json) throws TException
    {
        try {
            // Unset fields add no key. Keys already in the passed object that match a descriptor
            // name are replaced, and all other keys stay as they were.
            if (this.token != null)
            {
                json.put(TOKEN_FIELD_DESC.name(), this.token);
            }
            if (this.operator != null)
            {
                json.put(OPERATOR_FIELD_DESC.name(), this.operator);
            }
            if (this.opToken != null)
            {
                json.put(OP_TOKEN_FIELD_DESC.name(), this.opToken);
            }
        }
        catch (Exception e) {
            // Any failure while writing comes out as a new TException wrapping the cause.
            throw new TException(e);
        }
    }
}
