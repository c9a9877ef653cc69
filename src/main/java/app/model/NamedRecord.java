/*
 * Holds a key string, a value string and a nested ExtraRecord, each optional and counted as
 * present only when non-null, and serializes them through a Thrift protocol stream or a
 * JSONObject. equals delegates to matches, the typed entry point that other records can call
 * directly. compareTo orders by key, then value, then extra. Readers fill the existing instance
 * field by field, and writers emit only the non-null fields, in id order 1 to 3.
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

public class NamedRecord
implements TBase {
    public static final TStruct DESC_STRUCT = new TStruct("");
    public static final TField KEY_FIELD = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short)1, FieldNames.shared());
    public static final TField VALUE_FIELD = new TField("AD2D808087E6F60A84737BE8DB8CF1F7", TType.STRING, (short)2, FieldNames.shared());
    public static final TField EXTRA_FIELD = new TField("6958FE66FA0C45A2E03A66A7BC883A8B", TType.STRUCT, (short)3, FieldNames.shared());

    /**
     * Declaration order differs from wire order. Ids come from the descriptors above, so
     * reordering these fields changes nothing on the wire.
     */
    public ExtraRecord extra;
    public String key;
    public String value;

    /**
     * Returns false for null and for anything that is not a NamedRecord; otherwise it returns the
     * result of matches.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof NamedRecord) {
            return this.matches((NamedRecord)object);
        }
        return false;
    }

    public boolean isSetValue() {
        if (this.value == null) {
            return false;
        }
        return true;
    }

    public boolean isSetKey() {
        if (this.key == null) {
            return false;
        }
        return true;
    }

    public boolean isSetExtra() {
        if (this.extra == null) {
            return false;
        }
        return true;
    }

    /**
     * Checks key, value and extra in that order, presence before value. For example, a record with
     * key "a" and no value against one with key "a" and value "b" ties on key, then compares false
     * against true for value presence and returns a negative number.
     */
    @Override
    public int compareTo(Object object) {
        if (!NamedRecord.class.equals(object.getClass())) {
            return ClassMismatchHelper.compareClassName(object, NamedRecord.class.getName());
        }
        NamedRecord other = (NamedRecord)object;
        int n = TBaseHelper.compareTo(this.isSetKey(), other.isSetKey());
        if (n != 0) {
            return n;
        }
        if (this.isSetKey() && (n = TBaseHelper.compareTo(this.key, other.key)) != 0) {
            return n;
        }
        n = TBaseHelper.compareTo(this.isSetValue(), other.isSetValue());
        if (n != 0) {
            return n;
        }
        if (this.isSetValue() && (n = TBaseHelper.compareTo(this.value, other.value)) != 0) {
            return n;
        }
        n = TBaseHelper.compareTo(this.isSetExtra(), other.isSetExtra());
        if (n != 0) {
            return n;
        }
        if (this.isSetExtra() && (n = this.extra.compareTo(other.extra)) != 0) {
            return n;
        }
        return 0;
    }

    /**
     * The same hash for every instance keeps equal records hashing alike.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Answers false for a null argument. For each field, either both sides leave it null or both
     * set it and the values agree; keys and values use String.equals and extra uses
     * ExtraRecord.isEqualTo.
     */
    public boolean matches(NamedRecord other) {
        if (other == null) {
            return false;
        }
        if ((this.isSetKey() || other.isSetKey()) && (!this.isSetKey() || !other.isSetKey() || !this.key.equals(other.key))) return false;
        if ((this.isSetValue() || other.isSetValue()) && (!this.isSetValue() || !other.isSetValue() || !this.value.equals(other.value))) return false;
        if ((this.isSetExtra() || other.isSetExtra()) && (!this.isSetExtra() || !other.isSetExtra() || !this.extra.isEqualTo(other.extra))) return false;
        return true;
    }

    /**
     * Reads headers until the type-0 STOP marker. Ids 1 and 2 are taken only as strings (11) and
     * id 3 only as a struct (12); any other id or a mismatched type is skipped so the next header
     * lines up.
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
                    if (field.type == TType.STRING) {
                        this.key = protocol.readString();
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 2: {
                    if (field.type == TType.STRING) {
                        this.value = protocol.readString();
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 3: {
                    if (field.type == TType.STRUCT) {
                        // A fresh ExtraRecord is built before reading, so no state from an earlier
                        // extra carries into the new one.
                        this.extra = new ExtraRecord();
                        this.extra.read(protocol);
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
     * Only keys present in the object are assigned. An exception anywhere is wrapped in
     * TException, and any fields already assigned stay in place.
     */
    @Override
    public void read(JSONObject json) throws TException {
        try {
            if (json.has(KEY_FIELD.name())) {
                String key = json.optString(KEY_FIELD.name());
                this.key = key;
            }
            if (json.has(VALUE_FIELD.name())) {
                String value = json.optString(VALUE_FIELD.name());
                this.value = value;
            }
            if (json.has(EXTRA_FIELD.name())) {
                JSONObject extraJson = json.optJSONObject(EXTRA_FIELD.name());
                this.extra = new ExtraRecord();
                this.extra.read(extraJson);
            }
            return;
        }
        catch (Exception exception) {
            throw new TException(exception);
        }
    }

    /**
     * Writes key, value and extra in id order, skipping nulls, and always closes with the STOP
     * marker that read depends on to finish its loop.
     */
    @Override
    public void write(TProtocol protocol) {
        protocol.writeStructBegin(DESC_STRUCT);
        if (this.key != null) {
            protocol.writeFieldBegin(KEY_FIELD);
            protocol.writeString(this.key);
            protocol.writeFieldEnd();
        }
        if (this.value != null) {
            protocol.writeFieldBegin(VALUE_FIELD);
            protocol.writeString(this.value);
            protocol.writeFieldEnd();
        }
        if (this.extra != null) {
            protocol.writeFieldBegin(EXTRA_FIELD);
            this.extra.write(protocol);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Produces the JSON counterpart of write(TProtocol): strings go in as plain values and extra
     * as a nested object filled by its own write, with null fields left out.
     */
    @Override
    public void write(JSONObject json) throws TException {
        try {
            if (this.key != null) {
                String key = this.key;
                json.put(KEY_FIELD.name(), key);
            }
            if (this.value != null) {
                String value = this.value;
                json.put(VALUE_FIELD.name(), value);
            }
            if (this.extra != null) {
                JSONObject extraJson = new JSONObject();
                this.extra.write(extraJson);
                json.put(EXTRA_FIELD.name(), extraJson);
            }
            return;
        }
        catch (Exception exception) {
            throw new TException(exception);
        }
    }
}
