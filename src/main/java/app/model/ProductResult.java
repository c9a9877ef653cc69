/*
 * Holds an int count, an optional label and a nested Stamp, using the same field names, ids
 * and type codes as PairResult's descriptors; only the struct class behind field 3 differs. The
 * primitive count has its presence in __isset[0], set only when a reader supplies it, while label
 * and detail are absent when null. Both writers emit count unconditionally and skip null fields,
 * and both readers change only the fields the input carries. equals compares count by value alone,
 * while compareTo orders by count's flag, then count, label and detail.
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

public class ProductResult implements TBase
{
  // StructDesc
  public static final TStruct STRUCT_DESC = new TStruct("");
  // FieldDescs
  public static final TField COUNT_FIELD = new TField("71F58F9EEF47B74E6E443097896BF534", (byte)8, (short)1, FieldNames.shared());
  public static final TField LABEL_FIELD = new TField("11390E901934325F310DB2C5928E0F01", (byte)11, (short)2, FieldNames.shared());
  /**
   * Field 3 carries a Stamp struct (type code 12), and the JSON methods use this
   * descriptor's name() as the key.
   */
  public static final TField DETAIL_FIELD = new TField("BEA5DA6F61B3C47E2AF55A064C0DE91A", (byte)12, (short)3, FieldNames.shared());
  
  public int count;
  public String label;
  public Stamp detail;
        
  // set flag for the primitive count field
  public boolean[] __isset = new boolean[1];
  
  public boolean hasCount()
  {
    // This reflects only what a reader set; assigning count directly does not change it.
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
      // Any id other than 1 to 3, or a known id with the wrong type, is skipped whole to keep the
      // reader positioned at the next field.
      switch (field_.id)
      {
      case 1: 
        if (field_.type == 8)
        {
          this.count = iprot.readI32();
          // The flag is raised only after an i32 is actually read for field 1.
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
          // A new Stamp is built for each field 3 seen, replacing any earlier one.
          this.detail = new Stamp();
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
        
        // A value optInt cannot convert becomes 0, and the flag is still set because only key
        // presence is tested.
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
        this.detail = new Stamp();
        this.detail.read(_map);
      }
    }
    catch (Exception e)
    {
      // Any exception from the lookups, the casts or Stamp.read is wrapped in TException.
      throw new TException(e);
    }
  }
  
  public void write(TProtocol oprot)
    throws TException
  {
    TStruct struct = STRUCT_DESC;
    
    oprot.writeStructBegin(struct);
    // count has no presence check here, so an instance never read still sends its default 0.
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
      // count is always put as a boxed Integer, so the JSON output carries the key even when the
      // flag is false.
      final Object _count = Integer.valueOf(this.count);
      oprot.put(COUNT_FIELD.name(), _count);
      if (this.label != null)
      {
        
        final Object _map = this.label;
        oprot.put(LABEL_FIELD.name(), _map);
      }
      if (this.detail != null)
      {
        
        final Stamp _mtmp = this.detail;
        final JSONObject _map = new JSONObject();
        _mtmp.write(_map);
        oprot.put(DETAIL_FIELD.name(), _map);
      }
    }
    catch (Exception e)
    {
      throw new TException(e);
    }
  }
  
  public ProductResult() {}
  
  public boolean equals(Object _this)
  {
    if (_this == null) {
      return false;
    }
    if (!(_this instanceof ProductResult)) {
      return false;
    }
    ProductResult _that = (ProductResult)_this;
    // count is compared by value without the flag, so an unset 0 equals a read 0 when label and
    // detail also match.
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
      // Detail equality uses Stamp.matches.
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
    if (!ProductResult.class.equals(_that.getClass())) {
      // An argument of another class, a subclass included, is resolved by ClassMismatchHelper.
      return ClassMismatchHelper.compareClassName(_that, ProductResult.class.getName());
    }
    ProductResult _the = (ProductResult)_that;
    
    int _val;
    
    // Presence orders first: an instance whose count was never read sorts before one that was,
    // whatever the two values are.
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
    // Detail presence is checked before Stamp.compareTo runs, so that call is reached only
    // when both sides hold a detail.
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
