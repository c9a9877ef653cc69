/*
 * Holds two nested records, a HeadRecord and a Schedule, plus two strings, and converts them to
 * and from a Thrift protocol stream and an org.json object. Non-null means present. Readers assign
 * only the fields they find, and writers emit only non-null fields. equals and compareTo go
 * through the fields in id order and delegate the nested parts to HeadRecord and Schedule.
 * In use, name carries the session token, email the child id and settings the plan to save.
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

public class PlanSaveRequest implements TBase {
    public HeadRecord profile;
    public String name;
    public String email;
    public Schedule settings;

    public static final TStruct structDesc = new TStruct("");
    // Thrift type codes: 11 = string, 12 = struct
    public static final TField profileField = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short)1, FieldNames.shared());
    public static final TField nameField = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short)2, FieldNames.shared());
    public static final TField emailField = new TField("6638F1B0F3B9D0791C65B9081AFC4962", TType.STRING, (short)3, FieldNames.shared());
    /**
     * Ids 1–3 match UsageRequest's first three in name and type. Id 4 here is a struct, while UsageRequest's
     * id 4 is a string. Consider a UsageRequest's bytes fed to read(TProtocol). Its phone field arrives
     * as id 4 with type 11, fails the type-12 check and is skipped, and its address, id 5, falls
     * to the default skip.
     */
    public static final TField settingsField = new TField("7BEEB966863E0FFE64D40D9347C1BD48", TType.STRUCT, (short)4, FieldNames.shared());

    /**
     * The arguments are kept as given. Null leaves a field absent everywhere.
     */
    public PlanSaveRequest(HeadRecord profile, String name, String email, Schedule settings) {
        this();
        this.profile = profile;
        this.name = name;
        this.email = email;
        this.settings = settings;
    }

    /**
     * Each field must be either absent in both instances or present in both with equal values, and
     * the first failure returns false. For example, two requests with the same profile, name and
     * email, where only one has settings, compare unequal at the last step. The nested records are
     * compared through HeadRecord.equalTo and Schedule.equalTo.
     */
    public boolean equals(Object _that) {
        if (_that == null)
            return false;
        if (!(_that instanceof PlanSaveRequest))
            return false;
        PlanSaveRequest that = (PlanSaveRequest)_that;
        boolean this_present_profile = true && this.hasProfile();
        boolean that_present_profile = true && that.hasProfile();
        if (this_present_profile || that_present_profile) {
            if (!(this_present_profile && that_present_profile))
                return false;
            if (!this.profile.equalTo(that.profile))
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
        boolean this_present_settings = true && this.hasSettings();
        boolean that_present_settings = true && that.hasSettings();
        if (this_present_settings || that_present_settings) {
            if (!(this_present_settings && that_present_settings))
                return false;
            if (!this.settings.equalTo(that.settings))
                return false;
        }
        return true;
    }

    public PlanSaveRequest() {
    }

    public boolean hasEmail() {
        return this.email != null;
    }

    public boolean hasProfile() {
        return this.profile != null;
    }

    public boolean hasSettings() {
        return this.settings != null;
    }

    /**
     * For each field in id order, absence sorts before presence, and values are compared only when
     * both exist. Nested records defer to HeadRecord.compareTo and Schedule.compareTo, and strings
     * use TBaseHelper. For example, requests with equal profiles where only the second has a name
     * give a negative result at the name step. A class other than exactly PlanSaveRequest goes to
     * ClassMismatchHelper. A null argument throws NullPointerException.
     */
    public int compareTo(Object _that) {
        if (!PlanSaveRequest.class.equals(_that.getClass()))
            return ClassMismatchHelper.compareClassName(_that, PlanSaveRequest.class.getName());
        PlanSaveRequest _thatRequest = (PlanSaveRequest)_that;
        boolean _present_profile = this.hasProfile();
        boolean _that_present_profile = _thatRequest.hasProfile();
        int _lastComparison = TBaseHelper.compareTo(_present_profile, _that_present_profile);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_profile) {
            _lastComparison = this.profile.compareTo(_thatRequest.profile);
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
            _lastComparison = TBaseHelper.compareTo(this.email, _thatRequest.email);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        boolean _present_settings = this.hasSettings();
        boolean _that_present_settings = _thatRequest.hasSettings();
        _lastComparison = TBaseHelper.compareTo(_present_settings, _that_present_settings);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_settings) {
            _lastComparison = this.settings.compareTo(_thatRequest.settings);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        return 0;
    }

    public boolean hasName() {
        return this.name != null;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Loops over field headers until the type-0 marker, matching each by id and expected wire
     * type. Anything else is consumed by TProtocolUtil.skip. The object is not cleared, so missing
     * fields keep their prior values, and a repeated id keeps the last one read.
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
                            this.profile = new HeadRecord();
                            this.profile.read(iprot);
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
                        if (field.type == TType.STRUCT) {
                            // A new Schedule replaces any earlier one, so settings from a previous
                            // read are discarded rather than merged.
                            this.settings = new Schedule();
                            this.settings.read(iprot);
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
    /**
     * Assigns only the keys present in jobj. Nested objects are read through fresh HeadRecord and
     * Schedule instances. Any exception is wrapped in a TException, and fields assigned before it
     * stay changed.
     */
    public void read(JSONObject jobj) throws TException {
        try {
            if (jobj.has(PlanSaveRequest.profileField.name())) {
                this.profile = new HeadRecord();
                this.profile.read(jobj.optJSONObject(PlanSaveRequest.profileField.name()));
            }
            if (jobj.has(PlanSaveRequest.nameField.name())) {
                this.name = jobj.optString(PlanSaveRequest.nameField.name());
            }
            if (jobj.has(PlanSaveRequest.emailField.name())) {
                this.email = jobj.optString(PlanSaveRequest.emailField.name());
            }
            if (jobj.has(PlanSaveRequest.settingsField.name())) {
                this.settings = new Schedule();
                // optJSONObject returns null when the settings value is not a JSON object, and
                // Schedule.read receives that null.
                this.settings.read(jobj.optJSONObject(PlanSaveRequest.settingsField.name()));
            }
        } catch (Exception x) {
            throw new TException(x);
        }
    }

    /**
     * Only non-null fields get a header and value, so null settings leave no trace in the output.
     * The closing writeFieldStop must come last for the reader's loop to end.
     */
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(structDesc);
        if (this.profile != null) {
            oprot.writeFieldBegin(profileField);
            this.profile.write(oprot);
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
        if (this.settings != null) {
            oprot.writeFieldBegin(settingsField);
            this.settings.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
    /**
     * Writes the same fields as the protocol writer. Each nested record is serialized into its own
     * new JSONObject, which is then put under its key.
     */
    public void write(JSONObject jobj) throws TException {
        try {
            if (this.profile != null) {
                JSONObject jobj_profile = new JSONObject();
                this.profile.write(jobj_profile);
                jobj.put(PlanSaveRequest.profileField.name(), jobj_profile);
            }
            if (this.name != null) {
                {
                    String __jso_0 = this.name;
                    jobj.put(PlanSaveRequest.nameField.name(), __jso_0);
                }
            }
            if (this.email != null) {
                {
                    String __jso_0 = this.email;
                    jobj.put(PlanSaveRequest.emailField.name(), __jso_0);
                }
            }
            // A Schedule that is present but empty still adds a key holding an empty object,
            // unlike a null one, which adds no key.
            if (this.settings != null) {
                JSONObject jobj_settings = new JSONObject();
                this.settings.write(jobj_settings);
                jobj.put(PlanSaveRequest.settingsField.name(), jobj_settings);
            }
        } catch (Exception x) {
            throw new TException(x);
        }
    }
}
