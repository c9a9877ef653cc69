/*
 * The device header every request carries: the app's package and version, the device's ids, brand,
 * model and OS, and the install channel, as AppUtils.createDeviceInfo fills it. Strings count as
 * set while non-null; versionCode has an isset flag. The four equality names are the ones the
 * requests call on their header; all compare the same fields.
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
 * Eleven fields travel under ids 1 to 11 in declaration order, and each descriptor's name() is
 * also the JSON key. Renaming a descriptor therefore changes both the keys that write(JSONObject)
 * puts and the keys that read(JSONObject) looks for. Every field is public and mutable, and no
 * method copies or checks it.
 */
public class HeadRecord implements TBase
{
    /**
     * Passed to writeStructBegin in write(TProtocol). read(TProtocol) ignores what readStructBegin
     * returns, so this empty name plays no part in reading.
     */
    public static final TStruct STRUCT_DESC = new TStruct("");
    public static final TField PACKAGE_NAME_FIELD_DESC = new TField("packageName", TType.STRING, (short)1, FieldNames.shared());
    /**
     * The only descriptor of type I32. read(TProtocol) accepts id 2 only when the incoming type is
     * I32, and write(TProtocol) sends this field on every call.
     */
    public static final TField VERSION_CODE_FIELD_DESC = new TField("versionCode", TType.I32, (short)2, FieldNames.shared());
    public static final TField ANDROID_ID_FIELD_DESC = new TField("androidId", TType.STRING, (short)3, FieldNames.shared());
    public static final TField BRAND_FIELD_DESC = new TField("brand", TType.STRING, (short)4, FieldNames.shared());
    public static final TField MODEL_FIELD_DESC = new TField("model", TType.STRING, (short)5, FieldNames.shared());
    public static final TField OS_FIELD_DESC = new TField("os", TType.STRING, (short)6, FieldNames.shared());
    public static final TField OS_VERSION_FIELD_DESC = new TField("osVersion", TType.STRING, (short)7, FieldNames.shared());
    public static final TField DEVICE_KEY_FIELD_DESC = new TField("deviceKey", TType.STRING, (short)8, FieldNames.shared());
    public static final TField CLIENT_ID_FIELD_DESC = new TField("clientId", TType.STRING, (short)9, FieldNames.shared());
    public static final TField UUID_FIELD_DESC = new TField("uuid", TType.STRING, (short)10, FieldNames.shared());
    public static final TField CHANNEL_FIELD_DESC = new TField("channel", TType.STRING, (short)11, FieldNames.shared());

    public String packageName;
    /**
     * Starts at 0 on a new record. Because an int cannot be null, its presence is tracked in
     * __isset_vector[0] instead of by a null check.
     */
    public int versionCode;
    public String androidId;
    public String brand;
    public String model;
    public String os;
    public String osVersion;
    public String deviceKey;
    public String clientId;
    public String uuid;
    public String channel;

    // isset flags: [0] versionCode
    public boolean[] __isset_vector = new boolean[1];

    /**
     * Every string starts null, and versionCode starts at 0 with its flag false. A new record
     * therefore counts as unset in every field, yet it still writes versionCode 0 to both outputs.
     */
    public HeadRecord()
    {
    }

    public boolean isSetPackageName()
    {
        return this.packageName != null;
    }

    /**
     * Reports only the flag. read(TProtocol), read(JSONObject) and setVersionCodeIsSet change it,
     * but assigning versionCode directly does not.
     */
    public boolean isSetVersionCode()
    {
        return this.__isset_vector[0];
    }

    /**
     * Lets a caller who assigns versionCode directly mark it present, which compareTo then takes
     * into account. equalTo never reads this flag.
     */
    public void setVersionCodeIsSet(boolean value)
    {
        this.__isset_vector[0] = value;
    }

    public boolean isSetAndroidId()
    {
        return this.androidId != null;
    }

    public boolean isSetBrand()
    {
        return this.brand != null;
    }

    public boolean isSetModel()
    {
        return this.model != null;
    }

    public boolean isSetOs()
    {
        return this.os != null;
    }

    public boolean isSetOsVersion()
    {
        return this.osVersion != null;
    }

    public boolean isSetDeviceKey()
    {
        return this.deviceKey != null;
    }

    public boolean isSetClientId()
    {
        return this.clientId != null;
    }

    public boolean isSetUuid()
    {
        return this.uuid != null;
    }

    public boolean isSetChannel()
    {
        return this.channel != null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        // A subclass instance passes this instanceof check and is compared field by field through
        // equalTo.
        if (obj instanceof HeadRecord)
            return this.equalTo((HeadRecord)obj);
        return false;
    }

