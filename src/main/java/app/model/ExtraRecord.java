/*
 * The extra part of a token or stamp record. Nothing in the app reads inside it and its fields are
 * not known, so reading skips every field and writing puts none; all instances are equal.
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

public class ExtraRecord implements TBase
{
    public static final TStruct STRUCT_DESC = new TStruct("");


    public ExtraRecord()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        if (obj instanceof ExtraRecord)
            return this.isEqualTo((ExtraRecord)obj);
        return false;
    }

    /**
     * A null argument gives false; no field is known, so any two instances are equal.
     */
    public boolean isEqualTo(ExtraRecord other)
    {
        if (other == null)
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
        if (!ExtraRecord.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, ExtraRecord.class.getName());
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
            // No field is known, so every one is skipped.
            TProtocolUtil.skip(iprot, field.type);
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
            // No field is known; only a null object fails.
            json.length();
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }

    @Override
    public void write(TProtocol oprot)
    {
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject json) throws TException
    {
        // No field is known, so nothing is put.
    }
}
