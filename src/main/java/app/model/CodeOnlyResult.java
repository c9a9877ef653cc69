/*
 * Carries an int limit and an optional string name, and converts them to and from a Thrift
 * protocol stream and an org.json object. An int cannot be null, so __isset_vector[0] records
 * presence for limit. Both readers set that flag, and isLimitSet and compareTo consult it. equals
 * and both writers ignore the flag and always treat limit as present, so the two views of presence
 * can differ for the same instance.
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

public class CodeOnlyResult implements TBase {
    // records whether limit has been set
    public boolean[] __isset_vector = new boolean[1];

    /**
     * Starts at 0. Assigning it directly leaves the flag false, so isLimitSet reports true only
     * after a reader has supplied field 1.
     */
    public int limit;
    public String name;

    public static final TStruct structDesc = new TStruct("");
    // Thrift type codes: 8 = i32, 11 = string
    public static final TField limitField = new TField("71F58F9EEF47B74E6E443097896BF534", TType.I32, (short)1, FieldNames.shared());
    public static final TField nameField = new TField("11390E901934325F310DB2C5928E0F01", TType.STRING, (short)2, FieldNames.shared());

    /**
     * Limit is always compared, because both presence flags are fixed to true. After that, name is
     * compared by null-presence and then by String.equals. Consider two instances whose limit is
     * 0, where only one got it from a reader. They are equal here, but compareTo ranks the
     * unflagged one first.
     */
    public boolean equals(Object _that) {
        if (_that == null)
            return false;
        if (!(_that instanceof CodeOnlyResult))
            return false;
        CodeOnlyResult that = (CodeOnlyResult)_that;
        boolean this_present_limit = true;
        boolean that_present_limit = true;
        if (this_present_limit || that_present_limit) {
            if (!(this_present_limit && that_present_limit))
                return false;
            if (this.limit != that.limit)
                return false;
        }
        boolean this_present_name = true && this.hasName();
        boolean that_present_name = true && that.hasName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name))
                return false;
            if (!this.name.equals(that.name))
                return false;
        }
        return true;
    }

    public CodeOnlyResult() {
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == TType.STOP) {
                break;
            } else {
                switch (field.id) {
                    case 1:
                        if (field.type == TType.I32) {
                            // The flag is set only together with a successful i32 read. A field 1
                            // with another wire type is skipped, and limit and its flag keep their
                            // previous values.
                            this.limit = iprot.readI32();
                            this.__isset_vector[0] = true;
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == TType.STRING) {
                            this.name = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }
        iprot.readStructEnd();
    }
    public void read(JSONObject jobj) throws TException {
        try {
            if (jobj.has(CodeOnlyResult.limitField.name())) {
                // optInt returns 0 when the value cannot be read as a number. Only the key's
                // presence is tested, so the flag is set even then.
                this.limit = jobj.optInt(CodeOnlyResult.limitField.name());
                this.__isset_vector[0] = true;
            }
            if (jobj.has(CodeOnlyResult.nameField.name())) {
                this.name = jobj.optString(CodeOnlyResult.nameField.name());
            }
        } catch (Exception x) {
            throw new TException(x);
        }
    }

    public boolean isLimitSet() {
        return this.__isset_vector[0];
    }

    public boolean hasName() {
        return this.name != null;
    }

    /**
     * An unset limit sorts before a set one, whatever the values. When both are set, the limits
     * compare numerically: 3 against 7 gives a negative result. Only equal limits fall through to
     * name.
     */
    public int compareTo(Object _that) {
        if (!CodeOnlyResult.class.equals(_that.getClass()))
            return ClassMismatchHelper.compareClassName(_that, CodeOnlyResult.class.getName());
        CodeOnlyResult _thatCodeOnlyResult = (CodeOnlyResult)_that;
        boolean _present_limit = this.isLimitSet();
        boolean _that_present_limit = _thatCodeOnlyResult.isLimitSet();
        int _lastComparison = TBaseHelper.compareTo(_present_limit, _that_present_limit);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_limit) {
            _lastComparison = TBaseHelper.compareTo(this.limit, _thatCodeOnlyResult.limit);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        boolean _present_name = this.hasName();
        boolean _that_present_name = _thatCodeOnlyResult.hasName();
        _lastComparison = TBaseHelper.compareTo(_present_name, _that_present_name);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_name) {
            _lastComparison = TBaseHelper.compareTo(this.name, _thatCodeOnlyResult.name);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        return 0;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Limit is written even when its flag is false, so reading this output back always sets the
     * flag. Name is omitted when null.
     */
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(structDesc);
        oprot.writeFieldBegin(limitField);
        oprot.writeI32(this.limit);
        oprot.writeFieldEnd();
        if (this.name != null) {
            oprot.writeFieldBegin(nameField);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
    /**
     * Limit is boxed and always put under its key, whatever the flag says. Name is put only when
     * non-null.
     */
    public void write(JSONObject jobj) throws TException {
        try {
            {
                Integer __jsoi_0 = this.limit;
                jobj.put(CodeOnlyResult.limitField.name(), __jsoi_0);
            }
            if (this.name != null) {
                {
                    String __jso_0 = this.name;
                    jobj.put(CodeOnlyResult.nameField.name(), __jso_0);
                }
            }
        } catch (Exception x) {
            throw new TException(x);
        }
    }
}
