/*
 * Holds an int code and an optional string label, and converts them between Thrift protocols and
 * JSON objects. Its field constants use the same names, types and ids as TokenResult's code and
 * label, so a TokenResult without nested encodes the same way. code's presence is tracked in
 * isSetFlags, while label counts as present when non-null. Writers always emit code and emit label
 * only when non-null; equals and compareTo check code first, then label.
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

public class ResultStatus implements TBase
{
  public int code;
  public String label;
  public static final TField codeField = new TField("71F58F9EEF47B74E6E443097896BF534", TType.I32, (short)1, 
    FieldNames.shared());
  public static final TField labelField = new TField("11390E901934325F310DB2C5928E0F01", TType.STRING, (short)2, 
    FieldNames.shared());
  
  // index 0: code set
  public boolean[] isSetFlags = new boolean[1];
  public static final TStruct structDesc = new TStruct("");
  
  /**
   * code must match by value whatever isSetCode says. label must be null on both sides or equal
   * strings. A null or any non-ResultStatus argument gives false.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    boolean equal = false;
    if (paramObject == null) {
      return false;
    }
    if ((paramObject instanceof ResultStatus))
    {
      ResultStatus that = (ResultStatus)paramObject;
      if (this.code == that.code)
      {
        boolean thisHasLabel = isSetLabel();
        boolean thatHasLabel = that.isSetLabel();
        if (((!thisHasLabel) && (!thatHasLabel)) || ((thisHasLabel) && (thatHasLabel) && (this.label.equals(that.label)))) {
          equal = true;
        }
      }
    }
    return equal;
  }
  
  @Override
  public void read(TProtocol paramTProtocol)
    throws TException
  {
    paramTProtocol.readStructBegin();
    // Reads until STOP. Id 1 is taken only as an i32 and id 2 only as a string; other ids or types
    // are skipped without error.
    for (;;)
    {
      TField field = paramTProtocol.readFieldBegin();
      byte type = field.type;
      if (type == TType.STOP) {
        break;
      }
      short id = field.id;
      switch (id)
      {
      default: 
        TProtocolUtil.skip(paramTProtocol, type);
        break;
      case 2: 
        if (type == TType.STRING)
        {
          // A later string field with id 2 would overwrite this one, so the last occurrence in the
          // input wins.
          this.label = paramTProtocol.readString();
        }
        else
        {
          TProtocolUtil.skip(paramTProtocol, type);
        }
        break;
      case 1: 
        if (type == TType.I32)
        {
          this.code = paramTProtocol.readI32();
          // Set only after a successful i32 read, so a code field with the wrong type leaves the
          // flag unchanged.
          this.isSetFlags[0] = true;
        }
        else
        {
          TProtocolUtil.skip(paramTProtocol, type);
        }
        break;
      }
      paramTProtocol.readFieldEnd();
    }
    paramTProtocol.readStructEnd();
  }
  
  @Override
  public void read(JSONObject paramJSONObject)
    throws TException
  {
    try
    {
      // Keys absent from the object leave the current values and the flag unchanged.
      if (paramJSONObject.has(codeField.name()))
      {
        this.code = paramJSONObject.optInt(codeField.name());
        this.isSetFlags[0] = true;
      }
      if (paramJSONObject.has(labelField.name())) {
        // optString stores a non-string value as its text form.
        this.label = paramJSONObject.optString(labelField.name());
      }
      return;
    }
    catch (Exception localException)
    {
      // Failures, including a null argument, become a TException that wraps the cause.
      throw new TException(localException);
    }
  }
  
  /**
   * True only once a read has supplied code; write sends code either way.
   */
  public boolean isSetCode()
  {
    return this.isSetFlags[0];
  }
  
  public boolean isSetLabel()
  {
    return this.label != null;
  }
  
  @Override
  public int compareTo(Object paramObject)
  {
    // Another exact class is ordered by ClassMismatchHelper.compareClassName; a null argument
    // throws NullPointerException at getClass.
    if (!ResultStatus.class.equals(paramObject.getClass())) {
      return ClassMismatchHelper.compareClassName(paramObject, ResultStatus.class.getName());
    }
    ResultStatus that = (ResultStatus)paramObject;
    // An unset code sorts before a set one. Values are compared only when both sides are set, and
    // label then follows the same pattern.
    int i = TBaseHelper.compareTo(isSetCode(), that.isSetCode());
    if (i != 0) {
      return i;
    }
    if (isSetCode())
    {
      i = TBaseHelper.compareTo(this.code, that.code);
      if (i != 0) {
        return i;
      }
    }
    i = TBaseHelper.compareTo(isSetLabel(), that.isSetLabel());
    if (i != 0) {
      return i;
    }
    if (isSetLabel())
    {
      i = TBaseHelper.compareTo(this.label, that.label);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }
  
  @Override
  public int hashCode()
  {
    // A constant hash keeps the equals/hashCode contract for any field values.
    return 0;
  }
  
  @Override
  public void write(TProtocol paramTProtocol)
  {
    paramTProtocol.writeStructBegin(structDesc);
    // code is always written, so a never-set code goes out as 0 and arrives as set.
    paramTProtocol.writeFieldBegin(codeField);
    paramTProtocol.writeI32(this.code);
    paramTProtocol.writeFieldEnd();
    if (this.label != null)
    {
      paramTProtocol.writeFieldBegin(labelField);
      paramTProtocol.writeString(this.label);
      paramTProtocol.writeFieldEnd();
    }
    // The STOP marker ends the struct for the reader's loop.
    paramTProtocol.writeFieldStop();
    paramTProtocol.writeStructEnd();
  }
  
  @Override
  public void write(JSONObject paramJSONObject)
    throws TException
  {
    try
    {
      // code is put unconditionally; label below is added only when non-null.
      paramJSONObject.put(codeField.name(), this.code);
      if (this.label != null)
      {
        paramJSONObject.put(labelField.name(), this.label);
      }
      return;
    }
    catch (Exception localException)
    {
      throw new TException(localException);
    }
  }
}
