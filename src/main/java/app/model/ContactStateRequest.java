/*
 * Pairs a nested HeadRecord with a string label and moves the two through either a Thrift protocol
 * or a JSONObject. Each field counts as present exactly when it is non-null, so the class needs no
 * isset flags, and both fields are optional on read and on write. The nested record does its own
 * work through its read, write, equalTo and compareTo. This class only frames that record with
 * field begin and end markers, or places it in a sub-object under its key.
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

public class ContactStateRequest implements TBase {
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Field 1 is Thrift type 12, a nested struct, and field 2 is type 11, a string.
     */
    public static final TField DETAIL_FIELD_DESC = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short)1, FieldNames.shared());
    public static final TField LABEL_FIELD_DESC = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short)2, FieldNames.shared());
    public HeadRecord detail;
    public String label;

    public ContactStateRequest() {
    }

    /**
     * Both references are stored as given. Either may be null, which every other method treats as
     * absent.
     */
    public ContactStateRequest(HeadRecord detail, String label) {
        this.detail = detail;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other instanceof ContactStateRequest) {
            ContactStateRequest otherContainer = (ContactStateRequest)other;
            boolean firstCond = this.hasDetail();
            boolean secondCond = otherContainer.hasDetail();
            // Details are compared with HeadRecord.equalTo, and only when both sides hold one.
            // If exactly one side is null, the method returns false.
            if (!firstCond && !secondCond || firstCond && secondCond && this.detail.equalTo(otherContainer.detail)) {
                firstCond = this.hasLabel();
                secondCond = otherContainer.hasLabel();
                // Labels follow the same rule: equal when both are null, or when both are non-null
                // and equal.
                return (!firstCond && !secondCond || firstCond && secondCond && this.label.equals(otherContainer.label));
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean hasDetail() {
        return this.detail != null;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    @Override
    public int compareTo(Object obj) {
        // Any class other than ContactStateRequest itself, including a subclass, is handed to
        // ClassMismatchHelper. A null obj throws from getClass.
        if (!ContactStateRequest.class.equals(obj.getClass())) {
            return ClassMismatchHelper.compareClassName(obj, ContactStateRequest.class.getName());
        } else {
            ContactStateRequest other = (ContactStateRequest)obj;
            int superResult = TBaseHelper.compareTo(this.hasDetail(), other.hasDetail());
            if (superResult != 0) {
                return superResult;
            } else {
                if (this.hasDetail()) {
                    // Both details are non-null at this point because their presence already tied,
                    // so HeadRecord.compareTo never receives null from this call.
                    superResult = this.detail.compareTo(other.detail);
                    if (superResult != 0) {
                        return superResult;
                    }
                }

                superResult = TBaseHelper.compareTo(this.hasLabel(), other.hasLabel());
                if (superResult != 0) {
                    return superResult;
                } else {
                    if (this.hasLabel()) {
                        superResult = TBaseHelper.compareTo(this.label, other.label);
                        if (superResult != 0) {
                            return superResult;
                        }
                    }

                    return 0;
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
        _iprot.readStructBegin();

        TField _field;
        do {
            _field = _iprot.readFieldBegin();
            byte fieldType = _field.type;
            short fieldId = _field.id;

            // Type 0 marks the end of the struct and is the only exit from the loop.
            if (fieldType == TType.STOP) {
                _iprot.readStructEnd();
                return;
            }

            if (fieldId != 1) {
                if (fieldId != 2) {
                    TProtocolUtil.skip(_iprot, fieldType);
                } else if (fieldType == TType.STRING) {
                    this.label = _iprot.readString();
                } else {
                    TProtocolUtil.skip(_iprot, fieldType);
                }
            } else if (fieldType == TType.STRUCT) {
                // A fresh HeadRecord is built for each occurrence of field 1, so a repeated field
                // replaces the earlier one. A field 1 of any type other than 12 is skipped, and
                // detail keeps its old value.
                this.detail = new HeadRecord();
                // The nested read consumes fields up to its own stop marker, leaving the stream at
                // this field's end.
                this.detail.read(_iprot);
            } else {
                TProtocolUtil.skip(_iprot, fieldType);
            }

            _iprot.readFieldEnd();
        } while (true);
    }

    @Override
    public void read(JSONObject jsonProt) throws TException {
        try {
            // A present key is enough to replace detail. The value is passed on through
            // optJSONObject, which returns null when the value is not a JSON object.
            if (jsonProt.has(DETAIL_FIELD_DESC.name())) {
                this.detail = new HeadRecord();
                this.detail.read(jsonProt.optJSONObject(DETAIL_FIELD_DESC.name()));
            }

            if (jsonProt.has(LABEL_FIELD_DESC.name())) {
                this.label = jsonProt.optString(LABEL_FIELD_DESC.name());
            }

        } catch (Exception e) {
            // org.json failures are rethrown as a TException that carries the cause.
            throw new TException(e);
        }
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.detail != null) {
            oprot.writeFieldBegin(DETAIL_FIELD_DESC);
            // The nested record writes its own struct begin, fields and stop inside this field's
            // begin and end markers.
            this.detail.write(oprot);
            oprot.writeFieldEnd();
        }

        if (this.label != null) {
            oprot.writeFieldBegin(LABEL_FIELD_DESC);
            oprot.writeString(this.label);
            oprot.writeFieldEnd();
        }

        // Without this stop field, a reader would not know where the struct ends.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject jsonProt) throws TException {
        try {
            if (this.detail != null) {
                // The detail is serialized into its own JSONObject and stored under the field key,
                // which gives a nested object instead of flattened keys.
                JSONObject jsonObject = new JSONObject();
                this.detail.write(jsonObject);
                jsonProt.put(DETAIL_FIELD_DESC.name(), jsonObject);
            }

            if (this.label != null) {
                String labelValue;
                jsonProt.put(LABEL_FIELD_DESC.name(), labelValue = this.label);
            }

        } catch (Exception e) {
            throw new TException(e);
        }
    }
}
