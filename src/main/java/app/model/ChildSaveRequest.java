/*
 * Extends the payload-and-tag pair with an optional ChildInfo under field id 3, and converts all
 * three to and from a Thrift TProtocol stream and an org.json JSONObject keyed by each
 * descriptor's name. Null means unset throughout: the has-checks, equals, compareTo and both
 * writers skip null fields. Both readers fill only the fields that appear and leave the rest as
 * they were. HeadRecord and ChildInfo are nested and always encoded or decoded by their own
 * methods for the same format, so the outer and inner encodings stay matched.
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

public class ChildSaveRequest implements TBase
{
    public static final TStruct STRUCT_DESC = new TStruct("");
    public static final TField PAYLOAD_FIELD_DESC = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short)1,FieldNames.shared());
    public static final TField TAG_FIELD_DESC = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short)2,FieldNames.shared());
    /**
     * Type byte 12 marks meta as a nested STRUCT, matching the case 3 check in read(TProtocol).
     * The id 1 and id 2 descriptors carry the same names, types and ids as LogoutRequest's.
     */
    public static final TField META_FIELD_DESC = new TField("0B056391BE0A67332CA2E7471FD96E7F", TType.STRUCT, (short)3,FieldNames.shared());

    public HeadRecord payload;

    public String tag;

    public ChildInfo meta;


    /**
     * Compares payload, then tag, then meta, and stops at the first mismatch. A field matches when
     * both sides leave it null or both hold equal values.
     */
    public boolean equals(Object obj)
    {
        if (null == obj)
            return false;
        if (obj instanceof ChildSaveRequest)
        {
            ChildSaveRequest thatObj = (ChildSaveRequest)obj;
            boolean thisPayload = this.hasPayload();
            boolean thatPayload = thatObj.hasPayload();
            if ((!thisPayload && !thatPayload) ||
                (thisPayload && thatPayload && this.payload.equalTo(thatObj.payload)))
            {
                boolean thisTag = this.hasTag();
                boolean thatTag = thatObj.hasTag();
                if ((!thisTag && !thatTag) ||
                    (thisTag && thatTag && this.tag.equals(thatObj.tag)))
                {
                    boolean thisMeta = this.hasMeta();
                    boolean thatMeta = thatObj.hasMeta();
                    if ((!thisMeta && !thatMeta) ||
                        (thisMeta && thatMeta && this.meta.isEqualTo(thatObj.meta)))
                        return true;
                }
            }
        }
        return false;
    }

    public int hashCode()
    {
        // Every instance returns the same value, so hashing never separates two objects that
        // equals treats as equal.
        return 0;
    }

    // Write the java object out as a JSON object.
    public void write(JSONObject oprot) throws TException
    {
        // Each nested record gets its own fresh JSONObject. The element variable is reassigned
        // only after put has stored the payload object, so each key keeps its own object.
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

            if (null != this.meta)
            {
                element = new JSONObject();
                this.meta.write(element);
                oprot.put(META_FIELD_DESC.name(), element);
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }

    }

    public ChildSaveRequest(HeadRecord payload, String tag, ChildInfo meta)
    {
        this.payload = payload;
        this.tag = tag;
        this.meta = meta;
    }

    public ChildSaveRequest()
    {
    }

    public boolean hasMeta()
    {
        return this.meta != null;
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
        // Objects of another class are ranked by ClassMismatchHelper, and a null argument throws
        // NullPointerException on getClass.
        if (!ChildSaveRequest.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, ChildSaveRequest.class.getName());
        ChildSaveRequest that = (ChildSaveRequest)o;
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
        // Meta is the last tiebreaker. For example, if two objects have equal payloads and tags
        // and only one has meta set, the side without meta gets a negative result, because false
        // ranks before true.
        cp = TBaseHelper.compareTo(this.hasMeta(), that.hasMeta());
        if (0 != cp)
            return cp;
        if (this.hasMeta())
        {
            cp = this.meta.compareTo(that.meta);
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
            // Dispatch is by field id only. A known id with the wrong wire type, and any unknown
            // id, is consumed with TProtocolUtil.skip so that the next field header is read from
            // the right position.
            switch (field.id)
            {
                case 1 /* PAYLOAD */:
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
                // A fresh ChildInfo replaces any earlier one, so the nested reader always starts
                // from a new instance.
                case 3 /* META */:
                    if (field.type == TType.STRUCT)
                    {
                        this.meta = new ChildInfo();
                        this.meta.read(iprot);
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
     * Missing keys leave existing field values in place. When a key holds a non-object,
     * optJSONObject returns null, and that null is passed on to the nested read as it is.
     */
    public void read(JSONObject iprot) throws TException
    {
        try {
            if (iprot.has(PAYLOAD_FIELD_DESC.name()))
            {
                this.payload = new HeadRecord();
                this.payload.read(iprot.optJSONObject(PAYLOAD_FIELD_DESC.name()));
            }

            // this.TAG_FIELD_DESC is the same static constant as ChildSaveRequest.TAG_FIELD_DESC, so
            // the key tested and the key read always agree.
            if (iprot.has(ChildSaveRequest.TAG_FIELD_DESC.name()))
                this.tag = iprot.optString(this.TAG_FIELD_DESC.name());

            if (iprot.has(ChildSaveRequest.META_FIELD_DESC.name()))
            {
                this.meta = new ChildInfo();
                this.meta.read(iprot.optJSONObject(ChildSaveRequest.META_FIELD_DESC.name()));
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }

    public void write(TProtocol oprot)
    {
        // Writes fields in id order 1, 2, 3, leaves out nulls, and ends with writeFieldStop, which
        // the reading loop needs in order to finish.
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
        if (this.meta != null)
        {
            oprot.writeFieldBegin(META_FIELD_DESC);
            this.meta.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }


}
