/*
 * Carries an integer count and an optional label string and converts them to and from a Thrift
 * protocol stream or a JSONObject. Presence of count is tracked in the one-slot countSet array
 * because an int cannot be null; the label is present when non-null. Both readers set countSet[0]
 * whenever they assign count, and compareTo consults it, while both writers emit count
 * unconditionally.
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

public class CodeStatus
implements TBase {
    public static final TStruct DESC_STRUCT = new TStruct("");
    public static final TField COUNT_FIELD = new TField("71F58F9EEF47B74E6E443097896BF534", TType.I32, (short)1, FieldNames.shared());
    public static final TField LABEL_FIELD = new TField("11390E901934325F310DB2C5928E0F01", TType.STRING, (short)2, FieldNames.shared());

    /**
     * Defaults to 0 until a reader or caller assigns it; assigning it directly does not touch
     * countSet.
     */
    public int count;
    public String label;
    // Tracks whether count has been assigned.
    public boolean[] countSet = new boolean[1];

    public boolean isSetCount() {
        return this.countSet[0];
    }

    public boolean isSetLabel() {
        if (this.label == null) {
            return false;
        }
        return true;
    }

    /**
     * Compares count presence first, then its value, then label presence and value. For example,
     * an instance read with count 3 against one read with count 5 returns a negative number from
     * the count step and never reaches the label.
     */
    @Override
    public int compareTo(Object object) {
        if (!CodeStatus.class.equals(object.getClass())) {
            return ClassMismatchHelper.compareClassName(object, CodeStatus.class.getName());
        }
        CodeStatus other = (CodeStatus)object;
        int n = TBaseHelper.compareTo(this.isSetCount(), other.isSetCount());
        if (n != 0) {
            return n;
        }
        if (this.isSetCount() && (n = TBaseHelper.compareTo(this.count, other.count)) != 0) {
            return n;
        }
        n = TBaseHelper.compareTo(this.isSetLabel(), other.isSetLabel());
        if (n != 0) {
            return n;
        }
        if (this.isSetLabel() && (n = TBaseHelper.compareTo(this.label, other.label)) != 0) {
            return n;
        }
        return 0;
    }

    /**
     * count is compared by value alone, not by countSet, so an instance never read and one read
     * with count 0 agree on that field. label follows the rule that both must be null or both
     * equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof CodeStatus) {
            CodeStatus other = (CodeStatus)object;
            if (this.count != other.count) return false;
            if ((this.isSetLabel() || other.isSetLabel()) && (!this.isSetLabel() || !other.isSetLabel() || !this.label.equals(other.label))) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Accepts field 1 only as type code 8 (a 32-bit integer) and field 2 only as 11 (a string).
     * Anything else is skipped so reading stays aligned, and the loop ends at type 0.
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
                    if (field.type == TType.I32) {
                        this.count = protocol.readI32();
                        // Recording presence here is what lets compareTo tell a read zero from a
                        // default zero.
                        this.countSet[0] = true;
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
                }
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }

    /**
     * Reads count with optInt only when the key exists, so countSet becomes true only for keys
     * actually present.
     */
    @Override
    public void read(JSONObject json) throws TException {
        try {
            if (json.has(COUNT_FIELD.name())) {
                int n = json.optInt(COUNT_FIELD.name());
                this.count = n;
                this.countSet[0] = true;
            }
            if (json.has(LABEL_FIELD.name())) {
                String label = json.optString(LABEL_FIELD.name());
                this.label = label;
            }
            return;
        }
        catch (Exception exception) {
            throw new TException(exception);
        }
    }

    /**
     * count is written on every call, set or not, so a round trip through read marks it set even
     * when it started unset. label appears only when non-null, and the STOP marker ends the
     * struct.
     */
    @Override
    public void write(TProtocol protocol) {
        protocol.writeStructBegin(DESC_STRUCT);
        protocol.writeFieldBegin(COUNT_FIELD);
        protocol.writeI32(this.count);
        protocol.writeFieldEnd();
        if (this.label != null) {
            protocol.writeFieldBegin(LABEL_FIELD);
            protocol.writeString(this.label);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Like write(TProtocol), always stores count as an Integer and adds label only when non-null;
     * failures are rethrown as TException.
     */
    @Override
    public void write(JSONObject json) throws TException {
        try {
            json.put(COUNT_FIELD.name(), Integer.valueOf(this.count));
            if (this.label != null) {
                String label = this.label;
                json.put(LABEL_FIELD.name(), label);
            }
            return;
        }
        catch (Exception exception) {
            throw new TException(exception);
        }
    }
}
