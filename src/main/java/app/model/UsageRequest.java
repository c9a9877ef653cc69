/*
 * Holds a nested HeadRecord and four strings, and converts them to and from a Thrift protocol
 * stream and an org.json object. Every field is optional, and non-null means present. Readers
 * assign only what arrives, and writers emit only non-null fields. equals and compareTo visit the
 * fields in id order, 1 through 5, with absence as its own state. The TField constants tie each
 * field's id, wire type and JSON key together across all four conversions.
 * In use, name carries the session token, email the child id, and phone and address the first
 * and last day of the span.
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

public class UsageRequest implements TBase {
    public HeadRecord account;
    public String name;
    public String email;
    public String phone;
    public String address;

    public static final TStruct structDesc = new TStruct("");
    // Thrift type codes: 11 = string, 12 = struct
    public static final TField accountField = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short)1, FieldNames.shared());
    /**
     * Ids 1–3 share name strings and type codes with IdRequest and PlanSaveRequest. Ids 4 and 5 add two
     * more string fields. Readers match JSON keys by these names, and protocol fields by id and
     * type only.
     */
    public static final TField nameField = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short)2, FieldNames.shared());
    public static final TField emailField = new TField("6638F1B0F3B9D0791C65B9081AFC4962", TType.STRING, (short)3, FieldNames.shared());
    public static final TField phoneField = new TField("2060CFFD12538216F1AC95443D760472", TType.STRING, (short)4, FieldNames.shared());
    public static final TField addressField = new TField("92F1CB8516EE8752DA1E2CE6EB663048", TType.STRING, (short)5, FieldNames.shared());

    /**
     * The references are stored without checks. Any null argument stays an absent field.
     */
    public UsageRequest(HeadRecord account, String name, String email, String phone, String address) {
        this();
        this.account = account;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
    }

    /**
     * Returns false at the first field where one side is present and the other is not, or where
     * both values differ. Fields are checked in the order account, name, email, phone, address.
     * For example, requests that differ only in address pass the first four checks and fail on the
     * last. The account is compared through HeadRecord.equalTo, and the strings through
     * String.equals.
     */
    public boolean equals(Object _that) {
        if (_that == null)
            return false;
        if (!(_that instanceof UsageRequest))
            return false;
        UsageRequest that = (UsageRequest)_that;
        boolean this_present_account = true && this.hasAccount();
        boolean that_present_account = true && that.hasAccount();
        if (this_present_account || that_present_account) {
            if (!(this_present_account && that_present_account))
                return false;
            if (!this.account.equalTo(that.account))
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
        boolean this_present_email = true && this.hasEmail();
        boolean that_present_email = true && that.hasEmail();
        if (this_present_email || that_present_email) {
            if (!(this_present_email && that_present_email))
                return false;
            if (!this.email.equals(that.email))
                return false;
        }
        boolean this_present_phone = true && this.hasPhone();
        boolean that_present_phone = true && that.hasPhone();
        if (this_present_phone || that_present_phone) {
            if (!(this_present_phone && that_present_phone))
                return false;
            if (!this.phone.equals(that.phone))
                return false;
        }
        boolean this_present_address = true && this.hasAddress();
        boolean that_present_address = true && that.hasAddress();
        if (this_present_address || that_present_address) {
            if (!(this_present_address && that_present_address))
                return false;
            if (!this.address.equals(that.address))
                return false;
        }
        return true;
    }

    /**
     * Leaves all five fields null, so every has-method reports false.
     */
    public UsageRequest() {
    }

    public boolean hasEmail() {
        return this.email != null;
    }

    public boolean hasAccount() {
        return this.account != null;
    }

    public boolean hasPhone() {
        return this.phone != null;
    }

    /**
     * Works field by field in id order. An absent value sorts before a present one, and values are
     * compared only when both are present. The first nonzero result ends the comparison. For
     * example, equal accounts with names "Ann" and "Bob" give a negative result from the name
     * step, and email, phone and address are never examined. An argument whose exact class is not
     * UsageRequest is handed to ClassMismatchHelper. A null argument throws at getClass.
     */
    public int compareTo(Object _that) {
        if (!UsageRequest.class.equals(_that.getClass()))
            return ClassMismatchHelper.compareClassName(_that, UsageRequest.class.getName());
        UsageRequest _thatRequest = (UsageRequest)_that;
        boolean _present_account = this.hasAccount();
        boolean _that_present_account = _thatRequest.hasAccount();
        int _lastComparison = TBaseHelper.compareTo(_present_account, _that_present_account);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_account) {
            _lastComparison = this.account.compareTo(_thatRequest.account);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        boolean _present_name = this.hasName();
        boolean _that_present_name = _thatRequest.hasName();
        _lastComparison = TBaseHelper.compareTo(_present_name, _that_present_name);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_name) {
            _lastComparison = TBaseHelper.compareTo(this.name, _thatRequest.name);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        boolean _present_email = this.hasEmail();
        boolean _that_present_email = _thatRequest.hasEmail();
        _lastComparison = TBaseHelper.compareTo(_present_email, _that_present_email);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_email) {
            // String comparison goes through TBaseHelper, which orders by String.compareTo, so
            // uppercase letters sort before lowercase.
            _lastComparison = TBaseHelper.compareTo(this.email, _thatRequest.email);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        boolean _present_phone = this.hasPhone();
        boolean _that_present_phone = _thatRequest.hasPhone();
        _lastComparison = TBaseHelper.compareTo(_present_phone, _that_present_phone);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_phone) {
            _lastComparison = TBaseHelper.compareTo(this.phone, _thatRequest.phone);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        boolean _present_address = this.hasAddress();
        boolean _that_present_address = _thatRequest.hasAddress();
        _lastComparison = TBaseHelper.compareTo(_present_address, _that_present_address);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_address) {
            _lastComparison = TBaseHelper.compareTo(this.address, _thatRequest.address);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        return 0;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public boolean hasAddress() {
        return this.address != null;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Reads field headers until the type-0 marker and dispatches on id. Each case also checks the
     * wire type, and a mismatch is skipped rather than treated as an error. The object is not
     * reset first, so fields absent from the stream keep their old values. When an id repeats, the
     * last value wins.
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
                            // Each occurrence of field 1 builds a new HeadRecord, so an earlier
                            // nested value is replaced rather than merged.
                            this.account = new HeadRecord();
                            this.account.read(iprot);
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
                    case 3:
                        if (field.type == TType.STRING) {
                            this.email = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 4:
                        if (field.type == TType.STRING) {
                            this.phone = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 5:
                        if (field.type == TType.STRING) {
                            this.address = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    // Ids outside 1–5 are consumed by TProtocolUtil.skip so the next field header
                    // is read from the right position.
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                // Must be called after every field, including skipped ones, to keep the protocol's
                // read state paired.
                iprot.readFieldEnd();
            }
        }
        iprot.readStructEnd();
    }
    /**
     * Only keys that jobj contains are assigned. Any exception, including one raised in
     * HeadRecord.read, becomes a TException. Fields set before the failure keep their new values.
     */
    public void read(JSONObject jobj) throws TException {
        try {
            if (jobj.has(UsageRequest.accountField.name())) {
                this.account = new HeadRecord();
                // optJSONObject yields null for a value that is not a JSON object, and the null is
                // passed straight to HeadRecord.read.
                this.account.read(jobj.optJSONObject(UsageRequest.accountField.name()));
            }
            if (jobj.has(UsageRequest.nameField.name())) {
                this.name = jobj.optString(UsageRequest.nameField.name());
            }
            if (jobj.has(UsageRequest.emailField.name())) {
                this.email = jobj.optString(UsageRequest.emailField.name());
            }
            if (jobj.has(UsageRequest.phoneField.name())) {
                this.phone = jobj.optString(UsageRequest.phoneField.name());
            }
            if (jobj.has(UsageRequest.addressField.name())) {
                // optString converts non-string values to text, so a numeric address such as 12 is
                // stored as "12".
                this.address = jobj.optString(UsageRequest.addressField.name());
            }
        } catch (Exception x) {
            throw new TException(x);
        }
    }

    /**
     * Null fields produce no field header at all, so a reader keeps its own value for them. An
     * empty string is still written.
     */
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(structDesc);
        if (this.account != null) {
            oprot.writeFieldBegin(accountField);
            this.account.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.name != null) {
            oprot.writeFieldBegin(nameField);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.email != null) {
            oprot.writeFieldBegin(emailField);
            oprot.writeString(this.email);
            oprot.writeFieldEnd();
        }
        if (this.phone != null) {
            oprot.writeFieldBegin(phoneField);
            oprot.writeString(this.phone);
            oprot.writeFieldEnd();
        }
        if (this.address != null) {
            oprot.writeFieldBegin(addressField);
            oprot.writeString(this.address);
            oprot.writeFieldEnd();
        }
        // Emits the type-0 marker that stops the reader's loop, so it must stay after the last
        // field and before writeStructEnd.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
    /**
     * Follows the protocol writer field for field, with the TField names as keys. The account is
     * written into a separate JSONObject that is then nested under its key. Existing keys in jobj
     * with the same names are overwritten.
     */
    public void write(JSONObject jobj) throws TException {
        try {
            if (this.account != null) {
                JSONObject jobj_account = new JSONObject();
                this.account.write(jobj_account);
                jobj.put(UsageRequest.accountField.name(), jobj_account);
            }
            if (this.name != null) {
                {
                    String __jso_0 = this.name;
                    jobj.put(UsageRequest.nameField.name(), __jso_0);
                }
            }
            if (this.email != null) {
                {
                    String __jso_0 = this.email;
                    jobj.put(UsageRequest.emailField.name(), __jso_0);
                }
            }
            if (this.phone != null) {
                {
                    String __jso_0 = this.phone;
                    jobj.put(UsageRequest.phoneField.name(), __jso_0);
                }
            }
            if (this.address != null) {
                {
                    String __jso_0 = this.address;
                    jobj.put(UsageRequest.addressField.name(), __jso_0);
                }
            }
        } catch (Exception x) {
            throw new TException(x);
        }
    }
}
