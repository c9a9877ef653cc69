/*
 * One child as the parent registers it: name, sex, birthday, grade, the child's device type, the
 * bound phone (empty while the child is not bound), its id, the parent's relation, the bind state
 * and the bound device's name. All are strings and count as set while non-null. It travels inside
 * requests and replies and through Intent extras as ThriftUtil text.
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
 * Every field is a public String that callers may assign directly. The presence checks, equals,
 * compareTo and both writers all treat null as unset and an empty string as set.
 */
public class ChildInfo implements TBase
{
    /**
     * writeStructBegin receives this descriptor, whose name is empty.
     */
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * The ids 1 to 10 in these descriptors must match the case labels in read(TProtocol), and each
     * name string doubles as the key in the JSON form. Changing an id or a name breaks exchange
     * with data written under the old one.
     */
    public static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)1, FieldNames.shared());
    public static final TField SEX_FIELD_DESC = new TField("sex", TType.STRING, (short)2, FieldNames.shared());
    public static final TField BIRTHDAY_FIELD_DESC = new TField("birthday", TType.STRING, (short)3, FieldNames.shared());
    public static final TField GRADE_FIELD_DESC = new TField("grade", TType.STRING, (short)4, FieldNames.shared());
    public static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", TType.STRING, (short)5, FieldNames.shared());
    public static final TField PHONE_FIELD_DESC = new TField("phone", TType.STRING, (short)6, FieldNames.shared());
    public static final TField CHILD_ID_FIELD_DESC = new TField("childId", TType.STRING, (short)7, FieldNames.shared());
    public static final TField RELATION_FIELD_DESC = new TField("relation", TType.STRING, (short)8, FieldNames.shared());
    public static final TField BIND_STATE_FIELD_DESC = new TField("bindState", TType.STRING, (short)9, FieldNames.shared());
    public static final TField DEVICE_NAME_FIELD_DESC = new TField("deviceName", TType.STRING, (short)10, FieldNames.shared());

    public String name;
    public String sex;
    public String birthday;
    public String grade;
    public String deviceType;
    public String phone;
    public String childId;
    public String relation;
    public String bindState;
    public String deviceName;

    /**
     * Leaves all ten fields null, which is the state both read methods fill from their input.
     */
    public ChildInfo()
    {
    }

    /**
     * Assigns eight of the ten fields by reference. bindState and deviceName stay null, so an
     * object built this way writes neither of them until they are set.
     */
    public ChildInfo(String name, String sex, String birthday, String grade, String deviceType, String phone, String childId, String relation)
    {
        this();
        this.name = name;
        this.sex = sex;
        this.birthday = birthday;
        this.grade = grade;
        this.deviceType = deviceType;
        this.phone = phone;
        this.childId = childId;
        this.relation = relation;
    }

    /**
     * Each isSet method is a plain null check, so an empty string such as an unbound phone ""
     * counts as set.
     */
    public boolean isSetName()
    {
        return this.name != null;
    }

    public boolean isSetSex()
    {
        return this.sex != null;
    }

    public boolean isSetBirthday()
    {
        return this.birthday != null;
    }

    public boolean isSetGrade()
    {
        return this.grade != null;
    }

    public boolean isSetDeviceType()
    {
        return this.deviceType != null;
    }

    public boolean isSetPhone()
    {
        return this.phone != null;
    }

    public boolean isSetChildId()
    {
        return this.childId != null;
    }

    public boolean isSetRelation()
    {
        return this.relation != null;
    }

    public boolean isSetBindState()
    {
        return this.bindState != null;
    }

    public boolean isSetDeviceName()
    {
        return this.deviceName != null;
    }

    /**
     * Any ChildInfo, subclasses included, is compared field by field through isEqualTo. Null and
     * other types give false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        if (obj instanceof ChildInfo)
            return this.isEqualTo((ChildInfo)obj);
        return false;
    }

    /**
     * Each field must be unset on both sides, or set on both sides and equal; a null argument
     * gives false.
     */
    public boolean isEqualTo(ChildInfo other)
    {
        if (other == null)
            return false;
        // Each test reads as: if either side has the field, both must have it and the values must
        // match. For example, name "Ann" against an unset name returns false here, while both
        // unset passes on to sex.
        if ((this.isSetName() || other.isSetName()) && (!this.isSetName() || !other.isSetName() || !this.name.equals(other.name)))
            return false;
        if ((this.isSetSex() || other.isSetSex()) && (!this.isSetSex() || !other.isSetSex() || !this.sex.equals(other.sex)))
            return false;
        if ((this.isSetBirthday() || other.isSetBirthday()) && (!this.isSetBirthday() || !other.isSetBirthday() || !this.birthday.equals(other.birthday)))
            return false;
        if ((this.isSetGrade() || other.isSetGrade()) && (!this.isSetGrade() || !other.isSetGrade() || !this.grade.equals(other.grade)))
            return false;
        if ((this.isSetDeviceType() || other.isSetDeviceType()) && (!this.isSetDeviceType() || !other.isSetDeviceType() || !this.deviceType.equals(other.deviceType)))
            return false;
        // An empty phone and a null phone are unequal, since the empty string counts as set.
        if ((this.isSetPhone() || other.isSetPhone()) && (!this.isSetPhone() || !other.isSetPhone() || !this.phone.equals(other.phone)))
            return false;
        if ((this.isSetChildId() || other.isSetChildId()) && (!this.isSetChildId() || !other.isSetChildId() || !this.childId.equals(other.childId)))
            return false;
        if ((this.isSetRelation() || other.isSetRelation()) && (!this.isSetRelation() || !other.isSetRelation() || !this.relation.equals(other.relation)))
            return false;
        if ((this.isSetBindState() || other.isSetBindState()) && (!this.isSetBindState() || !other.isSetBindState() || !this.bindState.equals(other.bindState)))
            return false;
        // Only deviceName is left at this point, so passing it means all ten fields agree.
        if ((this.isSetDeviceName() || other.isSetDeviceName()) && (!this.isSetDeviceName() || !other.isSetDeviceName() || !this.deviceName.equals(other.deviceName)))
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
        // A null argument throws NullPointerException at getClass(). An object of another class is
        // handed to ClassMismatchHelper with this class's name before any field is examined.
        if (!ChildInfo.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, ChildInfo.class.getName());
        ChildInfo that = (ChildInfo)o;
        // Presence first (unset before set), then the value, field by field in id order.
        int cp;
        // Example: name "Ann" here and name unset there gives compareTo(true, false), which is
        // positive, so this object sorts after. With both names set, "Ann" against "Bob" gives a
        // negative result from String ordering.
        cp = TBaseHelper.compareTo(this.isSetName(), that.isSetName());
        if (cp != 0)
            return cp;
        if (this.isSetName())
        {
            // This is reached only when both names are set, because a presence mismatch has
            // already returned. That is why the value comparison cannot meet a null.
            cp = TBaseHelper.compareTo(this.name, that.name);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetSex(), that.isSetSex());
        if (cp != 0)
            return cp;
        if (this.isSetSex())
        {
            cp = TBaseHelper.compareTo(this.sex, that.sex);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetBirthday(), that.isSetBirthday());
        if (cp != 0)
            return cp;
        if (this.isSetBirthday())
        {
            cp = TBaseHelper.compareTo(this.birthday, that.birthday);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetGrade(), that.isSetGrade());
        if (cp != 0)
            return cp;
        if (this.isSetGrade())
        {
            cp = TBaseHelper.compareTo(this.grade, that.grade);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetDeviceType(), that.isSetDeviceType());
        if (cp != 0)
            return cp;
        if (this.isSetDeviceType())
        {
            cp = TBaseHelper.compareTo(this.deviceType, that.deviceType);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetPhone(), that.isSetPhone());
        if (cp != 0)
            return cp;
        if (this.isSetPhone())
        {
            // Phones compare as text, not as numbers, so "10" sorts before "9".
            cp = TBaseHelper.compareTo(this.phone, that.phone);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetChildId(), that.isSetChildId());
        if (cp != 0)
            return cp;
        if (this.isSetChildId())
        {
            cp = TBaseHelper.compareTo(this.childId, that.childId);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetRelation(), that.isSetRelation());
        if (cp != 0)
            return cp;
        if (this.isSetRelation())
        {
            cp = TBaseHelper.compareTo(this.relation, that.relation);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetBindState(), that.isSetBindState());
        if (cp != 0)
            return cp;
        if (this.isSetBindState())
        {
            cp = TBaseHelper.compareTo(this.bindState, that.bindState);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetDeviceName(), that.isSetDeviceName());
        if (cp != 0)
            return cp;
        if (this.isSetDeviceName())
        {
            cp = TBaseHelper.compareTo(this.deviceName, that.deviceName);
            if (cp != 0)
                return cp;
        }
        // Zero results only when all ten fields agree in presence and value, which matches
        // isEqualTo and so keeps the ordering consistent with equals.
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException
    {
        // Reads fields until STOP. A field absent from the input keeps its current value, and a
        // repeated id overwrites the earlier one, so reading into a reused object can mix old and
        // new values.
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
                        this.name = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == TType.STRING)
                    {
                        this.sex = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == TType.STRING)
                    {
                        this.birthday = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 4:
                    if (field.type == TType.STRING)
                    {
                        this.grade = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 5:
                    if (field.type == TType.STRING)
                    {
                        this.deviceType = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 6:
                    if (field.type == TType.STRING)
                    {
                        this.phone = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 7:
                    if (field.type == TType.STRING)
                    {
                        this.childId = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 8:
                    if (field.type == TType.STRING)
                    {
                        this.relation = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 9:
                    if (field.type == TType.STRING)
                    {
                        this.bindState = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 10:
                    if (field.type == TType.STRING)
                    {
                        this.deviceName = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                // Ids outside 1 to 10 are skipped, so data carrying extra fields can still be
                // read.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Every field, skipped ones included, is closed before the next readFieldBegin.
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
            if (json.has(NAME_FIELD_DESC.name()))
            {
                // optString converts a non-string value to text; for example, a grade given as the
                // number 3 becomes "3".
                this.name = json.optString(NAME_FIELD_DESC.name());
            }
            if (json.has(SEX_FIELD_DESC.name()))
            {
                this.sex = json.optString(SEX_FIELD_DESC.name());
            }
            if (json.has(BIRTHDAY_FIELD_DESC.name()))
            {
                this.birthday = json.optString(BIRTHDAY_FIELD_DESC.name());
            }
            if (json.has(GRADE_FIELD_DESC.name()))
            {
                this.grade = json.optString(GRADE_FIELD_DESC.name());
            }
            if (json.has(DEVICE_TYPE_FIELD_DESC.name()))
            {
                this.deviceType = json.optString(DEVICE_TYPE_FIELD_DESC.name());
            }
            if (json.has(PHONE_FIELD_DESC.name()))
            {
                this.phone = json.optString(PHONE_FIELD_DESC.name());
            }
            if (json.has(CHILD_ID_FIELD_DESC.name()))
            {
                this.childId = json.optString(CHILD_ID_FIELD_DESC.name());
            }
            if (json.has(RELATION_FIELD_DESC.name()))
            {
                this.relation = json.optString(RELATION_FIELD_DESC.name());
            }
            if (json.has(BIND_STATE_FIELD_DESC.name()))
            {
                this.bindState = json.optString(BIND_STATE_FIELD_DESC.name());
            }
            if (json.has(DEVICE_NAME_FIELD_DESC.name()))
            {
                // deviceName is set only when its key is present, so older JSON without it leaves
                // the field as it was.
                this.deviceName = json.optString(DEVICE_NAME_FIELD_DESC.name());
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }

    @Override
    public void write(TProtocol oprot)
    {
        // Fields are written in id order and only when non-null, so an unset field is absent and a
        // reader keeps its own value for it.
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.name != null)
        {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.sex != null)
        {
            oprot.writeFieldBegin(SEX_FIELD_DESC);
            oprot.writeString(this.sex);
            oprot.writeFieldEnd();
        }
        if (this.birthday != null)
        {
            oprot.writeFieldBegin(BIRTHDAY_FIELD_DESC);
            oprot.writeString(this.birthday);
            oprot.writeFieldEnd();
        }
        if (this.grade != null)
        {
            oprot.writeFieldBegin(GRADE_FIELD_DESC);
            oprot.writeString(this.grade);
            oprot.writeFieldEnd();
        }
        if (this.deviceType != null)
        {
            oprot.writeFieldBegin(DEVICE_TYPE_FIELD_DESC);
            oprot.writeString(this.deviceType);
            oprot.writeFieldEnd();
        }
        if (this.phone != null)
        {
            oprot.writeFieldBegin(PHONE_FIELD_DESC);
            oprot.writeString(this.phone);
            oprot.writeFieldEnd();
        }
        if (this.childId != null)
        {
            oprot.writeFieldBegin(CHILD_ID_FIELD_DESC);
            oprot.writeString(this.childId);
            oprot.writeFieldEnd();
        }
        if (this.relation != null)
        {
            oprot.writeFieldBegin(RELATION_FIELD_DESC);
            oprot.writeString(this.relation);
            oprot.writeFieldEnd();
        }
        if (this.bindState != null)
        {
            oprot.writeFieldBegin(BIND_STATE_FIELD_DESC);
            oprot.writeString(this.bindState);
            oprot.writeFieldEnd();
        }
        if (this.deviceName != null)
        {
            oprot.writeFieldBegin(DEVICE_NAME_FIELD_DESC);
            oprot.writeString(this.deviceName);
            oprot.writeFieldEnd();
        }
        // writeFieldStop ends the field list that read(TProtocol) loops over, so it must come
        // after the last field.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject json) throws TException
    {
        // Adds keys to the given object without removing existing ones. A key already present for
        // a field that is unset here therefore stays as it was.
        try {
            if (this.name != null)
            {
                // An empty string is still put, since only null marks a field unset. This keeps an
                // unbound phone "" distinct from a missing one after a round trip.
                json.put(NAME_FIELD_DESC.name(), this.name);
            }
            if (this.sex != null)
            {
                json.put(SEX_FIELD_DESC.name(), this.sex);
            }
            if (this.birthday != null)
            {
                json.put(BIRTHDAY_FIELD_DESC.name(), this.birthday);
            }
            if (this.grade != null)
            {
                json.put(GRADE_FIELD_DESC.name(), this.grade);
            }
            if (this.deviceType != null)
            {
                json.put(DEVICE_TYPE_FIELD_DESC.name(), this.deviceType);
            }
            if (this.phone != null)
            {
                json.put(PHONE_FIELD_DESC.name(), this.phone);
            }
            if (this.childId != null)
            {
                json.put(CHILD_ID_FIELD_DESC.name(), this.childId);
            }
            if (this.relation != null)
            {
                json.put(RELATION_FIELD_DESC.name(), this.relation);
            }
            if (this.bindState != null)
            {
                json.put(BIND_STATE_FIELD_DESC.name(), this.bindState);
            }
            if (this.deviceName != null)
            {
                json.put(DEVICE_NAME_FIELD_DESC.name(), this.deviceName);
            }
        }
        catch (Exception e) {
            // Any failure from put, such as an error raised by the JSON library, comes out wrapped
            // in a TException.
            throw new TException(e);
        }
    }
}
