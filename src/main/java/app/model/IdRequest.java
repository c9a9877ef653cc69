/*
 * Holds a nested HeadRecord and two strings, and converts them to and from a Thrift protocol
 * stream and an org.json object. Each field is optional, and a field counts as present when it is
 * non-null. Both writers skip null fields, and both readers assign only what the input carries.
 * equals and compareTo walk the fields in id order and treat absence as a distinct state. The
 * TField constants supply the id, the wire type and the JSON key, which keeps all four conversions
 * aligned.
 * In use, username carries the session token and password a child id or a trade number.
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

public class IdRequest implements TBase {
    public HeadRecord user;
    public String username;
    public String password;

    public static final TStruct structDesc = new TStruct("");
    // Thrift type codes: 11 = string, 12 = struct
    public static final TField userField = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short)1, FieldNames.shared());
    /**
     * Fields 1–3 here have the same name strings and type codes as the first three fields of
     * UsageRequest and PlanSaveRequest. The protocol reader dispatches on id and type alone. The name string
     * serves only as the JSON key.
     */
    public static final TField usernameField = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short)2, FieldNames.shared());
    public static final TField passwordField = new TField("6638F1B0F3B9D0791C65B9081AFC4962", TType.STRING, (short)3, FieldNames.shared());

    /**
     * The arguments are stored as given, with no checks, so passing null leaves that field absent
     * for every has-method, writer and comparison.
     */
    public IdRequest(HeadRecord user, String username, String password) {
        this();
        this.user = user;
        this.username = username;
        this.password = password;
    }

    /**
     * Fields are checked in id order, and the first mismatch returns false. A field that is null
     * in one instance and set in the other fails at the presence step before values are looked at.
     * For example, username "a" against null gives false. The nested record is compared through
     * HeadRecord.equalTo and the strings through String.equals.
     */
    public boolean equals(Object _that) {
        if (_that == null)
            return false;
        if (!(_that instanceof IdRequest))
            return false;
        IdRequest that = (IdRequest)_that;
        boolean this_present_user = true && this.hasUser();
        boolean that_present_user = true && that.hasUser();
        if (this_present_user || that_present_user) {
            if (!(this_present_user && that_present_user))
                return false;
            if (!this.user.equalTo(that.user))
                return false;
        }
        boolean this_present_username = true && this.hasUsername();
        boolean that_present_username = true && that.hasUsername();
        if (this_present_username || that_present_username) {
            if (!(this_present_username && that_present_username))
                return false;
            if (!this.username.equals(that.username))
                return false;
        }
        boolean this_present_password = true && this.hasPassword();
        boolean that_present_password = true && that.hasPassword();
        if (this_present_password || that_present_password) {
            if (!(this_present_password && that_present_password))
                return false;
            if (!this.password.equals(that.password))
                return false;
        }
        return true;
    }

    public IdRequest() {
    }

    public boolean hasPassword() {
        return this.password != null;
    }

    public boolean hasUser() {
        return this.user != null;
    }

    public boolean hasUsername() {
        return this.username != null;
    }

    /**
     * Fields are ordered by id. For each field, absent sorts before present, and values are
     * compared only when both sides have one. The first nonzero result is returned. For example,
     * user null against a set user gives a negative result without examining username. An argument
     * of any other exact class, including a subclass, goes to ClassMismatchHelper. A null argument
     * throws NullPointerException at getClass.
     */
    public int compareTo(Object _that) {
        if (!IdRequest.class.equals(_that.getClass()))
            return ClassMismatchHelper.compareClassName(_that, IdRequest.class.getName());
        IdRequest _thatRequest = (IdRequest)_that;
        boolean _present_user = this.hasUser();
        boolean _that_present_user = _thatRequest.hasUser();
        int _lastComparison = TBaseHelper.compareTo(_present_user, _that_present_user);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_user) {
            _lastComparison = this.user.compareTo(_thatRequest.user);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        boolean _present_username = this.hasUsername();
        boolean _that_present_username = _thatRequest.hasUsername();
        _lastComparison = TBaseHelper.compareTo(_present_username, _that_present_username);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_username) {
            _lastComparison = TBaseHelper.compareTo(this.username, _thatRequest.username);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        boolean _present_password = this.hasPassword();
        boolean _that_present_password = _thatRequest.hasPassword();
        _lastComparison = TBaseHelper.compareTo(_present_password, _that_present_password);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_password) {
            _lastComparison = TBaseHelper.compareTo(this.password, _thatRequest.password);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        return 0;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Fields are decoded in whatever order the stream sends them and assigned onto this object
     * without clearing it first. A field missing from the input keeps its previous value, and a
     * repeated id leaves the last value read. TProtocolUtil.skip consumes an unknown id or a
     * mismatched wire type, so the loop stays aligned on the next field header.
     */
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
                        if (field.type == TType.STRUCT) {
                            // A new HeadRecord replaces any existing one, so nested values from an
                            // earlier state are never merged in.
                            this.user = new HeadRecord();
                            this.user.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == TType.STRING) {
                            this.username = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == TType.STRING) {
                            this.password = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                // readFieldEnd must close every field, whether handled or skipped, before the next
                // readFieldBegin.
                iprot.readFieldEnd();
            }
        }
        iprot.readStructEnd();
    }
    /**
     * Only keys present in jobj are assigned, and other fields keep their values. Any exception is
     * rethrown as a TException. Fields assigned before the failure stay changed.
     */
    public void read(JSONObject jobj) throws TException {
        try {
            if (jobj.has(IdRequest.userField.name())) {
                this.user = new HeadRecord();
                // optJSONObject yields null when the value under this key is not a JSON object,
                // and that null is passed to HeadRecord.read as is.
                this.user.read(jobj.optJSONObject(IdRequest.userField.name()));
            }
            if (jobj.has(IdRequest.usernameField.name())) {
                // optString gives the value's text form, so a number stored under this key becomes
                // a string such as "42".
                this.username = jobj.optString(IdRequest.usernameField.name());
            }
            if (jobj.has(IdRequest.passwordField.name())) {
                this.password = jobj.optString(IdRequest.passwordField.name());
            }
        } catch (Exception x) {
            throw new TException(x);
        }
    }

    /**
     * A null field is left out of the output, and an empty string is still written. writeFieldStop
     * emits the type-0 marker that ends the reader's loop, so it must follow the last field and
     * precede writeStructEnd.
     */
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(structDesc);
        if (this.user != null) {
            oprot.writeFieldBegin(userField);
            this.user.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.username != null) {
            oprot.writeFieldBegin(usernameField);
            oprot.writeString(this.username);
            oprot.writeFieldEnd();
        }
        if (this.password != null) {
            oprot.writeFieldBegin(passwordField);
            oprot.writeString(this.password);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
    /**
     * Same rules as the protocol writer, with keys taken from the TField names. The nested record
     * is written into its own new JSONObject before that object is put under its key. put
     * overwrites any key already in jobj with the same name.
     */
    public void write(JSONObject jobj) throws TException {
        try {
            if (this.user != null) {
                JSONObject jobj_user = new JSONObject();
                this.user.write(jobj_user);
                jobj.put(IdRequest.userField.name(), jobj_user);
            }
            if (this.username != null) {
                {
                    String __jso_0 = this.username;
                    jobj.put(IdRequest.usernameField.name(), __jso_0);
                }
            }
            if (this.password != null) {
                {
                    String __jso_0 = this.password;
                    jobj.put(IdRequest.passwordField.name(), __jso_0);
                }
            }
        } catch (Exception x) {
            throw new TException(x);
        }
    }
}
