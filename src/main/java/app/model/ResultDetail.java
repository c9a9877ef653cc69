/*
 * The payload of a subscription check: the topic the order resolved to.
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

public class ResultDetail implements TBase
{
    public static final TStruct STRUCT_DESC = new TStruct("");
    public static final TField TOPIC_FIELD_DESC = new TField("topic", TType.STRING, (short)1, FieldNames.shared());

    public String topic;

    public ResultDetail()
    {
    }

    public boolean isSetTopic()
    {
        return this.topic != null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        if (obj instanceof ResultDetail)
            return this.deepEquals((ResultDetail)obj);
        return false;
    }

    /**
     * Each field must be unset on both sides, or set on both sides and equal; a null argument
     * gives false.
     */
    public boolean deepEquals(ResultDetail other)
    {
        if (other == null)
            return false;
        if ((this.isSetTopic() || other.isSetTopic()) && (!this.isSetTopic() || !other.isSetTopic() || !this.topic.equals(other.topic)))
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
        if (!ResultDetail.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, ResultDetail.class.getName());
        ResultDetail that = (ResultDetail)o;
        // Presence first (unset before set), then the value, field by field in id order.
        int cp;
        cp = TBaseHelper.compareTo(this.isSetTopic(), that.isSetTopic());
        if (cp != 0)
            return cp;
        if (this.isSetTopic())
        {
            cp = TBaseHelper.compareTo(this.topic, that.topic);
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
                    if (field.type == TType.STRING)
                    {
                        this.topic = iprot.readString();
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
            if (json.has(TOPIC_FIELD_DESC.name()))
            {
                this.topic = json.optString(TOPIC_FIELD_DESC.name());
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
        if (this.topic != null)
        {
            oprot.writeFieldBegin(TOPIC_FIELD_DESC);
            oprot.writeString(this.topic);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject json) throws TException
    {
        try {
            if (this.topic != null)
            {
                json.put(TOPIC_FIELD_DESC.name(), this.topic);
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }
}
