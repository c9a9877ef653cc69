/*
 * Carries an int code, an optional string label and an optional nested ExtraRecord, and converts
 * them between Thrift protocols and JSON objects. code's presence is tracked in isSetFlags, while
 * label and nested count as present when non-null. Both writers always emit code, but emit label
 * and nested only when non-null. Both readers hand the nested part to ExtraRecord's own read.
 * equals and compareTo look at the three fields in id order.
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

public class TokenResult implements TBase
{
  public int code;
  public String label;
  public ExtraRecord nested;
  
  /**
   * Field id 1 with Thrift type 8 (i32); name() also serves as the JSON key.
   */
  public static final TField codeField = new TField("71F58F9EEF47B74E6E443097896BF534", TType.I32, (short)1, 
    FieldNames.shared());
  /**
   * Field id 2 with Thrift type 11 (string); read accepts it only with that type.
   */
  public static final TField labelField = new TField("11390E901934325F310DB2C5928E0F01", TType.STRING, (short)2, 
    FieldNames.shared());
  /**
   * Field id 3 with Thrift type 12 (struct), filled by ExtraRecord's own read and write.
   */
  public static final TField nestedField = new TField("BEA5DA6F61B3C47E2AF55A064C0DE91A", TType.STRUCT, (short)3, 
    FieldNames.shared());
  
  // index 0: code set
  public boolean[] isSetFlags = new boolean[1];
  public static final TStruct structDesc = new TStruct("");
  
  /**
   * code is compared by value regardless of isSetCode. label must be null on both sides or be
   * equal strings. nested must be null on both sides or equal by ExtraRecord.isEqualTo. A null or
   * any non-TokenResult gives false.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    boolean equal = false;
    if (paramObject == null) {
      return false;
    }
    if ((paramObject instanceof TokenResult))
    {
      TokenResult that = (TokenResult)paramObject;
      if (this.code == that.code)
      {
        boolean thisHasLabel = isSetLabel();
        boolean thatHasLabel = that.isSetLabel();
        // Example: labels null and "x" fail both clauses, so equal stays false and nested is never
        // examined.
        if (((!thisHasLabel) && (!thatHasLabel)) || ((thisHasLabel) && (thatHasLabel) && (this.label.equals(that.label))))
        {
          boolean thisHasNested = isSetNested();
          boolean thatHasNested = that.isSetNested();
          if (((!thisHasNested) && (!thatHasNested)) || ((thisHasNested) && (thatHasNested) && (this.nested.isEqualTo(that.nested)))) {
            equal = true;
          }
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
    // Reads until STOP. Ids 1, 2 and 3 are taken only with types 8, 11 and 12 respectively; any
    // other combination is skipped.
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
      case 3: 
        if (type == TType.STRUCT)
        {
          // nested is assigned before its read runs, so if that read throws, nested is left
          // holding a partly filled record.
          ExtraRecord record = new ExtraRecord();
          this.nested = record;
          record.read(paramTProtocol);
        }
        else
        {
          TProtocolUtil.skip(paramTProtocol, type);
        }
        break;
      case 2: 
        if (type == TType.STRING)
        {
          // label has no set flag; a non-null string marks it as present.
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
  public void read(JSONObject localJSONObject)
    throws TException
  {
    try
    {
      // Only keys present in the object are applied; absent keys leave current values and flags
      // unchanged.
      if (localJSONObject.has(codeField.name()))
      {
        this.code = localJSONObject.optInt(codeField.name());
        this.isSetFlags[0] = true;
      }
      if (localJSONObject.has(labelField.name())) {
        // optString turns a non-string value into its text form, so a numeric label is stored as
        // text.
        this.label = localJSONObject.optString(labelField.name());
      }
      if (localJSONObject.has(nestedField.name()))
      {
        ExtraRecord record = new ExtraRecord();
        this.nested = record;
        // A value that is not a JSON object reaches ExtraRecord.read as null from optJSONObject.
        record.read(localJSONObject.optJSONObject(nestedField.name()));
      }
      return;
    }
    catch (Exception localException)
    {
      // Any failure, including a null argument, is rethrown as a TException that wraps the cause.
      throw new TException(localException);
    }
  }
  
  /**
   * True only after a read has seen code; the writers emit code either way.
   */
  public boolean isSetCode()
  {
    return this.isSetFlags[0];
  }
  
  public boolean isSetNested()
  {
    return this.nested != null;
  }
  
  public boolean isSetLabel()
  {
    return this.label != null;
  }
  
  @Override
  public int compareTo(Object paramObject)
  {
    // Another exact class is ordered by ClassMismatchHelper.compareClassName; a null argument
    // throws NullPointerException here.
    if (!TokenResult.class.equals(paramObject.getClass())) {
      return ClassMismatchHelper.compareClassName(paramObject, TokenResult.class.getName());
    }
    TokenResult that = (TokenResult)paramObject;
    // The order is code presence then value, then label presence then TBaseHelper string order,
    // then nested presence then ExtraRecord.compareTo; the first nonzero step decides.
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
    i = TBaseHelper.compareTo(isSetNested(), that.isSetNested());
    if (i != 0) {
      return i;
    }
    if (isSetNested())
    {
      i = this.nested.compareTo(that.nested);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }
  
  @Override
  public int hashCode()
  {
    // A constant hash holds the equals/hashCode contract for all field values.
    return 0;
  }
  
  @Override
  public void write(TProtocol paramTProtocol)
  {
    paramTProtocol.writeStructBegin(structDesc);
    // code is written unconditionally, even when isSetCode is false, so a default 0 is sent as a
    // real value.
    paramTProtocol.writeFieldBegin(codeField);
    paramTProtocol.writeI32(this.code);
    paramTProtocol.writeFieldEnd();
    // label is written only when non-null, which keeps isSetLabel consistent across a round trip.
    if (this.label != null)
    {
      paramTProtocol.writeFieldBegin(labelField);
      paramTProtocol.writeString(this.label);
      paramTProtocol.writeFieldEnd();
    }
    if (this.nested != null)
    {
      paramTProtocol.writeFieldBegin(nestedField);
      // The nested record writes its own struct body between this field's begin and end calls.
      this.nested.write(paramTProtocol);
      paramTProtocol.writeFieldEnd();
    }
    // STOP must come last before writeStructEnd so the reader's loop can end.
    paramTProtocol.writeFieldStop();
    paramTProtocol.writeStructEnd();
  }
  
  @Override
  public void write(JSONObject paramJSONObject)
    throws TException
  {
    try
    {
      // code is always put, so the JSON output always carries it.
      paramJSONObject.put(codeField.name(), this.code);
      if (this.label != null)
      {
        paramJSONObject.put(labelField.name(), this.label);
      }
      if (this.nested != null)
      {
        JSONObject localJSONObject = new JSONObject();
        this.nested.write(localJSONObject);
        // The nested record is written into its own JSON object, which is then stored under the
        // nested key.
        paramJSONObject.put(nestedField.name(), localJSONObject);
      }
      return;
    }
    catch (Exception localException)
    {
      throw new TException(localException);
    }
  }
}
