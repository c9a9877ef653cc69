/*
 * Groups an optional HeadRecord, label string and ChildInfo and converts them between a Thrift
 * protocol stream and a JSONObject, using the same names, wire ids 1 to 3 and type codes as the
 * matching fields of UnbindRequest. Presence is nothing more than a non-null reference, and every
 * operation walks the fields in the order head, label, meta. Reading fills the current instance
 * without clearing it, while writing emits exactly the fields that are non-null.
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

public class UnbindCodeRequest
implements TBase {
    public static final TStruct DESC_STRUCT = new TStruct("");
    /**
     * The descriptors' names double as JSON keys, and their ids and type codes are what read
     * requires before it accepts a field.
     */
    public static final TField HEAD_FIELD = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short)1, FieldNames.shared());
    public static final TField LABEL_FIELD = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short)2, FieldNames.shared());
    public static final TField META_FIELD = new TField("0B056391BE0A67332CA2E7471FD96E7F", TType.STRUCT, (short)3, FieldNames.shared());

    public HeadRecord head;
    public String label;
    public ChildInfo meta;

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
     * Compares presence, then value, for head, label and meta in turn. Example: both have heads
     * that compare equal, this label is "b" and the other's is "a". Presence ties, TBaseHelper
     * compares the strings and returns a positive number, and meta is never examined.
     */
    @Override
    public int compareTo(Object object) {
        if (!UnbindCodeRequest.class.equals(object.getClass())) {
            return ClassMismatchHelper.compareClassName(object, UnbindCodeRequest.class.getName());
        }
        UnbindCodeRequest other = (UnbindCodeRequest)object;
        int n = TBaseHelper.compareTo(this.isSetHead(), other.isSetHead());
        if (n != 0) {
            return n;
        }
        // Only reached after presence tied, so both heads are non-null here.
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
        return 0;
    }

    /**
     * Any field set on one side and null on the other makes the objects unequal. When both are
     * set, nested records compare via equalTo and isEqualTo and label via String.equals.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof UnbindCodeRequest) {
            UnbindCodeRequest other = (UnbindCodeRequest)object;
            if ((this.isSetHead() || other.isSetHead()) && (!this.isSetHead() || !other.isSetHead() || !this.head.equalTo(other.head))) return false;
            if ((this.isSetLabel() || other.isSetLabel()) && (!this.isSetLabel() || !other.isSetLabel() || !this.label.equals(other.label))) return false;
            if ((this.isSetMeta() || other.isSetMeta()) && (!this.isSetMeta() || !other.isSetMeta() || !this.meta.isEqualTo(other.meta))) return false;
            return true;
        }
        return false;
    }

    public UnbindCodeRequest() {
    }

    /**
     * Stores the references as given; passing null leaves that field absent.
     */
    public UnbindCodeRequest(HeadRecord head, String label, ChildInfo meta) {
        this.head = head;
        this.label = label;
        this.meta = meta;
    }

    /**
     * Returning the same value for every instance keeps equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Loops over field headers until type code 0 ends the struct. Head and meta are accepted only
     * as type 12 and label only as 11. An unknown id or wrong type goes to TProtocolUtil.skip,
     * which consumes the value so the following header is read from the right place.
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
                }
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }

    /**
     * Assigns only keys that exist in the object, each nested record getting a fresh instance
     * filled by its own read. Exceptions become TException, and any fields stored before the
     * failure stay stored.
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
            return;
        }
        catch (Exception exception) {
            throw new TException(exception);
        }
    }

    /**
     * Writes head, label and meta in id order when non-null and then the STOP marker; without that
     * marker read would not know where the struct ends.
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
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Builds a child JSONObject for each nested record and stores label directly, skipping null
     * fields so they produce no keys.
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
            return;
        }
        catch (Exception exception) {
            throw new TException(exception);
        }
    }
}
