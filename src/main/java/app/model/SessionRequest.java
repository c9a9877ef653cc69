/*
 * Holds a nested HeadRecord payload and a string label, and converts them to and from a Thrift
 * protocol stream or a JSONObject. Both fields are optional, and presence is tracked only by null
 * checks, so the has methods, the writers, equals and compareTo all treat a null field as absent.
 * The binary reader and writer agree on field ids 1 and 2 with type codes 12 and 11. The JSON pair
 * keys each value on its descriptor's name(), and a nested record is handed to HeadRecord's own
 * read or write with the same protocol or a child JSONObject.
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

public class SessionRequest implements TBase
{
  // StructDesc
  public static final TStruct STRUCT_DESC = new TStruct("");
  // FieldDescs
  public static final TField PAYLOAD_FIELD = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short)1, FieldNames.shared());
  /**
   * Field id 2 with type code 11 (string); the reader's case 2 checks this same code, and the JSON
   * methods use this descriptor's name() as the key.
   */
  public static final TField LABEL_FIELD = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short)2, FieldNames.shared());
  
  public HeadRecord payload;
  public String label;
        
  public boolean hasPayload()
  {
    return this.payload != null;
  }
  
  public boolean hasLabel()
  {
    return this.label != null;
  }
  
  public void read(TProtocol iprot)
    throws TException
  {
    TField field = null;
    iprot.readStructBegin();
    for (;;)
    {
      field = iprot.readFieldBegin();
      // Type code 0 is the stop marker emitted by writeFieldStop, so it ends the struct.
      if (field.type == TType.STOP) {
        break;
      }
      // Unknown ids, and known ids that carry an unexpected type, are skipped whole, which keeps
      // the stream aligned for the next field header.
      switch (field.id)
      {
      case 1: 
        if (field.type == TType.STRUCT)
        {
          // A fresh HeadRecord is allocated on every hit, so a repeated field 1 replaces the
          // earlier payload rather than merging into it.
          this.payload = new HeadRecord();
          this.payload.read(iprot);
        }
        else
        {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2: 
        if (field.type == TType.STRING)
        {
          this.label = iprot.readString();
        }
        else
        {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      default: 
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }
  
  public void read(JSONObject iprot)
    throws TException
  {
    
    
    try
    {
      
      // A key missing from the object leaves its field untouched, so reading into a used instance
      // keeps the earlier values.
      if (iprot.has(PAYLOAD_FIELD.name()))
      {
        
        this.payload = new HeadRecord();
        this.payload.read(iprot.optJSONObject(PAYLOAD_FIELD.name()));
      }
      if (iprot.has(LABEL_FIELD.name()))
      {
        
        this.label = iprot.optString(LABEL_FIELD.name());
      }
    }
    catch (Exception e)
    {
      // Any runtime failure, such as a failed cast or an error in the nested read, is rethrown as
      // TException with the original as its cause.
      throw new TException(e);
    }
  }
  
  public void write(TProtocol oprot)
  {
    TStruct struct = STRUCT_DESC;
    
    oprot.writeStructBegin(struct);
    // Null fields are left out entirely instead of being written empty, which is why both readers
    // treat absence as null.
    if (this.payload != null)
    {
      oprot.writeFieldBegin(PAYLOAD_FIELD);
      this.payload.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.label != null)
    {
      oprot.writeFieldBegin(LABEL_FIELD);
      oprot.writeString(this.label);
      oprot.writeFieldEnd();
    }
    // The stop marker is required, because the reader loops until it sees type 0.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
  
  public void write(JSONObject oprot)
    throws TException
  {
    
    
    try
    {
      if (this.payload != null)
      {
        
        // The payload writes into its own child object, which is then stored under the payload
        // key.
        final JSONObject payloadJson = new JSONObject();
        this.payload.write(payloadJson);
        oprot.put(PAYLOAD_FIELD.name(), payloadJson);
      }
      if (this.label != null)
      {
        
        oprot.put(LABEL_FIELD.name(), this.label);
      }
    }
    catch (Exception e)
    {
      throw new TException(e);
    }
  }
  
  public SessionRequest()
  {
    super();
  }
  
  public SessionRequest(HeadRecord payload, String label)
  {
    this();
    this.payload = payload;
    this.label = label;
  }
  
  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    if (!(other instanceof SessionRequest)) {
      return false;
    }
    SessionRequest _that = (SessionRequest)other;
    
    boolean _valeq;
    
    // A field is compared only when at least one side has it: both absent counts as equal, and one
    // absent counts as unequal. Example: both payloads null and labels "a" and "a" gives true.
    _valeq = (hasPayload()) || (_that.hasPayload());
    if (_valeq)
    {
      if ((!hasPayload()) || (!_that.hasPayload())) {
        return false;
      }
      // Payload equality uses HeadRecord.equalTo, not equals.
      if (!this.payload.equalTo(_that.payload)) {
        return false;
      }
    }
    _valeq = (hasLabel()) || (_that.hasLabel());
    if (_valeq)
    {
      if ((!hasLabel()) || (!_that.hasLabel())) {
        return false;
      }
      if (!this.label.equals(_that.label)) {
        return false;
      }
    }
    return true;
  }
  
  public int hashCode()
  {
    int _hash = 0;
    
    return _hash;
  }
  
  @SuppressWarnings({"unchecked", "rawtypes"})
  public int compareTo(Object _that)
  {
    // Any other class, a subclass included, goes to ClassMismatchHelper, and its result is
    // returned unchanged.
    if (!SessionRequest.class.equals(_that.getClass())) {
      return ClassMismatchHelper.compareClassName(_that, SessionRequest.class.getName());
    }
    SessionRequest _the = (SessionRequest)_that;
    
    int _val;
    
    // Presence is ordered before value using TBaseHelper's boolean compare, so absent (false)
    // sorts before present (true). Values are compared only when both sides have the field.
    _val = TBaseHelper.compareTo(hasPayload(), _the.hasPayload());
    if (_val != 0) {
      return _val;
    }
    if (hasPayload())
    {
      _val = this.payload.compareTo(_the.payload);
      if (_val != 0) {
        return _val;
      }
    }
    _val = TBaseHelper.compareTo(hasLabel(), _the.hasLabel());
    if (_val != 0) {
      return _val;
    }
    if (hasLabel())
    {
      _val = TBaseHelper.compareTo(this.label, _the.label);
      if (_val != 0) {
        return _val;
      }
    }
    return 0;
  }
}
