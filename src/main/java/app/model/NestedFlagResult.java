/*
 * Carries an int number, a string tag and a nested FlagMessage, and converts them to and from a
 * Thrift protocol and a JSONObject. Its field descriptors have the same names, ids and types as
 * those in SubscribeResult, so both structs share one binary and JSON layout and differ only in
 * the class used for field 3. The presence of number lives in issetFlags[0], while tag and link
 * count as present when non-null. The binary write spells out the FlagMessage struct itself.
 * Reading and both JSON paths go through FlagMessage's own methods.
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

public class NestedFlagResult implements TBase {
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Field 1 is type 8 (i32), field 2 is type 11 (string) and field 3 is type 12 (struct).
     */
    public static final TField NUMBER_FIELD_DESC = new TField("71F58F9EEF47B74E6E443097896BF534", TType.I32, (short)1, FieldNames.shared());
    public static final TField TAG_FIELD_DESC = new TField("11390E901934325F310DB2C5928E0F01", TType.STRING, (short)2, FieldNames.shared());
    public static final TField LINK_FIELD_DESC = new TField("BEA5DA6F61B3C47E2AF55A064C0DE91A", TType.STRUCT, (short)3, FieldNames.shared());
    public int number;
    public String tag;
    public FlagMessage link;
    /**
     * Slot 0 records whether number was read, and only the read methods set it.
     */
    public boolean[] issetFlags;

    public NestedFlagResult() {
        this.issetFlags = new boolean[1];
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other instanceof NestedFlagResult) {
            NestedFlagResult otherContainer = (NestedFlagResult)other;
            // number is compared without regard to its flag, so an unread 0 equals a read 0.
            if (this.number != otherContainer.number) {
                return false;
            } else {
                boolean firstCond = this.hasTag();
                boolean secondCond = otherContainer.hasTag();
                // Returns false when exactly one tag is null, or when both are set and differ.
                if ((firstCond || secondCond) && (!firstCond || !secondCond || !this.tag.equals(otherContainer.tag))) {
                    return false;
                } else {
                    firstCond = this.hasLink();
                    secondCond = otherContainer.hasLink();
                    // Links are compared only on their flag field, so two FlagMessage objects with
                    // the same flag count as equal here.
                    return (!firstCond && !secondCond || firstCond && secondCond && this.link.flag == otherContainer.link.flag);
                }
            }
        } else {
            return false;
        }
    }

    public boolean isNumberSet() {
        return this.issetFlags[0];
    }

    public boolean hasLink() {
        return this.link != null;
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    @Override
    public int compareTo(Object obj) {
        if (!NestedFlagResult.class.equals(obj.getClass())) {
            // A different class, including a subclass, goes to ClassMismatchHelper. A null obj
            // throws from getClass.
            return ClassMismatchHelper.compareClassName(obj, NestedFlagResult.class.getName());
        } else {
            NestedFlagResult other = (NestedFlagResult)obj;
            // An unset number sorts before a set one, and the values are compared only when both
            // flags are true.
            int superResult = TBaseHelper.compareTo(this.isNumberSet(), other.isNumberSet());
            if (superResult != 0) {
                return superResult;
            } else {
                if (this.isNumberSet()) {
                    superResult = TBaseHelper.compareTo(this.number, other.number);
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

                    superResult = TBaseHelper.compareTo(this.hasLink(), other.hasLink());
                    if (superResult != 0) {
                        return superResult;
                    } else {
                        if (this.hasLink()) {
                            // Both links are non-null at this point, and the ordering is delegated
                            // to FlagMessage.compareTo.
                            superResult = this.link.compareTo(other.link);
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

            // Type 0 ends the struct. Fields missing from the stream keep their earlier values,
            // because nothing is reset first.
            if (fieldType == TType.STOP) {
                _iprot.readStructEnd();
                return;
            }

            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId == 3 && fieldType == TType.STRUCT) {
                        // Each occurrence of field 3 with type 12 builds a new FlagMessage and
                        // lets it read its own fields up to its stop marker.
                        this.link = new FlagMessage();
                        this.link.read(_iprot);
                    } else {
                        TProtocolUtil.skip(_iprot, fieldType);
                    }
                } else if (fieldType == TType.STRING) {
                    this.tag = _iprot.readString();
                } else {
                    TProtocolUtil.skip(_iprot, fieldType);
                }
            } else if (fieldType == TType.I32) {
                this.number = _iprot.readI32();
                // The flag is set only here, so a field 1 of the wrong type leaves isNumberSet
                // false.
                this.issetFlags[0] = true;
            } else {
                TProtocolUtil.skip(_iprot, fieldType);
            }

            _iprot.readFieldEnd();
        } while (true);
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        // number is always written, whatever its flag says, so the output always carries field 1.
        oprot.writeFieldBegin(NUMBER_FIELD_DESC);
        oprot.writeI32(this.number);
        oprot.writeFieldEnd();
        if (this.tag != null) {
            oprot.writeFieldBegin(TAG_FIELD_DESC);
            oprot.writeString(this.tag);
            oprot.writeFieldEnd();
        }

        if (this.link != null) {
            oprot.writeFieldBegin(LINK_FIELD_DESC);
            // the nested struct is written inline: a single boolean field
            FlagMessage link = this.link;
            // FlagMessage's own struct and field descriptors are used, so the nested header
            // carries the same id and type as its descriptor declares.
            oprot.writeStructBegin(FlagMessage.structDesc);
            oprot.writeFieldBegin(FlagMessage.flagField);
            oprot.writeBool(link.flag);
            oprot.writeFieldEnd();
            // The nested stop must come before the nested struct end and the outer field end, or a
            // reader would keep looking for fields inside link.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
            oprot.writeFieldEnd();
        }

        // The outer stop field closes this struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void read(JSONObject jsonProt) throws TException {
        try {
            if (jsonProt.has(NUMBER_FIELD_DESC.name())) {
                // optInt yields 0 for a non-numeric value, and the flag is still set afterwards.
                this.number = jsonProt.optInt(NUMBER_FIELD_DESC.name());
                this.issetFlags[0] = true;
            }

            if (jsonProt.has(TAG_FIELD_DESC.name())) {
                this.tag = jsonProt.optString(TAG_FIELD_DESC.name());
            }

            if (jsonProt.has(LINK_FIELD_DESC.name())) {
                this.link = new FlagMessage();
                // The value reaches FlagMessage.read through optJSONObject, which gives null when
                // the value is not an object.
                this.link.read(jsonProt.optJSONObject(LINK_FIELD_DESC.name()));
            }

        } catch (Exception e) {
            // org.json failures are rethrown as a TException that carries the cause.
            throw new TException(e);
        }
    }

    @Override
    public void write(JSONObject jsonProt) throws TException {
        try {
            Integer boxedNumber;
            // number is boxed and always put, mirroring the binary writer.
            jsonProt.put(NUMBER_FIELD_DESC.name(), boxedNumber = this.number);
            if (this.tag != null) {
                String tagValue;
                jsonProt.put(TAG_FIELD_DESC.name(), tagValue = this.tag);
            }

            if (this.link != null) {
                // Unlike the binary writer, the JSON path delegates link to FlagMessage.write and
                // nests the result under the link key.
                JSONObject jsonObject = new JSONObject();
                this.link.write(jsonObject);
                jsonProt.put(LINK_FIELD_DESC.name(), jsonObject);
            }

        } catch (Exception e) {
            throw new TException(e);
        }
    }
}
