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
 * Message record whose meta field is a nested HeadRecord struct. All four fields count as unset while
 * null, so no setFlags are kept.
 */
public class SmsLoginRequest implements TBase {

    public static final TStruct STRUCT_DESC = new TStruct("");
    public static final TField KEY_FIELD = new TField("F8E45D5751EBDB6C31DE8164B8246BA2", TType.STRING, (short) 1, FieldNames.shared());
    public static final TField VALUE_FIELD = new TField("B39DE3F0044ADFA319AE8477F1CDF250", TType.STRING, (short) 2, FieldNames.shared());
    /**
     * Type byte 12 is STRUCT, matching read()'s TType.STRUCT check for id 3. The names also serve
     * as JSON keys.
     */
    public static final TField META_FIELD = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short) 3, FieldNames.shared());
    public static final TField NOTE_FIELD = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short) 4, FieldNames.shared());
    public String key;
    public String value;
    public HeadRecord meta;
    public String note;

    public SmsLoginRequest() {
    }

    /**
     * The given references are stored as they are, and a null argument leaves that field unset.
     */
    public SmsLoginRequest(
            String key,
            String value,
            HeadRecord meta,
            String note) {
        this();
        this.key = key;
        this.value = value;
        this.meta = meta;
        this.note = note;
    }

    /**
     * <p/>
     * Returns true if field key is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKey() {
        return key != null;
    }

    /**
     * <p/>
     * Returns true if field value is set (has been assigned a value) and false otherwise
     */
    public boolean isSetValue() {
        return value != null;
    }

    /**
     * <p/>
     * Returns true if field meta is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMeta() {
        return meta != null;
    }

    /**
     * <p/>
     * Returns true if field note is set (has been assigned a value) and false otherwise
     */
    public boolean isSetNote() {
        return note != null;
    }


    /**
     * Each field must be null on both sides or equal on both. Equality of meta is decided by
     * HeadRecord.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SmsLoginRequest)) {
            return false;
        }
        SmsLoginRequest that = (SmsLoginRequest) obj;


        boolean this_present_key = true && this.isSetKey();
        boolean that_present_key = true && that.isSetKey();
        if (this_present_key || that_present_key) {
            if (!(this_present_key && that_present_key)) {
                return false;
            }

            if (!this.key.equals(that.key)) {
                return false;
            }

        }

        boolean this_present_value = true && this.isSetValue();
        boolean that_present_value = true && that.isSetValue();
        if (this_present_value || that_present_value) {
            if (!(this_present_value && that_present_value)) {
                return false;
            }

            if (!this.value.equals(that.value)) {
                return false;
            }

        }

        boolean this_present_meta = true && this.isSetMeta();
        boolean that_present_meta = true && that.isSetMeta();
        if (this_present_meta || that_present_meta) {
            if (!(this_present_meta && that_present_meta)) {
                return false;
            }

            if (!this.meta.equals(that.meta)) {
                return false;
            }

        }

        boolean this_present_note = true && this.isSetNote();
        boolean that_present_note = true && that.isSetNote();
        if (this_present_note || that_present_note) {
            if (!(this_present_note && that_present_note)) {
                return false;
            }

            if (!this.note.equals(that.note)) {
                return false;
            }

        }

        return true;
    }


    /**
     * Messages are ordered by key, then value, meta and note, with an unset field sorting before a
     * set one. The order of meta comes from HeadRecord.compareTo. Other classes go to
     * ClassMismatchHelper, and a null argument throws NullPointerException.
     */
    @Override
    public int compareTo(Object o) {

        if (!SmsLoginRequest.class.equals(o.getClass())) {
            return ClassMismatchHelper.compareClassName(o, SmsLoginRequest.class.getName());
        }

        SmsLoginRequest typedOther = (SmsLoginRequest) o;
        int lastComparison = 0;


        lastComparison = TBaseHelper.compareTo(this.isSetKey(), typedOther.isSetKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKey()) {
            lastComparison = TBaseHelper.compareTo(this.key, typedOther.key);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetValue(), typedOther.isSetValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValue()) {
            lastComparison = TBaseHelper.compareTo(this.value, typedOther.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetMeta(), typedOther.isSetMeta());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMeta()) {
            lastComparison = this.meta.compareTo(typedOther.meta);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetNote(), typedOther.isSetNote());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNote()) {
            lastComparison = TBaseHelper.compareTo(this.note, typedOther.note);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * A constant 0 keeps hashCode consistent with equals, with every instance landing in one
     * bucket of a hash-based collection.
     */
    @Override
    public int hashCode() {
        return 0;
    }


    /**
     * Unknown ids and mismatched types are skipped. Fields absent from the input keep their
     * previous values.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();
        while (true) {
            field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }

            switch (field.id) {
                case 1: // KEY
                    if (field.type == TType.STRING) {
                        this.key = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // VALUE
                    if (field.type == TType.STRING) {
                        this.value = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // META
                    if (field.type == TType.STRUCT) {
                        // A fresh HeadRecord is built for every META field, so a repeated id replaces
                        // the earlier one rather than merging with it.
                        this.meta = new HeadRecord();
                        this.meta.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // NOTE
                    if (field.type == TType.STRING) {
                        this.note = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }


    @Override
    public void write(TProtocol oprot) {

        oprot.writeStructBegin(STRUCT_DESC);
        if (this.key != null) {
            oprot.writeFieldBegin(KEY_FIELD);
            oprot.writeString(this.key);
            oprot.writeFieldEnd();
        }
        if (this.value != null) {
            oprot.writeFieldBegin(VALUE_FIELD);
            oprot.writeString(this.value);
            oprot.writeFieldEnd();
        }
        if (this.meta != null) {
            oprot.writeFieldBegin(META_FIELD);
            // The nested struct's output sits between this field's begin and end markers.
            this.meta.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.note != null) {
            oprot.writeFieldBegin(NOTE_FIELD);
            oprot.writeString(this.note);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Keys missing from iobj leave their fields unchanged. Any exception, including one from
     * HeadRecord.read, comes back as TException.
     */
    @Override
    public void read(JSONObject iobj) throws TException {
        try {
            if (iobj.has(KEY_FIELD.name())) {
                this.key = iobj.optString(KEY_FIELD.name());
            }
            if (iobj.has(VALUE_FIELD.name())) {
                this.value = iobj.optString(VALUE_FIELD.name());
            }
            if (iobj.has(META_FIELD.name())) {
                // optJSONObject gives null when the value is not a JSON object, and that null is
                // passed on to HeadRecord.read.
                this.meta = new HeadRecord();
                this.meta.read(iobj.optJSONObject(META_FIELD.name()));
            }
            if (iobj.has(NOTE_FIELD.name())) {
                this.note = iobj.optString(NOTE_FIELD.name());
            }
        } catch (Exception ex) {
            throw new TException(ex);
        }
    }

    @Override
    public void write(JSONObject oobj) throws TException {
        try {
            if (this.key != null) {
                oobj.put(KEY_FIELD.name(), this.key);
            }
            if (this.value != null) {
                oobj.put(VALUE_FIELD.name(), this.value);
            }
            if (this.meta != null) {
                // meta is written into its own object and nested under META_FIELD's name,
                // mirroring the optJSONObject lookup in read.
                JSONObject dobj = new JSONObject();
                this.meta.write(dobj);
                oobj.put(META_FIELD.name(), dobj);
            }
            if (this.note != null) {
                oobj.put(NOTE_FIELD.name(), this.note);
            }
        } catch (Exception ex) {
            throw new TException(ex);
        }
    }

}
