/*
 * Holds a name, a token and a count, and converts them to and from a Thrift protocol stream and a
 * JSONObject, using the field descriptors declared at the top of the class. The two read methods
 * fill the public fields. Because an int cannot be null, they record in issetFlags whether count
 * arrived; name and token count as present whenever they are non-null. The write methods emit name
 * and token only when non-null and always emit count. equals and compareTo walk the fields in id
 * order: name, then token, then count.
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

public class UsageItem implements TBase {
    /**
     * This is the struct descriptor handed to writeStructBegin, and it carries an empty name.
     */
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Field 1 is Thrift type 11 (string). The read loop checks both this id and this type before
     * taking the value, and the descriptor's name serves as the JSON key.
     */
    public static final TField NAME_FIELD_DESC = new TField("2B27A4D965BC470D7929673A1DEE0678", TType.STRING, (short)1, FieldNames.shared());
    public static final TField TOKEN_FIELD_DESC = new TField("A7901ED2505D69AFBB38DEE1D311E5E7", TType.STRING, (short)2, FieldNames.shared());
    /**
     * Field 3 is Thrift type 8, a 32-bit int, so its presence cannot be shown by null and is
     * tracked in issetFlags instead.
     */
    public static final TField COUNT_FIELD_DESC = new TField("6B9C477C3924907F6F25681637DD4765", TType.I32, (short)3, FieldNames.shared());
    public String name;
    public String token;
    public int count;
    /**
     * Slot 0 records whether count was read. The array holds one slot because count is the only
     * primitive field.
     */
    public boolean[] issetFlags;

    public UsageItem() {
        this.issetFlags = new boolean[1];
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other instanceof UsageItem) {
            UsageItem otherContainer = (UsageItem)other;
            boolean firstCond = this.hasName();
            boolean secondCond = otherContainer.hasName();
            // Names match when both are null, or when both are non-null and equal. If only one
            // side has a name, the method returns false before token or count are examined.
            if (!firstCond && !secondCond || firstCond && secondCond && this.name.equals(otherContainer.name)) {
                firstCond = this.hasToken();
                secondCond = otherContainer.hasToken();
                // count is compared by value whatever issetFlags says. An unread 0 therefore
                // equals a read 0 here, while compareTo orders them apart by presence.
                return (!firstCond && !secondCond || firstCond && secondCond && this.token.equals(otherContainer.token)) && this.count == otherContainer.count;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasToken() {
        return token != null;
    }

    public boolean isCountSet() {
        // This is true only after a read found a well-typed count. Writing does not set the flag,
        // and nothing in this class clears it.
        return this.issetFlags[0];
    }

    @Override
    public void read(TProtocol _iprot) throws TException {
        byte fieldType;
        short fieldId;
        TField _field;
        // Fields are read until the stop marker. A field missing from the stream keeps whatever
        // value this object already held, because nothing is reset before the loop.
        _iprot.readStructBegin();

        do {
            _field = _iprot.readFieldBegin();
            fieldType = _field.type;
            fieldId = _field.id;

            // Type 0 is the stop field that ends the struct, so the loop returns only here.
            if (fieldType == TType.STOP) {
                _iprot.readStructEnd();
                return;
            }

            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Id 3 with any type other than 8 is skipped instead of read, which leaves
                    // count and its flag untouched.
                    if (fieldId == 3 && fieldType == TType.I32) {
                        this.count = _iprot.readI32();
                        this.issetFlags[0] = true;
                    } else {
                        // Unknown ids are skipped whole by their declared type, so the next
                        // readFieldBegin lands on the following field.
                        TProtocolUtil.skip(_iprot, fieldType);
                    }
                } else if (fieldType == TType.STRING) {
                    this.token = _iprot.readString();
                } else {
                    TProtocolUtil.skip(_iprot, fieldType);
                }
            } else if (fieldType == TType.STRING) {
                this.name = _iprot.readString();
            } else {
                TProtocolUtil.skip(_iprot, fieldType);
            }

            _iprot.readFieldEnd();
        } while (true);
    }

    @Override
    public void read(JSONObject jsonProt) throws TException {
        try {
            // Each field is gated by has(). An absent key leaves the current value alone, while a
            // present key replaces it.
            if (jsonProt.has(NAME_FIELD_DESC.name())) {
                this.name = jsonProt.optString(NAME_FIELD_DESC.name());
            }

            if (jsonProt.has(TOKEN_FIELD_DESC.name())) {
                this.token = jsonProt.optString(TOKEN_FIELD_DESC.name());
            }

            if (jsonProt.has(COUNT_FIELD_DESC.name())) {
                // optInt yields 0 when the value is not numeric, and the flag is still set, so a
                // key holding "x" reads as count 0 marked set.
                this.count = jsonProt.optInt(COUNT_FIELD_DESC.name());
                this.issetFlags[0] = true;
            }

        } catch (Exception e) {
            // Any failure from org.json surfaces as a TException that carries the original cause.
            throw new TException(e);
        }
    }

    @Override
    public int compareTo(Object obj) {
        // obj must not be null, because getClass is called on it. A subclass also counts as a
        // different class and goes to ClassMismatchHelper.
        if (!UsageItem.class.equals(obj.getClass())) {
            return ClassMismatchHelper.compareClassName(obj, UsageItem.class.getName());
        } else {
            UsageItem other = (UsageItem)obj;
            // Presence is ranked before value, and TBaseHelper orders false before true. For
            // example, a null name compared with "a" gives a negative result.
            int superResult = TBaseHelper.compareTo(this.hasName(), other.hasName());
            if (superResult != 0) {
                return superResult;
            } else {
                if (this.hasName()) {
                    superResult = TBaseHelper.compareTo(this.name, other.name);
                    if (superResult != 0) {
                        return superResult;
                    }
                }

                superResult = TBaseHelper.compareTo(this.hasToken(), other.hasToken());
                if (superResult != 0) {
                    return superResult;
                } else {
                    if (this.hasToken()) {
                        superResult = TBaseHelper.compareTo(this.token, other.token);
                        if (superResult != 0) {
                            return superResult;
                        }
                    }

                    // count values are compared only when both sides have the flag set, so two
                    // unset counts tie whatever numbers they hold.
                    superResult = TBaseHelper.compareTo(this.isCountSet(), other.isCountSet());
                    if (superResult != 0) {
                        return superResult;
                    } else {
                        if (this.isCountSet()) {
                            superResult = TBaseHelper.compareTo(this.count, other.count);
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
        // Every instance returns the same hash, which keeps hashCode consistent with equals
        // whatever the fields hold.
        return 0;
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }

        if (this.token != null) {
            oprot.writeFieldBegin(TOKEN_FIELD_DESC);
            oprot.writeString(this.token);
            oprot.writeFieldEnd();
        }

        // count has no presence check and is always written, so a struct read back from this
        // output reports isCountSet true.
        oprot.writeFieldBegin(COUNT_FIELD_DESC);
        oprot.writeI32(this.count);
        oprot.writeFieldEnd();
        // The stop field closes the struct, and the read loop relies on it to return.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject jsonProt) throws TException {
        try {
            if (this.name != null) {
                String nameValue;
                // Only a non-null name is put, which matches what the binary writer does.
                jsonProt.put(NAME_FIELD_DESC.name(), nameValue = this.name);
            }

            if (this.token != null) {
                String tokenValue;
                jsonProt.put(TOKEN_FIELD_DESC.name(), tokenValue = this.token);
            }

            Integer countValue;
            // count is boxed to Integer and always put, mirroring the unconditional write in
            // write(TProtocol).
            jsonProt.put(COUNT_FIELD_DESC.name(), countValue = this.count);

        } catch (Exception e) {
            throw new TException(e);
        }
    }

}
