/*
 * Request that saves the app rules of one child: the device HeadRecord, the session token, the
 * child id and a GuardAppInfo holding the AppInfo list. Non-null means present; readers assign only
 * the fields they find, and writers emit only non-null fields.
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

/**
 * Each of the four fields is a public reference that any caller may assign or clear directly.
 * Every method here checks the fields again when it runs, so the has* methods are the only
 * presence test that stays correct after such changes.
 */
public class AppRulesRequest implements TBase {
    /**
     * Field id 1 is a nested struct. Its wire and JSON forms are produced by HeadRecord's own read
     * and write methods.
     */
    public HeadRecord head;
    public String token;
    public String childId;
    /**
     * Field id 4 is a nested struct read and written through GuardAppInfo. Equality on it goes
     * through equalsTo, and ordering goes through compareTo.
     */
    public GuardAppInfo apps;

    /**
     * writeStructBegin receives this descriptor, whose name is empty. The ids and types in the
     * field descriptors below must stay in step with the case labels and type checks in
     * read(TProtocol).
     */
    public static final TStruct structDesc = new TStruct("");
    /**
     * Each descriptor's name string is also the key used by read(JSONObject) and
     * write(JSONObject), so renaming one changes the JSON form of the request.
     */
    public static final TField headField = new TField("head", TType.STRUCT, (short)1, FieldNames.shared());
    public static final TField tokenField = new TField("token", TType.STRING, (short)2, FieldNames.shared());
    public static final TField childIdField = new TField("childId", TType.STRING, (short)3, FieldNames.shared());
    public static final TField appsField = new TField("apps", TType.STRUCT, (short)4, FieldNames.shared());

    /**
     * Stores the four references as given, without copying, so later changes to the passed head or
     * apps objects show through here. A null argument leaves that field unset.
     */
    public AppRulesRequest(HeadRecord head, String token, String childId, GuardAppInfo apps) {
        this();
        this.head = head;
        this.token = token;
        this.childId = childId;
        this.apps = apps;
    }

    /**
     * Two requests are equal when each field is absent on both sides, or present on both sides and
     * equal. For example, token "a" against a null token is unequal even if the other three fields
     * match.
     */
    public boolean equals(Object _that) {
        if (_that == null)
            return false;
        if (!(_that instanceof AppRulesRequest))
            return false;
        AppRulesRequest that = (AppRulesRequest)_that;
        // The leading "true &&" has no effect; presence is only the null test in hasHead.
        boolean this_present_head = true && this.hasHead();
        boolean that_present_head = true && that.hasHead();
        if (this_present_head || that_present_head) {
            if (!(this_present_head && that_present_head))
                return false;
            if (!this.head.equalTo(that.head))
                return false;
        }
        boolean this_present_token = true && this.hasToken();
        boolean that_present_token = true && that.hasToken();
        if (this_present_token || that_present_token) {
            if (!(this_present_token && that_present_token))
                return false;
            if (!this.token.equals(that.token))
                return false;
        }
        boolean this_present_childId = true && this.hasChildId();
        boolean that_present_childId = true && that.hasChildId();
        if (this_present_childId || that_present_childId) {
            if (!(this_present_childId && that_present_childId))
                return false;
            if (!this.childId.equals(that.childId))
                return false;
        }
        boolean this_present_apps = true && this.hasApps();
        boolean that_present_apps = true && that.hasApps();
        if (this_present_apps || that_present_apps) {
            if (!(this_present_apps && that_present_apps))
                return false;
            if (!this.apps.equalsTo(that.apps))
                return false;
        }
        return true;
    }

    public AppRulesRequest() {
    }

    public boolean hasChildId() {
        return this.childId != null;
    }

    public boolean hasHead() {
        return this.head != null;
    }

    public boolean hasApps() {
        return this.apps != null;
    }

    /**
     * Fields are compared in id order, each first by presence and then by value, and the first
     * difference decides. A null argument throws NullPointerException at getClass(). An object of
     * another class is handed to ClassMismatchHelper with this class's name before any field is
     * examined.
     */
    public int compareTo(Object _that) {
        if (!AppRulesRequest.class.equals(_that.getClass()))
            return ClassMismatchHelper.compareClassName(_that, AppRulesRequest.class.getName());
        AppRulesRequest _thatAppRulesRequest = (AppRulesRequest)_that;
        boolean _present_head = this.hasHead();
        boolean _that_present_head = _thatAppRulesRequest.hasHead();
        // Presence compares with false before true, so an unset field sorts first. Example: this
        // request has a head and the other does not, so compareTo(true, false) is positive and
        // this request sorts after.
        int _lastComparison = TBaseHelper.compareTo(_present_head, _that_present_head);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_head) {
            _lastComparison = this.head.compareTo(_thatAppRulesRequest.head);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        boolean _present_token = this.hasToken();
        boolean _that_present_token = _thatAppRulesRequest.hasToken();
        _lastComparison = TBaseHelper.compareTo(_present_token, _that_present_token);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_token) {
            // Tokens compare as Java strings by UTF-16 code units, so "B" sorts before "a".
            _lastComparison = TBaseHelper.compareTo(this.token, _thatAppRulesRequest.token);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        boolean _present_childId = this.hasChildId();
        boolean _that_present_childId = _thatAppRulesRequest.hasChildId();
        _lastComparison = TBaseHelper.compareTo(_present_childId, _that_present_childId);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_childId) {
            _lastComparison = TBaseHelper.compareTo(this.childId, _thatAppRulesRequest.childId);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        boolean _present_apps = this.hasApps();
        boolean _that_present_apps = _thatAppRulesRequest.hasApps();
        _lastComparison = TBaseHelper.compareTo(_present_apps, _that_present_apps);
        if (_lastComparison != 0)
            return _lastComparison;
        if (_present_apps) {
            _lastComparison = this.apps.compareTo(_thatAppRulesRequest.apps);
            if (_lastComparison != 0)
                return _lastComparison;
        }
        return 0;
    }

