/*
 * Carries a name string, a 64-bit timestamp and an optional nested ExtraRecord, with binary Thrift
 * and JSONObject round trips plus value comparison. Because timestamp is a primitive, its presence
 * lives in __isset[0], which only the two readers set; the object fields use null for absence.
 * Both writers always emit the timestamp, even when the flag is false, while name and detail go
 * out only when non-null. equals delegates to matches, and compareTo orders by name, then
 * timestamp, then detail, checking presence before value at each step.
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
import org.json.JSONObject;

public class Stamp implements TBase
{
  // StructDesc
  public static final TStruct STRUCT_DESC = new TStruct("");
  // FieldDescs
  public static final TField NAME_FIELD = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", (byte)11, (short)1, FieldNames.shared());
  /**
   * Type code 10 is a Thrift i64, and the reader accepts field 2 only with this code.
   */
  public static final TField TIMESTAMP_FIELD = new TField("AD2D808087E6F60A84737BE8DB8CF1F7", (byte)10, (short)2, FieldNames.shared());
  public static final TField DETAIL_FIELD = new TField("6958FE66FA0C45A2E03A66A7BC883A8B", (byte)12, (short)3, FieldNames.shared());
  
  public String name;
  public long timestamp;
  public ExtraRecord detail;
        
  // set flag for the primitive timestamp field
  public boolean[] __isset = new boolean[1];
  
  public boolean hasTimestamp()
  {
    // Assigning timestamp directly does not raise this flag; only read(TProtocol) and
    // read(JSONObject) do. A constructed instance therefore reports false even when its timestamp
    // is nonzero.
    return this.__isset[0];
  }
  
  public boolean hasName()
  {
    return this.name != null;
  }
  
  public boolean hasDetail()
  {
    return this.detail != null;
  }
  
  public void read(TProtocol iprot)
    throws TException
  {
    TField field_ = null;
    iprot.readStructBegin();
    for (;;)
    {
      field_ = iprot.readFieldBegin();
      if (field_.type == 0) {
        break;
      }
      // Unknown ids and fields with mismatched types are skipped whole, so the loop stays aligned
      // on the next field header.
      switch (field_.id)
      {
      case 1: 
        if (field_.type == 11)
        {
          this.name = iprot.readString();
        }
        else
        {
          TProtocolUtil.skip(iprot, field_.type);
        }
        break;
      case 2: 
        if (field_.type == 10)
        {
          this.timestamp = iprot.readI64();
          // The flag is raised only after a successful i64 read, so a field 2 sent with another
          // type leaves both the value and the flag unchanged.
          this.__isset[0] = true;
        }
        else
        {
          TProtocolUtil.skip(iprot, field_.type);
        }
        break;
      case 3: 
        if (field_.type == 12)
        {
          // A new ExtraRecord is created per occurrence, so a repeated field 3 replaces the
          // earlier detail.
          this.detail = new ExtraRecord();
          this.detail.read(iprot);
        }
        else
        {
          TProtocolUtil.skip(iprot, field_.type);
        }
        break;
      default: 
        TProtocolUtil.skip(iprot, field_.type);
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
      
      if (iprot.has(NAME_FIELD.name()))
      {
        
        final String _map = (String)iprot.optString(NAME_FIELD.name());
        this.name = _map;
      }
      if (iprot.has(TIMESTAMP_FIELD.name()))
      {
        
        // optLong yields 0 when the value cannot be read as a number, yet the flag is still set,
        // because only the key's presence is tested.
        final Long _map = Long.valueOf(iprot.optLong(TIMESTAMP_FIELD.name()));
        this.timestamp = _map.longValue();
        this.__isset[0] = true;
      }
      if (iprot.has(DETAIL_FIELD.name()))
      {
        
        final JSONObject _map = iprot.optJSONObject(DETAIL_FIELD.name());
        this.detail = new ExtraRecord();
        this.detail.read(_map);
      }
      return;
    }
    catch (Exception e)
    {
      // Parsing or cast errors, and failures in ExtraRecord.read, surface as TException wrapping
      // the cause.
      throw new TException(e);
    }
  }
  
  public void write(TProtocol oprot)
  {
    TStruct struct = STRUCT_DESC;
    
    oprot.writeStructBegin(struct);
    if (this.name != null)
    {
      oprot.writeFieldBegin(NAME_FIELD);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    // The timestamp is written with no presence check, so an unset instance sends 0, and a reader
    // on the other end will then mark it as set.
    oprot.writeFieldBegin(TIMESTAMP_FIELD);
    oprot.writeI64(this.timestamp);
    oprot.writeFieldEnd();
    if (this.detail != null)
    {
      oprot.writeFieldBegin(DETAIL_FIELD);
      this.detail.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
  
  public void write(JSONObject oprot)
    throws TException
  {
    
    
    try
    {
      if (this.name != null)
      {
        
        final Object _map = this.name;
        oprot.put(NAME_FIELD.name(), _map);
      }
      // As in the binary writer, the timestamp key is always present in the JSON output, boxed as
      // a Long.
      final Object _timestamp = Long.valueOf(this.timestamp);
      oprot.put(TIMESTAMP_FIELD.name(), _timestamp);
      if (this.detail != null)
      {
        
        final ExtraRecord _mtmp = this.detail;
        final JSONObject _map = new JSONObject();
        _mtmp.write(_map);
        oprot.put(DETAIL_FIELD.name(), _map);
      }
      return;
    }
    catch (Exception e)
    {
      throw new TException(e);
    }
  }
  
  public Stamp() {}
  
  /**
   * A null argument gives false. Name and detail are compared only when one side has them, while
   * the timestamp values are compared directly without consulting __isset, so an unset 0 matches a
   * read 0.
   */
  public boolean matches(Stamp _that)
  {
    if (_that == null) {
      return false;
    }
    boolean _valeq = (hasName()) || (_that.hasName());
    if (_valeq)
    {
      if ((!hasName()) || (!_that.hasName())) {
        return false;
      }
      if (!this.name.equals(_that.name)) {
        return false;
      }
    }
    if (this.timestamp != _that.timestamp) {
      return false;
    }
    _valeq = (hasDetail()) || (_that.hasDetail());
    if (_valeq)
    {
      if ((!hasDetail()) || (!_that.hasDetail())) {
        return false;
      }
      // Detail equality uses ExtraRecord.isEqualTo.
      if (!this.detail.isEqualTo(_that.detail)) {
        return false;
      }
    }
    return true;
  }
  
  public boolean equals(Object _this)
  {
    if (_this == null) {
      return false;
    }
    if (!(_this instanceof Stamp)) {
      return false;
    }
    Stamp _that = (Stamp)_this;
    
    return matches(_that);
  }
  
  public int hashCode()
  {
    int _hash = 0;
    
    return _hash;
  }
  
  @SuppressWarnings({"unchecked", "rawtypes"})
  public int compareTo(Object _that)
  {
    // Any other class goes to ClassMismatchHelper, and its result is returned as the ordering.
    if (!Stamp.class.equals(_that.getClass())) {
      return ClassMismatchHelper.compareClassName(_that, Stamp.class.getName());
    }
    Stamp _the = (Stamp)_that;
    
    int _val;
    
    _val = TBaseHelper.compareTo(hasName(), _the.hasName());
    if (_val != 0) {
      return _val;
    }
    if (hasName())
    {
      _val = TBaseHelper.compareTo(this.name, _the.name);
      if (_val != 0) {
        return _val;
      }
    }
    // Unlike matches, this consults the flag: an instance whose timestamp was never read sorts
    // before one that was, whatever the two values are.
    _val = TBaseHelper.compareTo(hasTimestamp(), _the.hasTimestamp());
    if (_val != 0) {
      return _val;
    }
    if (hasTimestamp())
    {
      _val = TBaseHelper.compareTo(this.timestamp, _the.timestamp);
      if (_val != 0) {
        return _val;
      }
    }
    _val = TBaseHelper.compareTo(hasDetail(), _the.hasDetail());
    if (_val != 0) {
      return _val;
    }
    if (hasDetail())
    {
      _val = this.detail.compareTo(_the.detail);
      if (_val != 0) {
        return _val;
      }
    }
    return 0;
  }
}