    /**
     * Each field must be unset on both sides, or set on both sides and equal; ints are compared
     * by value alone.
     */
    public boolean equalTo(HeadRecord other)
    {
        if (other == null)
            return false;
        // The test is true when either side has the field and then one side lacks it or the values
        // differ. Example: this.packageName null and the other "a" makes the first part true and
        // !this.isSetPackageName() true, so false is returned.
        if ((this.isSetPackageName() || other.isSetPackageName()) && (!this.isSetPackageName() || !other.isSetPackageName() || !this.packageName.equals(other.packageName)))
            return false;
        // The flag is not consulted here. An unset versionCode of 0 and a set versionCode of 0
        // pass this test.
        if (this.versionCode != other.versionCode)
            return false;
        if ((this.isSetAndroidId() || other.isSetAndroidId()) && (!this.isSetAndroidId() || !other.isSetAndroidId() || !this.androidId.equals(other.androidId)))
            return false;
        if ((this.isSetBrand() || other.isSetBrand()) && (!this.isSetBrand() || !other.isSetBrand() || !this.brand.equals(other.brand)))
            return false;
        if ((this.isSetModel() || other.isSetModel()) && (!this.isSetModel() || !other.isSetModel() || !this.model.equals(other.model)))
            return false;
        if ((this.isSetOs() || other.isSetOs()) && (!this.isSetOs() || !other.isSetOs() || !this.os.equals(other.os)))
            return false;
        if ((this.isSetOsVersion() || other.isSetOsVersion()) && (!this.isSetOsVersion() || !other.isSetOsVersion() || !this.osVersion.equals(other.osVersion)))
            return false;
        if ((this.isSetDeviceKey() || other.isSetDeviceKey()) && (!this.isSetDeviceKey() || !other.isSetDeviceKey() || !this.deviceKey.equals(other.deviceKey)))
            return false;
        if ((this.isSetClientId() || other.isSetClientId()) && (!this.isSetClientId() || !other.isSetClientId() || !this.clientId.equals(other.clientId)))
            return false;
        if ((this.isSetUuid() || other.isSetUuid()) && (!this.isSetUuid() || !other.isSetUuid() || !this.uuid.equals(other.uuid)))
            return false;
        if ((this.isSetChannel() || other.isSetChannel()) && (!this.isSetChannel() || !other.isSetChannel() || !this.channel.equals(other.channel)))
            return false;
        // Reached only when all eleven fields have passed.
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
        // A null argument throws from getClass. Any other class, a subclass included, is ordered
        // by ClassMismatchHelper against this class's name.
        if (!HeadRecord.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, HeadRecord.class.getName());
        HeadRecord that = (HeadRecord)o;
        // Presence first (unset before set), then the value, field by field in id order.
        int cp;
        // TBaseHelper orders false before true. A record without packageName therefore sorts
        // before one that has it, whatever the later fields hold.
        cp = TBaseHelper.compareTo(this.isSetPackageName(), that.isSetPackageName());
        if (cp != 0)
            return cp;
        if (this.isSetPackageName())
        {
            // Strings are ordered by String.compareTo, by UTF-16 code unit, so "Z" sorts before
            // "a".
            cp = TBaseHelper.compareTo(this.packageName, that.packageName);
            if (cp != 0)
                return cp;
        }
        // Only the flag is compared here, not whether the value is 0. Two records that both hold
        // 0, one flagged and one not, are not tied at this step, and the unflagged one sorts
        // first.
        cp = TBaseHelper.compareTo(this.isSetVersionCode(), that.isSetVersionCode());
        if (cp != 0)
            return cp;
        if (this.isSetVersionCode())
        {
            // Compared numerically only when both flags are set. For example, 7 against 12 gives a
            // negative result.
            cp = TBaseHelper.compareTo(this.versionCode, that.versionCode);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetAndroidId(), that.isSetAndroidId());
        if (cp != 0)
            return cp;
        if (this.isSetAndroidId())
        {
            cp = TBaseHelper.compareTo(this.androidId, that.androidId);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetBrand(), that.isSetBrand());
        if (cp != 0)
            return cp;
        if (this.isSetBrand())
        {
            cp = TBaseHelper.compareTo(this.brand, that.brand);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetModel(), that.isSetModel());
        if (cp != 0)
            return cp;
        if (this.isSetModel())
        {
            cp = TBaseHelper.compareTo(this.model, that.model);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetOs(), that.isSetOs());
        if (cp != 0)
            return cp;
        if (this.isSetOs())
        {
            cp = TBaseHelper.compareTo(this.os, that.os);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetOsVersion(), that.isSetOsVersion());
        if (cp != 0)
            return cp;
        if (this.isSetOsVersion())
        {
            cp = TBaseHelper.compareTo(this.osVersion, that.osVersion);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetDeviceKey(), that.isSetDeviceKey());
        if (cp != 0)
            return cp;
        if (this.isSetDeviceKey())
        {
            cp = TBaseHelper.compareTo(this.deviceKey, that.deviceKey);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetClientId(), that.isSetClientId());
        if (cp != 0)
            return cp;
        if (this.isSetClientId())
        {
            cp = TBaseHelper.compareTo(this.clientId, that.clientId);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetUuid(), that.isSetUuid());
        if (cp != 0)
            return cp;
        if (this.isSetUuid())
        {
            cp = TBaseHelper.compareTo(this.uuid, that.uuid);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetChannel(), that.isSetChannel());
        if (cp != 0)
            return cp;
        if (this.isSetChannel())
        {
            cp = TBaseHelper.compareTo(this.channel, that.channel);
            if (cp != 0)
                return cp;
        }
        // Every field tied in both presence and value.
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException
    {
        iprot.readStructBegin();
        // Loops until a STOP header arrives, and fields may come in any order. A repeated id
        // overwrites the earlier value, and ids that never arrive keep whatever the record held
        // before, so reading into a used record merges.
        while (true)
        {
            TField field = iprot.readFieldBegin();
            // The STOP header gets no readFieldEnd. Breaking before that call keeps each begin
            // paired with an end only for real fields.
            if (field.type == TType.STOP)
                break;
            // An id arriving with another wire type is skipped like an unknown id.
            switch (field.id)
            {
                case 1:
                    if (field.type == TType.STRING)
                    {
                        this.packageName = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == TType.I32)
                    {
                        this.versionCode = iprot.readI32();
                        // Marks versionCode present, so a 0 read from the wire still counts as set
                        // for compareTo.
                        this.__isset_vector[0] = true;
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == TType.STRING)
                    {
                        this.androidId = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 4:
                    if (field.type == TType.STRING)
                    {
                        this.brand = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 5:
                    if (field.type == TType.STRING)
                    {
                        this.model = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 6:
                    if (field.type == TType.STRING)
                    {
                        this.os = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 7:
                    if (field.type == TType.STRING)
                    {
                        this.osVersion = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 8:
                    if (field.type == TType.STRING)
                    {
                        this.deviceKey = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 9:
                    if (field.type == TType.STRING)
                    {
                        this.clientId = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 10:
                    if (field.type == TType.STRING)
                    {
                        this.uuid = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 11:
                    if (field.type == TType.STRING)
                    {
                        this.channel = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                default:
                    // Ids above 11 are consumed whole by skip, nested containers included, so the
                    // next readFieldBegin lands on the following header.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Closes every real field header, including skipped ones.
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
            if (json.has(PACKAGE_NAME_FIELD_DESC.name()))
            {
                // optString gives the value's text even when the value is not a JSON string.
                this.packageName = json.optString(PACKAGE_NAME_FIELD_DESC.name());
            }
            if (json.has(VERSION_CODE_FIELD_DESC.name()))
            {
                // optInt gives 0 when the value cannot be read as a number, and the flag is set
                // either way. For example, "12" yields 12, while "x" yields 0 marked as set.
                this.versionCode = json.optInt(VERSION_CODE_FIELD_DESC.name());
                this.__isset_vector[0] = true;
            }
            if (json.has(ANDROID_ID_FIELD_DESC.name()))
            {
                this.androidId = json.optString(ANDROID_ID_FIELD_DESC.name());
            }
            if (json.has(BRAND_FIELD_DESC.name()))
            {
                this.brand = json.optString(BRAND_FIELD_DESC.name());
            }
            if (json.has(MODEL_FIELD_DESC.name()))
            {
                this.model = json.optString(MODEL_FIELD_DESC.name());
            }
            if (json.has(OS_FIELD_DESC.name()))
            {
                this.os = json.optString(OS_FIELD_DESC.name());
            }
            if (json.has(OS_VERSION_FIELD_DESC.name()))
            {
                this.osVersion = json.optString(OS_VERSION_FIELD_DESC.name());
            }
            if (json.has(DEVICE_KEY_FIELD_DESC.name()))
            {
                this.deviceKey = json.optString(DEVICE_KEY_FIELD_DESC.name());
            }
            if (json.has(CLIENT_ID_FIELD_DESC.name()))
            {
                this.clientId = json.optString(CLIENT_ID_FIELD_DESC.name());
            }
            if (json.has(UUID_FIELD_DESC.name()))
            {
                this.uuid = json.optString(UUID_FIELD_DESC.name());
            }
            if (json.has(CHANNEL_FIELD_DESC.name()))
            {
                this.channel = json.optString(CHANNEL_FIELD_DESC.name());
            }
        }
        catch (Exception e) {
            // Wraps any exception in a TException and keeps it as the cause. This includes the
            // NullPointerException that a null json raises at the first has call.
            throw new TException(e);
        }
    }

    @Override
    public void write(TProtocol oprot)
    {
        oprot.writeStructBegin(STRUCT_DESC);
        // Null strings are left out, so a reader keeps its own value for each missing id.
        if (this.packageName != null)
        {
            oprot.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            oprot.writeString(this.packageName);
            oprot.writeFieldEnd();
        }
        // Written whether or not the flag is set. Any reader of this output sees field 2 and marks
        // versionCode present, so a fresh record comes back as versionCode 0, set.
        oprot.writeFieldBegin(VERSION_CODE_FIELD_DESC);
        oprot.writeI32(this.versionCode);
        oprot.writeFieldEnd();
        if (this.androidId != null)
        {
            oprot.writeFieldBegin(ANDROID_ID_FIELD_DESC);
            oprot.writeString(this.androidId);
            oprot.writeFieldEnd();
        }
        if (this.brand != null)
        {
            oprot.writeFieldBegin(BRAND_FIELD_DESC);
            oprot.writeString(this.brand);
            oprot.writeFieldEnd();
        }
        if (this.model != null)
        {
            oprot.writeFieldBegin(MODEL_FIELD_DESC);
            oprot.writeString(this.model);
            oprot.writeFieldEnd();
        }
        if (this.os != null)
        {
            oprot.writeFieldBegin(OS_FIELD_DESC);
            oprot.writeString(this.os);
            oprot.writeFieldEnd();
        }
        if (this.osVersion != null)
        {
            oprot.writeFieldBegin(OS_VERSION_FIELD_DESC);
            oprot.writeString(this.osVersion);
            oprot.writeFieldEnd();
        }
        if (this.deviceKey != null)
        {
            oprot.writeFieldBegin(DEVICE_KEY_FIELD_DESC);
            oprot.writeString(this.deviceKey);
            oprot.writeFieldEnd();
        }
        if (this.clientId != null)
        {
            oprot.writeFieldBegin(CLIENT_ID_FIELD_DESC);
            oprot.writeString(this.clientId);
            oprot.writeFieldEnd();
        }
        if (this.uuid != null)
        {
            oprot.writeFieldBegin(UUID_FIELD_DESC);
            oprot.writeString(this.uuid);
            oprot.writeFieldEnd();
        }
        if (this.channel != null)
        {
            oprot.writeFieldBegin(CHANNEL_FIELD_DESC);
            oprot.writeString(this.channel);
            oprot.writeFieldEnd();
        }
        // Readers loop until this stop field, both read(TProtocol) here and the reader of a
        // request that nests this record inside one of its own fields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject json) throws TException
    {
        try {
            // put replaces any key of the same name already in the caller's object.
            if (this.packageName != null)
            {
                json.put(PACKAGE_NAME_FIELD_DESC.name(), this.packageName);
            }
            // Put on every call, so this key is always in the output, and reading that output back
            // always sets the flag.
            json.put(VERSION_CODE_FIELD_DESC.name(), this.versionCode);
            if (this.androidId != null)
            {
                json.put(ANDROID_ID_FIELD_DESC.name(), this.androidId);
            }
            if (this.brand != null)
            {
                json.put(BRAND_FIELD_DESC.name(), this.brand);
            }
            if (this.model != null)
            {
                json.put(MODEL_FIELD_DESC.name(), this.model);
            }
            if (this.os != null)
            {
                json.put(OS_FIELD_DESC.name(), this.os);
            }
            if (this.osVersion != null)
            {
                json.put(OS_VERSION_FIELD_DESC.name(), this.osVersion);
            }
            if (this.deviceKey != null)
            {
                json.put(DEVICE_KEY_FIELD_DESC.name(), this.deviceKey);
            }
            if (this.clientId != null)
            {
                json.put(CLIENT_ID_FIELD_DESC.name(), this.clientId);
            }
            if (this.uuid != null)
            {
                json.put(UUID_FIELD_DESC.name(), this.uuid);
            }
            if (this.channel != null)
            {
                json.put(CHANNEL_FIELD_DESC.name(), this.channel);
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }
}
