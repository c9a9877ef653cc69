/*
 * Holds a list of AppInfo records plus offset and limit integers, and converts them to and from
 * Thrift protocols and JSON objects. The two readers fill the fields and mark offset and limit as
 * set in isSetFlags, while items counts as set whenever it is non-null. The two writers emit the
 * same three fields, and each nested AppInfo encodes itself. equalsTo, equals and compareTo all
 * walk the fields in id order 1, 2, 3. Readers overwrite fields in place without clearing them
 * first, so a field missing from the input keeps its earlier value.
 */
package app.model;

import java.util.Enumeration;
import java.util.Vector;

import app.util.ClassMismatchHelper;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.json.JSONArray;
import org.json.JSONObject;

public class GuardAppInfo implements TBase
{
  /**
   * Raw Vector whose elements must be AppInfo: both writers cast every element to AppInfo, so any
   * other element type makes writing throw ClassCastException, which the JSON writer wraps in
   * TException.
   */
  public Vector items;
  
  /**
   * Plain int, so an unset offset still reads as 0; only isSetFlags records whether a value
   * arrived from input.
   */
  public int offset;
  
  /**
   * Tracked by isSetFlags[1]; like offset, it is written out even when it was never set.
   */
  public int limit;
  
  /**
   * Field id 1 with Thrift type 15 (list); its name() string is also the JSON key used by both
   * JSON methods.
   */
  public static final TField itemsField = new TField("E2EE4208085E3E418342EFC69E1116C0", TType.LIST, 
    (short)1, FieldNames.shared());
  
  /**
   * Field id 2 with Thrift type 8 (i32); the binary reader matches incoming fields by this id and
   * type, not by the name.
   */
  public static final TField offsetField = new TField("B23C7B51CDC45D7E8D1E9893E9B733EA", TType.I32, (short)2, 
    FieldNames.shared());
  /**
   * Field id 3 with type 8 (i32); changing the id changes which incoming field fills limit.
   */
  public static final TField limitField = new TField("DFDE6D50AA2A4EB67A3BB1F15127564F", TType.I32, (short)3, 
    FieldNames.shared());
  
  // index 0: offset set, index 1: limit set
  public boolean[] isSetFlags = new boolean[2];
  public static final TStruct structDesc = new TStruct("");
  
  /**
   * True only after a read has found field 3 as an i32 or a JSON limit key; nothing in this class
   * clears the flag again.
   */
  public boolean isSetLimit()
  {
    return this.isSetFlags[1];
  }
  
  /**
   * items must be null on both sides, or non-null on both and equal by Vector.equals, which
   * compares elements in order. offset and limit are compared by value alone, so their set flags
   * do not affect the result.
   */
  public boolean equalsTo(GuardAppInfo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean thisHasItems = isSetItems();
    boolean thatHasItems = obj.isSetItems();
    // Reached when at least one side has items; the branches below return false unless both sides
    // have them.
    if ((thisHasItems) || (thatHasItems)) {
      if (thisHasItems)
      {
        if (!thatHasItems) {
          return false;
        }
      }
      else {
        return false;
      }
      if (!this.items.equals(obj.items)) {
        return false;
      }
    }
    if (this.offset != obj.offset) {
      return false;
    }
    return this.limit == obj.limit;
  }
  
  /**
   * Presence of items comes from nullity rather than isSetFlags, so an empty Vector still counts
   * as set.
   */
  public boolean isSetItems()
  {
    return this.items != null;
  }
  
  public boolean isSetOffset()
  {
    return this.isSetFlags[0];
  }
  
