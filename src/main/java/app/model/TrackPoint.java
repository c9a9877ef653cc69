/*
 * One point of the child's track, latitude and longitude as decimal text.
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
 * Each coordinate counts as unset while it is null, and every method here follows that: the
 * writers skip null fields, the readers assign only fields present in the input, and equals and
 * compareTo check presence before value.
 */
public class TrackPoint implements TBase
{
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * These descriptor names double as the JSON keys used by both JSONObject methods, and the id
     * and STRING type must match the cases in read(TProtocol).
     */
    public static final TField LATITUDE_FIELD_DESC = new TField("latitude", TType.STRING, (short)1, FieldNames.shared());
    public static final TField LONGITUDE_FIELD_DESC = new TField("longitude", TType.STRING, (short)2, FieldNames.shared());

    public String latitude;
    public String longitude;

    public TrackPoint()
    {
    }

    /**
     * No separate flag backs this check, so assigning null to the field is enough to unset it.
     */
    public boolean isSetLatitude()
    {
        return this.latitude != null;
    }

    public boolean isSetLongitude()
    {
        return this.longitude != null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        // instanceof also admits subclasses here, while compareTo accepts only the exact
        // TrackPoint class.
        if (obj instanceof TrackPoint)
            return this.sameFields((TrackPoint)obj);
        return false;
    }

    /**
     * Each field must be unset on both sides, or set on both sides and equal; a null argument
     * gives false.
     */
    public boolean sameFields(TrackPoint other)
    {
        if (other == null)
            return false;
        // Example: this latitude is "1.5" and the other is unset, so both clauses hold and the
        // result is false; when both are unset, the first clause fails and the check falls
        // through.
        if ((this.isSetLatitude() || other.isSetLatitude()) && (!this.isSetLatitude() || !other.isSetLatitude() || !this.latitude.equals(other.latitude)))
            return false;
        if ((this.isSetLongitude() || other.isSetLongitude()) && (!this.isSetLongitude() || !other.isSetLongitude() || !this.longitude.equals(other.longitude)))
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
        // A null argument throws NullPointerException here, and an object of another class is
        // ordered by ClassMismatchHelper.
        if (!TrackPoint.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, TrackPoint.class.getName());
        TrackPoint that = (TrackPoint)o;
        // Presence first (unset before set), then the value, field by field in id order.
        int cp;
        cp = TBaseHelper.compareTo(this.isSetLatitude(), that.isSetLatitude());
        if (cp != 0)
            return cp;
        if (this.isSetLatitude())
        {
            // The coordinates compare as text, not as numbers, so "10.5" sorts before "9.2"
            // because '1' comes before '9'.
            cp = TBaseHelper.compareTo(this.latitude, that.latitude);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetLongitude(), that.isSetLongitude());
        if (cp != 0)
            return cp;
        if (this.isSetLongitude())
        {
            cp = TBaseHelper.compareTo(this.longitude, that.longitude);
            if (cp != 0)
                return cp;
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException
    {
        iprot.readStructBegin();
        // Fields may come in any order and a repeated id overwrites the earlier value, so the loop
        // ends only on a STOP header.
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
                        this.latitude = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == TType.STRING)
                    {
                        this.longitude = iprot.readString();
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
            if (json.has(LATITUDE_FIELD_DESC.name()))
            {
                // optString returns text even when the stored value is not a string, such as a
                // number.
                this.latitude = json.optString(LATITUDE_FIELD_DESC.name());
            }
            if (json.has(LONGITUDE_FIELD_DESC.name()))
            {
                this.longitude = json.optString(LONGITUDE_FIELD_DESC.name());
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }

    @Override
    public void write(TProtocol oprot)
    {
        // Null coordinates are left out rather than written empty, so reading the output into a
        // fresh instance leaves them unset.
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.latitude != null)
        {
            oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
            oprot.writeString(this.latitude);
            oprot.writeFieldEnd();
        }
        if (this.longitude != null)
        {
            oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
            oprot.writeString(this.longitude);
            oprot.writeFieldEnd();
        }
        // read(TProtocol) leaves its loop only on this marker, and without it the bytes after this
        // struct would be taken as another field header.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject json) throws TException
    {
        try {
            // A null field is omitted, and because read(JSONObject) keeps values for absent keys,
            // reading this output into an instance that already holds that field keeps the old
            // value.
            if (this.latitude != null)
            {
                json.put(LATITUDE_FIELD_DESC.name(), this.latitude);
            }
            if (this.longitude != null)
            {
                json.put(LONGITUDE_FIELD_DESC.name(), this.longitude);
            }
        }
        catch (Exception e) {
            // Wrapping keeps every JSON failure behind the same TException that the other methods
            // declare.
            throw new TException(e);
        }
    }
}
