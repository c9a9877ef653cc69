/*
 * Holds a string name and a nested ItemBatch, and serializes them through a Thrift protocol or a
 * JSONObject. Both fields are optional and present exactly when non-null, so the class keeps no
 * isset flags. The nested batch is handled by ItemBatch's own read, write, deepEquals and
 * compareTo. This class supplies the field framing, writes the name string, and orders and
 * compares the two fields name first.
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

public class DayRecord implements TBase {
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Field 1 is type 11 (string) and field 2 is type 12 (nested struct). The read loop accepts
     * each id only with its matching type.
     */
    public static final TField NAME_FIELD_DESC = new TField("E096F54753812200EF2A0F6E868838E7", TType.STRING, (short) 1, FieldNames.shared());
    public static final TField CHILD_FIELD_DESC = new TField("8CFF7213545A56CF3BF7338CA8295F23", TType.STRUCT, (short) 2, FieldNames.shared());
    public String name;
    public ItemBatch child;

    public DayRecord() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other instanceof DayRecord) {
            DayRecord otherContainer = (DayRecord) other;
            boolean firstCond = this.hasName();
            boolean secondCond = otherContainer.hasName();
            // Returns false when exactly one name is null, or when both are set but differ. This
            // is the negation of the both-null-or-both-equal test used for child below.
            if ((firstCond || secondCond) && (!firstCond || !secondCond || !this.name.equals(otherContainer.name))) {
                return false;
            } else {
                firstCond = this.hasChild();
                secondCond = otherContainer.hasChild();
                // Children are compared with ItemBatch.deepEquals, and only when both are
                // non-null.
                return (!firstCond && !secondCond || firstCond && secondCond && this.child.deepEquals(otherContainer.child));
            }
        } else {
            return false;
        }
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasChild() {
        return this.child != null;
    }

    @Override
    public int compareTo(Object obj) {
        // A different class, including a subclass, goes to ClassMismatchHelper. obj must not be
        // null.
        if (!DayRecord.class.equals(obj.getClass())) {
            return ClassMismatchHelper.compareClassName(obj, DayRecord.class.getName());
        } else {
            DayRecord other = (DayRecord) obj;
            // Presence is ranked first, and a missing name sorts before a present one, so null
            // against "a" gives a negative result.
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

                superResult = TBaseHelper.compareTo(this.hasChild(), other.hasChild());
                if (superResult != 0) {
                    return superResult;
                } else {
                    if (this.hasChild()) {
                        // Both children are non-null at this point, because their presence tied
                        // just above.
                        superResult = this.child.compareTo(other.child);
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
        byte fieldType;
        short fieldId;
        TField _field;
        _iprot.readStructBegin();

        do {
            _field = _iprot.readFieldBegin();
            fieldType = _field.type;
            fieldId = _field.id;

            // The stop marker is the only way out of the loop.
            if (fieldType == TType.STOP) {
                _iprot.readStructEnd();
                return;
            }

            if (fieldId != 1) {
                // Id 2 is accepted only with type 12. A new ItemBatch replaces any earlier child
                // and then consumes the nested fields up to its own stop.
                if (fieldId == 2 && fieldType == TType.STRUCT) {
                    this.child = new ItemBatch();
                    this.child.read(_iprot);
                } else {
                    TProtocolUtil.skip(_iprot, fieldType);
                }
            } else if (fieldType == TType.STRING) {
                this.name = _iprot.readString();
            } else {
                // A name sent with the wrong type is skipped, and name keeps its previous value.
                TProtocolUtil.skip(_iprot, fieldType);
            }

            _iprot.readFieldEnd();
        } while (true);
    }

    @Override
    public void read(JSONObject jsonProt) throws TException {
        try {
            // A key that is absent leaves the field unchanged, while a key that is present
            // overwrites it.
            if (jsonProt.has(NAME_FIELD_DESC.name())) {
                this.name = jsonProt.optString(NAME_FIELD_DESC.name());
            }

            if (jsonProt.has(CHILD_FIELD_DESC.name())) {
                this.child = new ItemBatch();
                // The child value is fetched with optJSONObject, which gives null when the value
                // is not a JSON object.
                this.child.read(jsonProt.optJSONObject(CHILD_FIELD_DESC.name()));
            }

        } catch (Exception e) {
            // org.json failures are rethrown as a TException that carries the cause.
            throw new TException(e);
        }
    }

    @Override
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD_DESC);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }

        if (this.child != null) {
            oprot.writeFieldBegin(CHILD_FIELD_DESC);
            // ItemBatch writes its own struct begin, fields and stop inside this field's markers.
            this.child.write(oprot);
            oprot.writeFieldEnd();
        }

        // The outer stop field lets a reader end its loop for this struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject jsonProt) throws TException {
        try {
            if (this.name != null) {
                String nameValue;
                jsonProt.put(NAME_FIELD_DESC.name(), nameValue = this.name);
            }

            if (this.child != null) {
                JSONObject jsonObject = new JSONObject();
                // The batch fills its own JSONObject, which is then nested under the child key.
                this.child.write(jsonObject);
                jsonProt.put(CHILD_FIELD_DESC.name(), jsonObject);
            }

        } catch (Exception e) {
            throw new TException(e);
        }
    }
}
