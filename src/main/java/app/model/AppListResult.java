/*
 * Pairs a Header with a GuardAppInfo as two optional nested structs, and converts the pair between
 * Thrift protocols and JSON objects. Each part counts as present when non-null and is written only
 * then. Reading creates a fresh child and lets that child read its own part of the input.
 * equalsTo, equals and compareTo check first and then second, delegating to each child's equalsTo
 * and compareTo. No set flags exist here, so presence depends only on nullity.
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

public class AppListResult
  implements TBase
{
  /**
   * Field id 1; null means absent, and both writers then omit it.
   */
  public Header first;
  /**
   * Field id 2; null means absent. When present, it always writes its offset and limit.
   */
  public GuardAppInfo second;
  
  public AppListResult() {}
  
  /**
   * Both fields use Thrift type 12 (struct), and read accepts them only with that type; name()
   * also serves as the JSON key.
   */
  public static final TField firstField = new TField("1940F4E9FE0848FB45228CCC23DBC42C", TType.STRUCT, 
    (short)1, FieldNames.shared());
  public static final TField secondField = new TField("0C0EB570CCFB3A96A9AF780C9D6C3488", TType.STRUCT, 
    (short)2, FieldNames.shared());
  
  public static final TStruct structDesc = new TStruct("");
  
  /**
   * Each part must be null on both sides, or non-null on both and equal by the child's equalsTo; a
   * null argument gives false.
   */
  public boolean equalsTo(AppListResult obj)
  {
    if (obj == null) {
      return false;
    }
    boolean thisHas = isSetFirst();
    boolean thatHas = obj.isSetFirst();
    // Reached when at least one side has first; the branches return false unless both do.
    if ((thisHas) || (thatHas)) {
      if (thisHas)
      {
        if (!thatHas) {
          return false;
        }
      }
      else {
        return false;
      }
      if (!this.first.equalsTo(obj.first)) {
        return false;
      }
    }
    thisHas = isSetSecond();
    thatHas = obj.isSetSecond();
    if ((thisHas) || (thatHas)) {
      if (thisHas)
      {
        if (!thatHas) {
          return false;
        }
      }
      else {
        return false;
      }
      // GuardAppInfo.equalsTo compares items, offset and limit, ignoring whether offset and limit
      // were set.
      if (!this.second.equalsTo(obj.second)) {
        return false;
      }
    }
    return true;
  }
  
  public boolean isSetFirst()
  {
    return this.first != null;
  }
  
  public boolean isSetSecond()
  {
    return this.second != null;
  }
  
  @Override
  public int compareTo(Object paramObject)
  {
    // Another exact class is ordered by ClassMismatchHelper.compareClassName; a null argument
    // throws NullPointerException here.
    if (!AppListResult.class.equals(paramObject.getClass())) {
      return ClassMismatchHelper.compareClassName(paramObject, AppListResult.class.getName());
    }
    AppListResult that = (AppListResult)paramObject;
    // An absent part sorts before a present one, and only then are the children compared; first
    // decides before second is examined.
    int i = TBaseHelper.compareTo(isSetFirst(), that.isSetFirst());
    if (i != 0) {
      return i;
    }
    if (isSetFirst())
    {
      i = this.first.compareTo(that.first);
      if (i != 0) {
        return i;
      }
    }
    i = TBaseHelper.compareTo(isSetSecond(), that.isSetSecond());
    if (i != 0) {
      return i;
    }
    if (isSetSecond())
    {
      i = this.second.compareTo(that.second);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == null) {
      return false;
    }
    if ((paramObject instanceof AppListResult)) {
      return equalsTo((AppListResult)paramObject);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // A constant hash satisfies the equals/hashCode contract regardless of the children.
    return 0;
  }
  
  @Override
  public void read(TProtocol paramTProtocol)
    throws TException
  {
    paramTProtocol.readStructBegin();
    // Reads until STOP. Ids 1 and 2 are taken only as structs, and anything else is skipped.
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
        if (type == TType.STRUCT)
        {
          // The child is assigned before it reads, so if its read throws, second keeps a partly
          // filled GuardAppInfo.
          GuardAppInfo fieldObject = new GuardAppInfo();
          this.second = fieldObject;
          fieldObject.read(paramTProtocol);
        }
        else
        {
          TProtocolUtil.skip(paramTProtocol, type);
        }
        break;
      case 1: 
        if (type == TType.STRUCT)
        {
          Header fieldObject = new Header();
          this.first = fieldObject;
          fieldObject.read(paramTProtocol);
        }
        else
        {
          TProtocolUtil.skip(paramTProtocol, type);
        }
        break;
      }
      // Called after each handled or skipped field to keep the framing in step.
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
      // An absent key leaves that part as it was; a present key always replaces it with a fresh
      // child.
      if (paramJSONObject.has(firstField.name()))
      {
        Header fieldObject = new Header();
        this.first = fieldObject;
        // A value that is not a JSON object reaches Header's read as null from optJSONObject.
        fieldObject.read(paramJSONObject.optJSONObject(firstField.name()));
      }
      if (paramJSONObject.has(secondField.name()))
      {
        GuardAppInfo fieldObject = new GuardAppInfo();
        this.second = fieldObject;
        fieldObject.read(paramJSONObject.optJSONObject(secondField.name()));
      }
      return;
    }
    catch (Exception localException)
    {
      // Any failure, from either child or from a null argument, is rethrown as a TException that
      // wraps the cause.
      throw new TException(localException);
    }
  }
  
  @Override
  public void write(TProtocol paramTProtocol)
  {
    paramTProtocol.writeStructBegin(structDesc);
    // With both parts null, only the struct begin, STOP and end are written.
    if (this.first != null)
    {
      paramTProtocol.writeFieldBegin(firstField);
      this.first.write(paramTProtocol);
      paramTProtocol.writeFieldEnd();
    }
    if (this.second != null)
    {
      paramTProtocol.writeFieldBegin(secondField);
      // The child writes its whole struct, including its own STOP, between this field's begin and
      // end.
      this.second.write(paramTProtocol);
      paramTProtocol.writeFieldEnd();
    }
    paramTProtocol.writeFieldStop();
    paramTProtocol.writeStructEnd();
  }
  
  @Override
  public void write(JSONObject paramJSONObject)
    throws TException
  {
    try
    {
      // Each present child is written into a new JSON object stored under its field key; absent
      // children add no key.
      if (this.first != null)
      {
        JSONObject localJSONObject = new JSONObject();
        this.first.write(localJSONObject);
        paramJSONObject.put(firstField.name(), localJSONObject);
      }
      if (this.second != null)
      {
        JSONObject localJSONObject = new JSONObject();
        this.second.write(localJSONObject);
        paramJSONObject.put(secondField.name(), localJSONObject);
      }
      return;
    }
    catch (Exception localException)
    {
      throw new TException(localException);
    }
  }
}
