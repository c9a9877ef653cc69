/*
 * Carries an int value, a string tag and a nested ResultDetail, and serializes them to and from a
 * Thrift protocol and a JSONObject. Because value is a primitive, issetFlags[0] tracks whether a
 * read supplied it, while tag and item are present exactly when non-null. The read methods fill
 * fields in whatever order the input gives them and skip anything unexpected. The write methods
 * always emit value first, then tag and item when they are non-null. equals and compareTo examine
 * value, then tag, then item, and hand the nested part to ResultDetail.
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
import org.json.JSONObject;

public class SubscribeResult implements TBase {
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Field 1 is type 8 (i32), field 2 is type 11 (string) and field 3 is type 12 (struct). The
     * read loop checks each id against its type.
     */
    public static final TField VALUE_FIELD_DESC = new TField("71F58F9EEF47B74E6E443097896BF534", (byte)8, (short)1, FieldNames.shared());
    public static final TField TAG_FIELD_DESC = new TField("11390E901934325F310DB2C5928E0F01", (byte)11, (short)2, FieldNames.shared());
    public static final TField ITEM_FIELD_DESC = new TField("BEA5DA6F61B3C47E2AF55A064C0DE91A", (byte)12, (short)3, FieldNames.shared());
    public int value;
    public String tag;
    public ResultDetail item;
    /**
     * Slot 0 is the presence flag for value, and only the two read methods set it.
     */
    public boolean[] issetFlags;

    public SubscribeResult() {
        this.issetFlags = new boolean[1];
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other instanceof SubscribeResult) {
            SubscribeResult otherContainer = (SubscribeResult)other;
            // value is compared first and without regard to its flag. An unread 0 therefore equals
            // a read 0 here, even though compareTo ranks them apart.
            if (this.value != otherContainer.value) {
                return false;
            } else {
                boolean firstCond = this.hasTag();
                boolean secondCond = otherContainer.hasTag();
                if (!firstCond && !secondCond || firstCond && secondCond && this.tag.equals(otherContainer.tag)) {
                    firstCond = this.hasItem();
                    secondCond = otherContainer.hasItem();
                    // Items are equal only when both are absent, or when both are present and
                    // ResultDetail.deepEquals agrees.
                    return (!firstCond && !secondCond || firstCond && secondCond && this.item.deepEquals(otherContainer.item));
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public boolean isValueSet() {
        return this.issetFlags[0];
    }

    public boolean hasItem() {
        return this.item != null;
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    @Override
    public int compareTo(Object obj) {
        if (!SubscribeResult.class.equals(obj.getClass())) {
            // This branch covers any other class, including a subclass. A null obj throws from the
            // getClass call above.
            return ClassMismatchHelper.compareClassName(obj, SubscribeResult.class.getName());
        } else {
            SubscribeResult other = (SubscribeResult)obj;
            // An unset value sorts before a set one. For example, unset against a set 5 returns a
            // negative result before either number is looked at.
            int superResult = TBaseHelper.compareTo(this.isValueSet(), other.isValueSet());
            if (superResult != 0) {
                return superResult;
            } else {
                if (this.isValueSet()) {
                    // This is reached only when both flags are true, since the flags tied in the
                    // comparison above.
                    superResult = TBaseHelper.compareTo(this.value, other.value);
                    if (superResult != 0) {
                        return superResult;
                    }
                }

                superResult = TBaseHelper.compareTo(this.hasTag(), other.hasTag());
                if (superResult != 0) {
                    return superResult;
                } else {
                    if (this.hasTag()) {
                        superResult = TBaseHelper.compareTo(this.tag, other.tag);
                        if (superResult != 0) {
                            return superResult;
                        }
                    }

                    superResult = TBaseHelper.compareTo(this.hasItem(), other.hasItem());
                    if (superResult != 0) {
                        return superResult;
                    } else {
                        if (this.hasItem()) {
                            // Both items are non-null at this point, and the ordering is delegated
                            // to ResultDetail.compareTo.
                            superResult = this.item.compareTo(other.item);
                            if (superResult != 0) {
                                return superResult;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Every instance returns the same hash, which keeps hashCode consistent with equals.
        return 0;
    }

    @Override
    public void read(TProtocol _iprot) throws TException {
        byte fieldType;
        short fieldId;
        TField _field;
        _iprot.readStructBegin();

        do {
            _field = _iprot.readFieldBegin();
            fieldType = _field.type;
            fieldId = _field.id;

            // Type 0 is the stop marker. Nothing is reset before the loop, so fields missing from
            // the stream keep their prior values.
            if (fieldType == 0) {
                _iprot.readStructEnd();
                return;
            }

            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Field 3 is read only when its type is struct. Each occurrence builds a new
                    // ResultDetail that replaces any earlier one.
                    if (fieldId == 3 && fieldType == 12) {
                        this.item = new ResultDetail();
                        this.item.read(_iprot);
                    } else {
                        TProtocolUtil.skip(_iprot, fieldType);
                    }
                } else if (fieldType == 11) {
                    this.tag = _iprot.readString();
                } else {
                    TProtocolUtil.skip(_iprot, fieldType);
                }
            } else if (fieldType == 8) {
                this.value = _iprot.readI32();
                // The flag is set only on this path, so a field 1 of the wrong type leaves
                // isValueSet false.
                this.issetFlags[0] = true;
            } else {
                TProtocolUtil.skip(_iprot, fieldType);
            }

            // Each readFieldBegin is paired with this call before the next field is fetched.
            _iprot.readFieldEnd();
        } while (true);
    }

    @Override
    public void read(JSONObject jsonProt) throws TException {
        try {
            if (jsonProt.has(VALUE_FIELD_DESC.name())) {
                // optInt gives 0 for a non-numeric value, and the flag is still set afterwards.
                this.value = jsonProt.optInt(VALUE_FIELD_DESC.name());
                this.issetFlags[0] = true;
            }

            if (jsonProt.has(TAG_FIELD_DESC.name())) {
                this.tag = jsonProt.optString(TAG_FIELD_DESC.name());
            }

            if (jsonProt.has(ITEM_FIELD_DESC.name())) {
                this.item = new ResultDetail();
                // The nested value is fetched with optJSONObject, which yields null for a value
                // that is not an object.
                this.item.read(jsonProt.optJSONObject(ITEM_FIELD_DESC.name()));
            }

        } catch (Exception e) {
            // org.json failures are rethrown as a TException that carries the cause.
            throw new TException(e);
        }
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        // value is written with no flag check, so even a freshly constructed object's output
        // carries field 1 with 0.
        oprot.writeFieldBegin(VALUE_FIELD_DESC);
        oprot.writeI32(this.value);
        oprot.writeFieldEnd();
        if (this.tag != null) {
            oprot.writeFieldBegin(TAG_FIELD_DESC);
            oprot.writeString(this.tag);
            oprot.writeFieldEnd();
        }

        if (this.item != null) {
            oprot.writeFieldBegin(ITEM_FIELD_DESC);
            // ResultDetail writes its own struct framing between these field markers.
            this.item.write(oprot);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject jsonProt) throws TException {
        try {
            Integer boxedValue;
            // As in the binary writer, value is always present in the JSON output.
            jsonProt.put(VALUE_FIELD_DESC.name(), boxedValue = this.value);
            if (this.tag != null) {
                String tagValue;
                jsonProt.put(TAG_FIELD_DESC.name(), tagValue = this.tag);
            }

            if (this.item != null) {
                // item becomes a nested JSONObject under its key instead of being flattened into
                // this object.
                JSONObject jsonObject = new JSONObject();
                this.item.write(jsonObject);
                jsonProt.put(ITEM_FIELD_DESC.name(), jsonObject);
            }

        } catch (Exception e) {
            throw new TException(e);
        }
    }
}