  @Override
  public int compareTo(Object paramObject)
  {
    // An argument of any other exact class, subclasses included, is ordered by
    // ClassMismatchHelper.compareClassName instead of by field values; a null argument throws
    // NullPointerException at getClass.
    if (!GuardAppInfo.class.equals(paramObject.getClass())) {
      return ClassMismatchHelper.compareClassName(paramObject, GuardAppInfo.class.getName());
    }
    GuardAppInfo that = (GuardAppInfo)paramObject;
    // TBaseHelper orders false before true, so an instance without items sorts before one with
    // items.
    int i = TBaseHelper.compareTo(isSetItems(), that.isSetItems());
    if (i != 0) {
      return i;
    }
    if (isSetItems())
    {
      // TBaseHelper's List compare checks sizes before elements: with item counts 2 and 3 the
      // result is negative before any AppInfo is compared.
      i = TBaseHelper.compareTo(this.items, that.items);
      if (i != 0) {
        return i;
      }
    }
    i = TBaseHelper.compareTo(isSetOffset(), that.isSetOffset());
    if (i != 0) {
      return i;
    }
    if (isSetOffset())
    {
      // Values are compared only when both sides are set; unset values are skipped here, although
      // equalsTo compares them.
      i = TBaseHelper.compareTo(this.offset, that.offset);
      if (i != 0) {
        return i;
      }
    }
    i = TBaseHelper.compareTo(isSetLimit(), that.isSetLimit());
    if (i != 0) {
      return i;
    }
    if (isSetLimit())
    {
      i = TBaseHelper.compareTo(this.limit, that.limit);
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
    if ((paramObject instanceof GuardAppInfo)) {
      return equalsTo((GuardAppInfo)paramObject);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // A constant hash keeps the equals/hashCode contract whatever the fields hold.
    return 0;
  }
  
  @Override
  public void read(TProtocol paramTProtocol)
    throws TException
  {
    paramTProtocol.readStructBegin();
    // Reads fields until the STOP marker. Each id is accepted only with its expected wire type;
    // anything else is skipped, so mismatched or unknown fields are consumed without error.
    for (;;)
    {
      TField field = paramTProtocol.readFieldBegin();
      byte type = field.type;
      // Type 0 is Thrift's STOP marker; the loop exits before readFieldEnd, which matches how STOP
      // is framed.
      if (type == TType.STOP) {
        break;
      }
      short id = field.id;
      switch (id)
      {
      default: 
        // Skipping unknown ids lets data that carries extra fields still load.
        TProtocolUtil.skip(paramTProtocol, type);
        break;
      case 3: 
        if (type == TType.I32)
        {
          this.limit = paramTProtocol.readI32();
          this.isSetFlags[1] = true;
        }
        else
        {
          TProtocolUtil.skip(paramTProtocol, type);
        }
        break;
      case 2: 
        if (type == TType.I32)
        {
          this.offset = paramTProtocol.readI32();
          this.isSetFlags[0] = true;
        }
        else
        {
          TProtocolUtil.skip(paramTProtocol, type);
        }
        break;
      case 1: 
        if (type == TType.LIST)
        {
          TList localList = paramTProtocol.readListBegin();
          // The Vector is presized to the announced element count and replaces any earlier items.
          // Each element is read as a nested AppInfo struct in wire order.
          this.items = new Vector(localList.size);
          for (int i = 0; i < localList.size; i++)
          {
            AppInfo localAppInfo = new AppInfo();
            localAppInfo.read(paramTProtocol);
            this.items.addElement(localAppInfo);
          }
          paramTProtocol.readListEnd();
        }
        else
        {
          TProtocolUtil.skip(paramTProtocol, type);
        }
        break;
      }
      // Called after every field, whether it was handled or skipped, to keep the protocol framing
      // in step.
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
      JSONArray localJSONArray;
      int i;
      // A key absent from the object leaves that field and its flag unchanged. If the items value
      // is not an array, optJSONArray gives null and length() throws, which the catch turns into
      // TException.
      if (localJSONObject.has(itemsField.name()))
      {
        localJSONArray = localJSONObject.optJSONArray(itemsField.name());
        this.items = new Vector(localJSONArray.length());
        for (i = 0; i < localJSONArray.length(); i++)
        {
          AppInfo localAppInfo = new AppInfo();
          localAppInfo.read(localJSONArray.optJSONObject(i));
          this.items.addElement(localAppInfo);
        }
      }
      if (localJSONObject.has(offsetField.name()))
      {
        // optInt accepts numeric strings and falls back to 0 for non-numeric values. The flag is
        // still set, because only the presence of the key is checked.
        this.offset = localJSONObject.optInt(offsetField.name());
        this.isSetFlags[0] = true;
      }
      if (localJSONObject.has(limitField.name()))
      {
        this.limit = localJSONObject.optInt(limitField.name());
        this.isSetFlags[1] = true;
      }
      return;
    }
    catch (Exception localException)
    {
      // Every failure, including NullPointerException on a null argument, surfaces as a TException
      // that wraps the cause.
      throw new TException(localException);
    }
  }
  
  @Override
  public void write(TProtocol paramTProtocol)
  {
    paramTProtocol.writeStructBegin(structDesc);
    // items is written only when non-null, but offset and limit below are always written. A round
    // trip therefore marks both as set on the reading side, even if they were never set here.
    if (this.items != null)
    {
      paramTProtocol.writeFieldBegin(itemsField);
      // Element type 12 (struct) matches what read expects; each element is cast to AppInfo and
      // writes itself.
      paramTProtocol.writeListBegin(new TList(TType.STRUCT, this.items.size()));
      Enumeration localEnumeration = this.items.elements();
      while (localEnumeration.hasMoreElements()) {
        ((AppInfo)localEnumeration.nextElement()).write(paramTProtocol);
      }
      paramTProtocol.writeListEnd();
      paramTProtocol.writeFieldEnd();
    }
    paramTProtocol.writeFieldBegin(offsetField);
    paramTProtocol.writeI32(this.offset);
    paramTProtocol.writeFieldEnd();
    paramTProtocol.writeFieldBegin(limitField);
    paramTProtocol.writeI32(this.limit);
    paramTProtocol.writeFieldEnd();
    // The STOP marker must come before writeStructEnd, because read relies on it to leave its
    // loop.
    paramTProtocol.writeFieldStop();
    paramTProtocol.writeStructEnd();
  }
  
  @Override
  public void write(JSONObject paramJSONObject)
    throws TException
  {
    try
    {
      if (this.items != null)
      {
        JSONArray localJSONArray = new JSONArray();
        Enumeration localEnumeration = this.items.elements();
        while (localEnumeration.hasMoreElements())
        {
          AppInfo localAppInfo = (AppInfo)localEnumeration.nextElement();
          JSONObject localJSONObject = new JSONObject();
          localAppInfo.write(localJSONObject);
          localJSONArray.put(localJSONObject);
        }
        // The array keeps the Vector's element order, and each element is a separate JSON object
        // filled by AppInfo.write.
        paramJSONObject.put(itemsField.name(), localJSONArray);
      }
      // Both keys are always put, so the JSON output always carries offset and limit even when
      // they were never set.
      paramJSONObject.put(offsetField.name(), this.offset);
      paramJSONObject.put(limitField.name(), this.limit);
      return;
    }
    catch (Exception localException)
    {
      throw new TException(localException);
    }
  }
}