    public boolean hasToken() {
        return this.token != null;
    }

    /**
     * Every instance returns 0. This stays consistent with equals whatever the fields hold, but
     * all requests collide in hash-based collections.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Reads fields until the STOP marker. A field missing from the input keeps the value this
     * object already held, so reading into a used instance can mix old and new values.
     */
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            } else {
                // A known id that arrives with an unexpected wire type is skipped, as is any
                // unknown id, which keeps the stream aligned. A repeated id overwrites the earlier
                // value.
                switch (field.id) {
                    case 1:
                        if (field.type == TType.STRUCT) {
                            // A new HeadRecord is created each time id 1 appears, so a head object
                            // held from before is replaced rather than modified.
                            this.head = new HeadRecord();
                            this.head.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == TType.STRING) {
                            this.token = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == TType.STRING) {
                            this.childId = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 4:
                        if (field.type == TType.STRUCT) {
                            this.apps = new GuardAppInfo();
                            this.apps.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                // Every field, skipped ones included, is closed before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }
        iprot.readStructEnd();
    }
    /**
     * Any exception, including one thrown by the nested HeadRecord or GuardAppInfo reads, comes
     * out wrapped in a TException.
     */
    public void read(JSONObject jobj) throws TException {
        try {
            if (jobj.has(AppRulesRequest.headField.name())) {
                this.head = new HeadRecord();
                this.head.read(jobj.optJSONObject(AppRulesRequest.headField.name()));
            }
            if (jobj.has(AppRulesRequest.tokenField.name())) {
                // optString converts a non-string value to text, so a numeric token such as 42
                // becomes "42".
                this.token = jobj.optString(AppRulesRequest.tokenField.name());
            }
            if (jobj.has(AppRulesRequest.childIdField.name())) {
                this.childId = jobj.optString(AppRulesRequest.childIdField.name());
            }
            if (jobj.has(AppRulesRequest.appsField.name())) {
                this.apps = new GuardAppInfo();
                this.apps.read(jobj.optJSONObject(AppRulesRequest.appsField.name()));
            }
        } catch (Exception x) {
            throw new TException(x);
        }
    }

    /**
     * Fields are written in id order. The closing writeFieldStop is what ends the loop in
     * read(TProtocol), so it must follow the last field.
     */
    public void write(TProtocol oprot) {
        oprot.writeStructBegin(structDesc);
        if (this.head != null) {
            oprot.writeFieldBegin(headField);
            this.head.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.token != null) {
            oprot.writeFieldBegin(tokenField);
            oprot.writeString(this.token);
            oprot.writeFieldEnd();
        }
        if (this.childId != null) {
            oprot.writeFieldBegin(childIdField);
            oprot.writeString(this.childId);
            oprot.writeFieldEnd();
        }
        if (this.apps != null) {
            oprot.writeFieldBegin(appsField);
            this.apps.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
    /**
     * Adds keys to the caller's object without clearing keys already there. The nested head and
     * apps are written into new JSONObjects first and then stored under their keys.
     */
    public void write(JSONObject jobj) throws TException {
        try {
            if (this.head != null) {
                JSONObject jobj_head = new JSONObject();
                this.head.write(jobj_head);
                jobj.put(AppRulesRequest.headField.name(), jobj_head);
            }
            if (this.token != null) {
                {
                    String __jso_0 = this.token;
                    // A token or child id that is an empty string is still put, because only null
                    // marks a field as absent.
                    jobj.put(AppRulesRequest.tokenField.name(), __jso_0);
                }
            }
            if (this.childId != null) {
                {
                    String __jso_0 = this.childId;
                    jobj.put(AppRulesRequest.childIdField.name(), __jso_0);
                }
            }
            if (this.apps != null) {
                JSONObject jobj_apps = new JSONObject();
                this.apps.write(jobj_apps);
                jobj.put(AppRulesRequest.appsField.name(), jobj_apps);
            }
        } catch (Exception x) {
            throw new TException(x);
        }
    }
}
