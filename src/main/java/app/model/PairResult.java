/*
 * Pairs an int count with an optional label and a nested NamedRecord, serialized to a Thrift
 * protocol or a JSONObject under field ids 1 to 3. count is primitive, so __isset[0] records
 * whether a reader supplied it, while label and detail use null for absence. Both writers always
 * emit count and skip null fields, and the readers overwrite only what the input contains. equals
 * compares count by value alone and compares label and detail by presence, then value; compareTo
 * checks count's flag before its value.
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

public class PairResult implements TBase
{
  // StructDesc
  public static final TStruct STRUCT_DESC = new TStruct("");
  // FieldDescs
  public static final TField COUNT_FIELD = new TField("71F58F9EEF47B74E6E443097896BF534", (byte)8, (short)1, FieldNames.shared());
  public static final TField LABEL_FIELD = new TField("11390E901934325F310DB2C5928E0F01", (byte)11, (short)2, FieldNames.shared());
  /**
   * Field 3 is a struct (type code 12) that NamedRecord decodes; the same descriptor's name() is
   * the JSON key for it.
   */
  public static final TField DETAIL_FIELD = new TField("BEA5DA6F61B3C47E2AF55A064C0DE91A", (byte)12, (short)3, FieldNames.shared());
  
  public int count;
  public String label;
  public NamedRecord detail;
        
  // set flag for the primitive count field
  public boolean[] __isset = new boolean[1];
  
  public boolean hasCount()
  {
    // This reports the flag, not the value; a count assigned directly leaves it false.
    return this.__isset[0];
  }
  
  public boolean hasLabel()
  {
    return this.label != null;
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
      switch (field_.id)
      {
      case 1: 
        // Type code 8 is a Thrift i32, and a mismatched type leaves both count and its flag
        // unchanged.
        if (field_.type == 8)
        {
          this.count = iprot.readI32();
          this.__isset[0] = true;
        }
        else
        {
          TProtocolUtil.skip(iprot, field_.type);
        }
        break;
      case 2: 
        if (field_.type == 11)
        {
          this.label = iprot.readString();
        }
        else
        {
          TProtocolUtil.skip(iprot, field_.type);
        }
        break;
      case 3: 
        if (field_.type == 12)
        {
          // Each field 3 gets a fresh NamedRecord, so a repeat replaces the earlier one.
          this.detail = new NamedRecord();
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
      
      if (iprot.has(COUNT_FIELD.name()))
      {
        
        // optInt returns 0 for a value it cannot convert, and the flag is set anyway because only
        // the key's presence is checked.
        final Integer _map = Integer.valueOf(iprot.optInt(COUNT_FIELD.name()));
        this.count = _map.intValue();
        this.__isset[0] = true;
      }
      if (iprot.has(LABEL_FIELD.name()))
      {
        
        final String _map = (String)iprot.optString(LABEL_FIELD.name());
        this.label = _map;
      }
      if (iprot.has(DETAIL_FIELD.name()))
      {
        
        final JSONObject _map = iprot.optJSONObject(DETAIL_FIELD.name());
        this.detail = new NamedRecord();
        this.detail.read(_map);
      }
      return;
    }
    catch (Exception e)
    {
      // Conversion errors and nested read failures are rethrown as TException with the cause kept.
      throw new TException(e);
    }
  }
  
  public void write(TProtocol oprot)
  {
    TStruct struct = STRUCT_DESC;
    
    oprot.writeStructBegin(struct);
    // count is always written, so an unset instance sends 0, which the receiving reader then flags
    // as set.
    oprot.writeFieldBegin(COUNT_FIELD);
    oprot.writeI32(this.count);
    oprot.writeFieldEnd();
    if (this.label != null)
    {
      oprot.writeFieldBegin(LABEL_FIELD);
      oprot.writeString(this.label);
      oprot.writeFieldEnd();
    }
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
      // count is boxed and always put, so JSON output carries it even when the flag is false.
      final Object _count = Integer.valueOf(this.count);
      oprot.put(COUNT_FIELD.name(), _count);
      if (this.label != null)
      {
        
        final Object _map = this.label;
        oprot.put(LABEL_FIELD.name(), _map);
      }
      if (this.detail != null)
      {
        
        final NamedRecord _mtmp = this.detail;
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
  
  public PairResult() {}
  
  public boolean equals(Object _this)
  {
    if (_this == null) {
      return false;
    }
    if (!(_this instanceof PairResult)) {
      return false;
    }
    PairResult _that = (PairResult)_this;
    // count is compared by value without the flag. Example: a new instance (count 0, flag false)
    // equals one read with count 0, provided label and detail also agree.
    if (this.count != _that.count) {
      return false;
    }
    boolean _valeq = (hasLabel()) || (_that.hasLabel());
    if (_valeq)
    {
      if ((!hasLabel()) || (!_that.hasLabel())) {
        return false;
      }
      if (!this.label.equals(_that.label)) {
        return false;
      }
    }
    _valeq = (hasDetail()) || (_that.hasDetail());
    if (_valeq)
    {
      if ((!hasDetail()) || (!_that.hasDetail())) {
        return false;
      }
      // Detail equality uses NamedRecord.matches.
      if (!this.detail.matches(_that.detail)) {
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
    if (!PairResult.class.equals(_that.getClass())) {
      // An argument of any other class is resolved by ClassMismatchHelper.
      return ClassMismatchHelper.compareClassName(_that, PairResult.class.getName());
    }
    PairResult _the = (PairResult)_that;
    
    int _val;
    
    // The flag orders first: an unset count sorts before a set count of 5, even though the stored
    // values are 0 and 5.
    _val = TBaseHelper.compareTo(hasCount(), _the.hasCount());
    if (_val != 0) {
      return _val;
    }
    if (hasCount())
    {
      _val = TBaseHelper.compareTo(this.count, _the.count);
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
    // Detail presence is checked before NamedRecord.compareTo runs, so that call is reached only
    // when both sides have a detail.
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
