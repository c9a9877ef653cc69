/*
 * Holds an optional HeadRecord payload (field id 1) and an optional string tag (field id 2), and
 * converts them to and from a Thrift TProtocol stream and an org.json JSONObject keyed by each
 * descriptor's name. A null field counts as unset. The has-checks, equals, compareTo and both
 * writers skip null fields, and both readers assign only the fields present in the input. The
 * nested HeadRecord is always handled by its own read or write for the same encoding.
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

public class LogoutRequest implements TBase
{
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Type byte 12 is Thrift's STRUCT and 11 below is STRING; read(TProtocol) tests incoming
     * fields against these same types, so both places must change together.
     */
    public static final TField PAYLOAD_FIELD_DESC = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short)1,FieldNames.shared());
    public static final TField TAG_FIELD_DESC = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short)2,FieldNames.shared());

    public HeadRecord payload;

    public String tag;


    /**
     * Each field must be unset on both sides, or set on both sides and matching: the payload
     * through HeadRecord.equalTo and the tag through String.equals.
     */
    public boolean equals(Object obj)
    {
        if (null == obj)
            return false;
        if (obj instanceof LogoutRequest)
        {
            LogoutRequest thatObj = (LogoutRequest)obj;
            boolean thisPayload = this.hasPayload();
            boolean thatPayload = thatObj.hasPayload();
            if ((!thisPayload && !thatPayload) ||
                (thisPayload && thatPayload && this.payload.equalTo(thatObj.payload)))
            {
                boolean thisTag = this.hasTag();
                boolean thatTag = thatObj.hasTag();
                if ((!thisTag && !thatTag) ||
                    (thisTag && thatTag && this.tag.equals(thatObj.tag)))
                    return true;
            }
        }
        return false;
    }

    public int hashCode()
    {
        // Every instance returns the same constant, which stays consistent with equals whatever
        // the fields hold.
        return 0;
    }

    // Write the java object out as a JSON object.
    public void write(JSONObject oprot) throws TException
    {
        // Unset fields add no key. Any failure, including a TException from the nested payload
        // write, is rewrapped in a new TException.
        try {
            JSONObject element;

            if (null != this.payload)
            {
                element = new JSONObject();
                this.payload.write(element);
                oprot.put(PAYLOAD_FIELD_DESC.name(), element);
            }

            if (null != this.tag)
            {
                oprot.put(TAG_FIELD_DESC.name(), this.tag);
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }

    }

    public LogoutRequest(HeadRecord payload, String tag)
    {
        this.payload = payload;
        this.tag = tag;
    }

    public LogoutRequest()
    {
    }

    public boolean hasPayload()
    {
        return this.payload != null;
    }

    public boolean hasTag()
    {
        return this.tag != null;
    }

    public int compareTo(Object o)
    {
        // A null argument throws NullPointerException here, and an object of another class is
        // ordered by ClassMismatchHelper instead of by its fields.
        if (!LogoutRequest.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, LogoutRequest.class.getName());
        LogoutRequest that = (LogoutRequest)o;
        // TBaseHelper ranks false before true, so a request without a payload sorts ahead of one
        // with it; the tag is compared only when the payloads tie.
        int cp = TBaseHelper.compareTo(this.hasPayload(), that.hasPayload());
        if (0 != cp)
            return cp;
        if (this.hasPayload())
        {
            cp = this.payload.compareTo(that.payload);
            if (0 != cp)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.hasTag(), that.hasTag());
        if (0 != cp)
            return cp;
        if (this.hasTag())
        {
            cp = TBaseHelper.compareTo(this.tag, that.tag);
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
            // Fields may arrive in any order. The loop ends only on STOP, and each pass must reach
            // readFieldEnd to keep the stream aligned.
            field = iprot.readFieldBegin();
            if (field.type == TType.STOP)
                break;
            switch (field.id)
            {
                case 1 /* PAYLOAD */:
                    // A payload sent with another wire type is consumed and dropped, and any
                    // earlier payload stays in place.
                    if (field.type == TType.STRUCT)
                    {
                        this.payload = new HeadRecord();
                        this.payload.read(iprot);
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2 /* TAG */:
                    if (field.type == TType.STRING)
                        this.tag = iprot.readString();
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
     * Keys absent from the object leave the current values untouched, so reading into a reused
     * instance merges rather than replaces. When the key holds a non-object, optJSONObject yields
     * null, and that null is passed straight to HeadRecord.read.
     */
    public void read(JSONObject iprot) throws TException
    {
        try {
            if (iprot.has(PAYLOAD_FIELD_DESC.name()))
            {
                this.payload = new HeadRecord();
                this.payload.read(iprot.optJSONObject(PAYLOAD_FIELD_DESC.name()));
            }

            if (iprot.has(TAG_FIELD_DESC.name()))
                this.tag = iprot.optString(TAG_FIELD_DESC.name());
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }

    public void write(TProtocol oprot)
    {
        // Fields go out in ascending id order, and writeFieldStop is required because
        // read(TProtocol) loops until it sees STOP.
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.payload != null)
        {
            oprot.writeFieldBegin(PAYLOAD_FIELD_DESC);
            this.payload.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.tag != null)
        {
            oprot.writeFieldBegin(TAG_FIELD_DESC);
            oprot.writeString(this.tag);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }


}
