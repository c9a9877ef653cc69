/*
 * Holds up to four optional fields (a nested HeadRecord, a label string, a nested ChildInfo and a
 * note string) and moves them between a Thrift protocol stream and a JSONObject. A field counts as
 * present exactly when its reference is non-null. The isSet methods report that presence, and
 * equality, ordering and both writers test it field by field in the order head, label, meta, note.
 * Both readers assign into the existing instance and leave absent fields untouched, so use a fresh
 * instance when stale values must not survive.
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

public class UnbindRequest
implements TBase {
    public static final TStruct DESC_STRUCT = new TStruct("");
    /**
     * Each descriptor pairs a wire id with a Thrift type code: 12 marks a nested struct and 11 a
     * string. read checks both before it accepts a value, and the JSON methods use the
     * descriptor's name as the object key.
     */
    public static final TField HEAD_FIELD = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short)1, FieldNames.shared());
    public static final TField LABEL_FIELD = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short)2, FieldNames.shared());
    public static final TField META_FIELD = new TField("0B056391BE0A67332CA2E7471FD96E7F", TType.STRUCT, (short)3, FieldNames.shared());
    public static final TField NOTE_FIELD = new TField("A544380A3F98D38B8598AD293339979C", TType.STRING, (short)4, FieldNames.shared());

    /**
     * Every field is public and may be null. Null means absent, and nothing else tracks presence.
     */
    public HeadRecord head;
    public String label;
    public ChildInfo meta;
    public String note;

    public boolean isSetMeta() {
        if (this.meta == null) {
            return false;
        }
        return true;
    }

    public boolean isSetHead() {
        if (this.head == null) {
            return false;
        }
        return true;
    }

    public boolean isSetLabel() {
        if (this.label == null) {
            return false;
        }
        return true;
    }

    /**
     * Orders by each field in turn, checking presence before value. With TBaseHelper's boolean
     * comparison an unset field sorts before a set one, so if only this instance has a head the
     * result is positive at once and later fields are never examined. Nested records use their own
     * compareTo and strings use TBaseHelper. A null argument throws NullPointerException at
     * getClass, and an object of another class is handed to ClassMismatchHelper.compareClassName.
     */
    @Override
    public int compareTo(Object object) {
        if (!UnbindRequest.class.equals(object.getClass())) {
            return ClassMismatchHelper.compareClassName(object, UnbindRequest.class.getName());
        }
        UnbindRequest other = (UnbindRequest)object;
        int n = TBaseHelper.compareTo(this.isSetHead(), other.isSetHead());
        if (n != 0) {
            return n;
        }
        // Reached only when both sides agree on presence, so other.head is non-null whenever
        // this.head is.
        if (this.isSetHead() && (n = this.head.compareTo(other.head)) != 0) {
            return n;
        }
        n = TBaseHelper.compareTo(this.isSetLabel(), other.isSetLabel());
        if (n != 0) {
            return n;
        }
        if (this.isSetLabel() && (n = TBaseHelper.compareTo(this.label, other.label)) != 0) {
            return n;
        }
        n = TBaseHelper.compareTo(this.isSetMeta(), other.isSetMeta());
        if (n != 0) {
            return n;
        }
        if (this.isSetMeta() && (n = this.meta.compareTo(other.meta)) != 0) {
            return n;
        }
        n = TBaseHelper.compareTo(this.isSetNote(), other.isSetNote());
        if (n != 0) {
            return n;
        }
        if (this.isSetNote() && (n = TBaseHelper.compareTo(this.note, other.note)) != 0) {
            return n;
        }
        return 0;
    }

    public boolean isSetNote() {
        if (this.note == null) {
            return false;
        }
        return true;
    }

    /**
     * Two instances are equal when, for every field, either both leave it null or both set it and
     * the values match; one set and one null makes them unequal. Nested records are compared
     * through HeadRecord.equalTo and ChildInfo.isEqualTo and strings through String.equals.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof UnbindRequest) {
            UnbindRequest other = (UnbindRequest)object;
            if ((this.isSetHead() || other.isSetHead()) && (!this.isSetHead() || !other.isSetHead() || !this.head.equalTo(other.head))) return false;
            if ((this.isSetLabel() || other.isSetLabel()) && (!this.isSetLabel() || !other.isSetLabel() || !this.label.equals(other.label))) return false;
            if ((this.isSetMeta() || other.isSetMeta()) && (!this.isSetMeta() || !other.isSetMeta() || !this.meta.isEqualTo(other.meta))) return false;
            if ((this.isSetNote() || other.isSetNote()) && (!this.isSetNote() || !other.isSetNote() || !this.note.equals(other.note))) return false;
            return true;
        }
        return false;
    }

    public UnbindRequest() {
    }

    /**
     * Stores the given references directly; any null argument leaves that field unset.
     */
    public UnbindRequest(HeadRecord head, String label, ChildInfo meta, String note) {
        this.head = head;
        this.label = label;
        this.meta = meta;
        this.note = note;
    }

    /**
     * A constant hash keeps the contract with equals trivially, since any two equal instances
     * share it.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Consumes field headers until the STOP marker (type 0). A field whose id is unknown, or whose
     * type code does not match the expected one, is skipped with TProtocolUtil so the stream stays
     * aligned for the next header. Fields missing from the stream keep whatever value the instance
     * already held.
     */
    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            if (field.type == TType.STOP) break;
            switch (field.id) {
                default: {
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 1: {
                    if (field.type == TType.STRUCT) {
                        // A new HeadRecord is made for every occurrence, so if the id repeats, the
                        // last one read wins.
                        this.head = new HeadRecord();
                        this.head.read(protocol);
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 2: {
                    if (field.type == TType.STRING) {
                        this.label = protocol.readString();
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 3: {
                    if (field.type == TType.STRUCT) {
                        this.meta = new ChildInfo();
                        this.meta.read(protocol);
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 4: {
                    if (field.type == TType.STRING) {
                        this.note = protocol.readString();
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                }
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }

    /**
     * Looks up each field by its descriptor name and assigns only keys that are present; absent
     * keys leave the field as it was. Any exception during parsing is wrapped in TException, and
     * fields assigned before the failure stay assigned.
     */
    @Override
    public void read(JSONObject json) throws TException {
        try {
            if (json.has(HEAD_FIELD.name())) {
                JSONObject headJson = json.optJSONObject(HEAD_FIELD.name());
                this.head = new HeadRecord();
                this.head.read(headJson);
            }
            if (json.has(LABEL_FIELD.name())) {
                String label = json.optString(LABEL_FIELD.name());
                this.label = label;
            }
            if (json.has(META_FIELD.name())) {
                JSONObject metaJson = json.optJSONObject(META_FIELD.name());
                this.meta = new ChildInfo();
                this.meta.read(metaJson);
            }
            if (json.has(NOTE_FIELD.name())) {
                String note = json.optString(NOTE_FIELD.name());
                this.note = note;
            }
            return;
        }
        catch (Exception exception) {
            throw new TException(exception);
        }
    }

    /**
     * Emits only non-null fields, in id order, then the STOP marker that read looks for to end its
     * loop. A null field is left out of the stream rather than written empty.
     */
    @Override
    public void write(TProtocol protocol) {
        protocol.writeStructBegin(DESC_STRUCT);
        if (this.head != null) {
            protocol.writeFieldBegin(HEAD_FIELD);
            this.head.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.label != null) {
            protocol.writeFieldBegin(LABEL_FIELD);
            protocol.writeString(this.label);
            protocol.writeFieldEnd();
        }
        if (this.meta != null) {
            protocol.writeFieldBegin(META_FIELD);
            this.meta.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.note != null) {
            protocol.writeFieldBegin(NOTE_FIELD);
            protocol.writeString(this.note);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Mirrors write(TProtocol) into a JSON object keyed by descriptor names, nesting head and meta
     * as child objects built by their own write. Null fields produce no key, so read(JSONObject)
     * leaves them untouched on the way back.
     */
    @Override
    public void write(JSONObject json) throws TException {
        try {
            if (this.head != null) {
                JSONObject headJson = new JSONObject();
                this.head.write(headJson);
                json.put(HEAD_FIELD.name(), headJson);
            }
            if (this.label != null) {
                String label = this.label;
                json.put(LABEL_FIELD.name(), label);
            }
            if (this.meta != null) {
                JSONObject metaJson = new JSONObject();
                this.meta.write(metaJson);
                json.put(META_FIELD.name(), metaJson);
            }
            if (this.note != null) {
                String note = this.note;
                json.put(NOTE_FIELD.name(), note);
            }
            return;
        }
        catch (Exception exception) {
            throw new TException(exception);
        }
    }
}
