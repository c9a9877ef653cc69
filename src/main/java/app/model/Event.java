/*
 * Holds one event record with source, target and payload strings and a long timestamp, and
 * converts it to and from both a Thrift protocol stream and a JSON object. The string fields count
 * as set while non-null. The timestamp is primitive, so its set state lives in setFlags[0], which
 * within this class is raised only by the two read methods. Both write methods emit the timestamp
 * every time, so a record that is written and read back always reports the timestamp as set.
 * equals and compareTo walk the fields in id order (source, target, timestamp, payload) and return
 * at the first difference.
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

public class Event implements TBase {

    /**
     * Passed to writeStructBegin by write(TProtocol); its name is empty.
     */
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * The ids 1 to 4 in these descriptors must match the case labels in read(TProtocol), and each
     * name is the key that both JSON methods use for that field.
     */
    public static final TField SOURCE_FIELD = new TField("412CDE3FC77CDADB75B404BD9F9AF799", TType.STRING, (short) 1, FieldNames.shared());
    public static final TField TARGET_FIELD = new TField("64E32D90A876937DBB4BC91840B0AA6F", TType.STRING, (short) 2, FieldNames.shared());
    /**
     * Typed I64, so read(TProtocol) accepts field 3 only when it arrives with that wire type and
     * skips it otherwise.
     */
    public static final TField TIMESTAMP_FIELD = new TField("3478C414D8EDE3D077099B656E594F4F", TType.I64, (short) 3, FieldNames.shared());
    public static final TField PAYLOAD_FIELD = new TField("232448595A1A12B64EE7C85F4E032449", TType.STRING, (short) 4, FieldNames.shared());

    public String source;
    public String target;
    public long timestamp;
    public String payload;

    //__isset_bit_vector
    public boolean[] setFlags = new boolean[1];

    /**
     * <p/>
     * Returns true if field source is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSource() {
        return source != null;
    }

    /**
     * <p/>
     * Returns true if field target is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTarget() {
        return target != null;
    }

    /**
     * <p/>
     * Returns true if field timestamp is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTimestamp() {
        // Within this class the flag is raised only by the read methods, so assigning the
        // timestamp field directly leaves this returning false.
        return setFlags[0];
    }

    /**
     * <p/>
     * Returns true if field payload is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayload() {
        return payload != null;
    }


    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // instanceof also admits subclasses of Event, while compareTo requires the exact class.
        if (that instanceof Event) {
            return this.equals((Event) that);
        }
        return false;
    }


    public boolean equals(Event that) {
        if (that == null) {
            return false;
        }


        // A string field matches when it is null on both sides or equal on both; for example,
        // source "a" against a null source returns false at once.
        boolean this_present_source = true && this.isSetSource();
        boolean that_present_source = true && that.isSetSource();
        if (this_present_source || that_present_source) {
            if (!(this_present_source && that_present_source)) {
                return false;
            }

            if (!this.source.equals(that.source)) {
                return false;
            }

        }

        boolean this_present_target = true && this.isSetTarget();
        boolean that_present_target = true && that.isSetTarget();
        if (this_present_target || that_present_target) {
            if (!(this_present_target && that_present_target)) {
                return false;
            }

            if (!this.target.equals(that.target)) {
                return false;
            }

        }

        // Both presence values are fixed at true, so the timestamp is compared as a raw value and
        // setFlags plays no part here; an unset timestamp of 0 matches a read timestamp of 0.
        boolean this_present_timestamp = true;
        boolean that_present_timestamp = true;
        if (this_present_timestamp || that_present_timestamp) {
            if (!(this_present_timestamp && that_present_timestamp)) {
                return false;
            }

            if (this.timestamp != that.timestamp) {
                return false;
            }

        }

        boolean this_present_payload = true && this.isSetPayload();
        boolean that_present_payload = true && that.isSetPayload();
        if (this_present_payload || that_present_payload) {
            if (!(this_present_payload && that_present_payload)) {
                return false;
            }

            if (!this.payload.equals(that.payload)) {
                return false;
            }

        }

        return true;
    }


    @Override
    public int compareTo(Object o) {

        // A null argument throws NullPointerException from getClass(); an object of another class
        // is ordered by ClassMismatchHelper instead of by the field walk.
        if (!Event.class.equals(o.getClass())) {
            return ClassMismatchHelper.compareClassName(o, Event.class.getName());
        }

        Event typedOther = (Event) o;
        int lastComparison = 0;


        // TBaseHelper orders booleans false before true, so a record without a source sorts ahead
        // of any record that has one, whatever its other fields hold.
        lastComparison = TBaseHelper.compareTo(this.isSetSource(), typedOther.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The value is compared only when this record has the field; by then the other record has
        // it too, because the presence comparison returned 0.
        if (isSetSource()) {
            lastComparison = TBaseHelper.compareTo(this.source, typedOther.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetTarget(), typedOther.isSetTarget());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTarget()) {
            lastComparison = TBaseHelper.compareTo(this.target, typedOther.target);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetTimestamp(), typedOther.isSetTimestamp());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Here the timestamp's order depends first on setFlags[0], and its value is consulted only
        // when both records have the flag raised.
        if (isSetTimestamp()) {
            lastComparison = TBaseHelper.compareTo(this.timestamp, typedOther.timestamp);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetPayload(), typedOther.isSetPayload());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayload()) {
            lastComparison = TBaseHelper.compareTo(this.payload, typedOther.payload);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        TField __field;
        // No field is cleared first, so any id missing from the stream keeps its previous value
        // and an earlier raised setFlags entry stays raised.
        iprot.readStructBegin();
        while (true) {
            __field = iprot.readFieldBegin();
            // Reading ends only at the STOP marker. Fields may arrive in any order, and a repeated
            // id overwrites the earlier value.
            if (__field.type == TType.STOP) {
                break;
            }

            switch (__field.id) {
                case 1: // SOURCE
                    if (__field.type == TType.STRING) {
                        this.source = iprot.readString();
                    } else {
                        // A known id with an unexpected wire type is skipped as a whole value,
                        // leaving the field as it was.
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 2: // TARGET
                    if (__field.type == TType.STRING) {
                        this.target = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 3: // TIMESTAMP
                    if (__field.type == TType.I64) {
                        this.timestamp = iprot.readI64();
                        // The flag is raised only after readI64 succeeds, so a skipped field 3
                        // does not mark the timestamp as set.
                        setFlags[0] = true;
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 4: // PAYLOAD
                    if (__field.type == TType.STRING) {
                        this.payload = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                // Unknown ids are skipped so that streams carrying extra fields still parse.
                default:
                    TProtocolUtil.skip(iprot, __field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }


    @Override
    public void write(TProtocol oprot) {

        oprot.writeStructBegin(STRUCT_DESC);
        if (this.source != null) {
            oprot.writeFieldBegin(SOURCE_FIELD);
            oprot.writeString(this.source);
            oprot.writeFieldEnd();
        }
        if (this.target != null) {
            oprot.writeFieldBegin(TARGET_FIELD);
            oprot.writeString(this.target);
            oprot.writeFieldEnd();
        }
        // The timestamp is written even when setFlags[0] is false, so a reader always receives
        // field 3; an unset timestamp goes out as 0.
        oprot.writeFieldBegin(TIMESTAMP_FIELD);
        oprot.writeI64(this.timestamp);
        oprot.writeFieldEnd();
        if (this.payload != null) {
            oprot.writeFieldBegin(PAYLOAD_FIELD);
            oprot.writeString(this.payload);
            oprot.writeFieldEnd();
        }
        // This STOP marker is what ends the loop in read(TProtocol).
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void read(JSONObject iobj) throws TException {
        try {
            // has() is checked first so that absent keys leave fields untouched. optString then
            // turns a non-string value into its text (a number 7 becomes "7") and turns JSON null
            // into an empty string.
            if (iobj.has(SOURCE_FIELD.name())) {
                this.source = iobj.optString(SOURCE_FIELD.name());
            }
            if (iobj.has(TARGET_FIELD.name())) {
                this.target = iobj.optString(TARGET_FIELD.name());
            }
            if (iobj.has(TIMESTAMP_FIELD.name())) {
                // optLong yields 0 when the value cannot be read as a number, yet the flag is
                // still raised, so a value such as "abc" leaves timestamp 0 marked as set.
                this.timestamp = iobj.optLong(TIMESTAMP_FIELD.name());
                this.setFlags[0] = true;
            }
            if (iobj.has(PAYLOAD_FIELD.name())) {
                this.payload = iobj.optString(PAYLOAD_FIELD.name());
            }
        } catch (Exception ex) {
            // Any exception thrown by the JSON calls is rethrown wrapped in TException.
            throw new TException(ex);
        }
    }

    @Override
    public void write(JSONObject oobj) throws TException {
        try {
            if (this.source != null) {
                oobj.put(SOURCE_FIELD.name(), this.source);
            }
            if (this.target != null) {
                oobj.put(TARGET_FIELD.name(), this.target);
            }

            // Long.valueOf boxes the primitive for put. As in write(TProtocol), the timestamp is
            // emitted whether or not it was set.
            oobj.put(TIMESTAMP_FIELD.name(), Long.valueOf(this.timestamp));
            if (this.payload != null) {
                oobj.put(PAYLOAD_FIELD.name(), this.payload);
            }
        } catch (Exception ex) {
            throw new TException(ex);
        }
    }

}
