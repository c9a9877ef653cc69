/*
 * A titled group of per-app usage lines (UsageItem) within one day's usage record.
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

public class UsageGroup implements TBase
{
    public static final TStruct STRUCT_DESC = new TStruct("");
    public static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)1, FieldNames.shared());
    public static final TField ITEMS_FIELD_DESC = new TField("items", TType.LIST, (short)2, FieldNames.shared());

    public String title;
    /**
     * Elements are UsageItem; both writers cast each element to it.
     */
    public Vector items;

    public UsageGroup()
    {
    }

    /**
     * Presence means non-null only, so an empty title counts as set and is still written by both
     * writers.
     */
    public boolean isSetTitle()
    {
        return this.title != null;
    }

    public boolean isSetItems()
    {
        return this.items != null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        // instanceof accepts subclasses here, while compareTo requires the exact class.
        if (obj instanceof UsageGroup)
            return this.sameFields((UsageGroup)obj);
        return false;
    }

    /**
     * Each field must be unset on both sides, or set on both sides and equal; a null argument
     * gives false.
     */
    public boolean sameFields(UsageGroup other)
    {
        if (other == null)
            return false;
        // A field unset on both sides passes; for example title "A" against a null title fails at
        // the second operand without calling equals.
        if ((this.isSetTitle() || other.isSetTitle()) && (!this.isSetTitle() || !other.isSetTitle() || !this.title.equals(other.title)))
            return false;
        // Vector.equals needs the same size and pairwise equal elements in order, so the result
        // depends on UsageItem.equals.
        if ((this.isSetItems() || other.isSetItems()) && (!this.isSetItems() || !other.isSetItems() || !this.items.equals(other.items)))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // One constant for every instance stays consistent with equals whatever the fields hold.
        return 0;
    }

    @Override
    public int compareTo(Object o)
    {
        // A null argument throws NullPointerException at getClass; an argument of another class is
        // ordered by ClassMismatchHelper.compareClassName instead of by fields.
        if (!UsageGroup.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, UsageGroup.class.getName());
        UsageGroup that = (UsageGroup)o;
        // Presence first (unset before set), then the value, field by field in id order.
        int cp;
        // TBaseHelper orders false before true, so an instance with no title sorts before one that
        // has any title, even an empty one.
        cp = TBaseHelper.compareTo(this.isSetTitle(), that.isSetTitle());
        if (cp != 0)
            return cp;
        if (this.isSetTitle())
        {
            cp = TBaseHelper.compareTo(this.title, that.title);
            if (cp != 0)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.isSetItems(), that.isSetItems());
        if (cp != 0)
            return cp;
        if (this.isSetItems())
        {
            cp = TBaseHelper.compareTo(this.items, that.items);
            if (cp != 0)
                return cp;
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException
    {
        iprot.readStructBegin();
        while (true)
        {
            TField field = iprot.readFieldBegin();
            // The STOP marker written by write(TProtocol) is the only exit from this loop.
            if (field.type == TType.STOP)
                break;
            // An id arriving with another wire type is skipped like an unknown id.
            switch (field.id)
            {
                case 1:
                    if (field.type == TType.STRING)
                    {
                        this.title = iprot.readString();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == TType.LIST)
                    {
                        TList list = iprot.readListBegin();
                        // The Vector is presized from the list header, and a repeated field 2
                        // replaces the earlier list rather than appending to it.
                        this.items = new Vector(list.size);
                        for (int i = 0; i < list.size; i++)
                        {
                            UsageItem element = new UsageItem();
                            element.read(iprot);
                            this.items.addElement(element);
                        }
                        // Reached after exactly list.size elements, which keeps readListBegin and
                        // readListEnd paired.
                        iprot.readListEnd();
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Called after every field, including skipped ones, so the protocol's read state stays
            // paired before the next header.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    /**
     * Keys absent from the object leave the current values as they are; any failure comes out as
     * a TException.
     */
    @Override
    public void read(JSONObject json) throws TException
    {
        try {
            if (json.has(TITLE_FIELD_DESC.name()))
            {
                // optString turns a non-string value into text, so a number 7 under this key
                // becomes "7".
                this.title = json.optString(TITLE_FIELD_DESC.name());
            }
            if (json.has(ITEMS_FIELD_DESC.name()))
            {
                // optJSONArray gives null for a value that is not an array; array.length() then
                // throws, and the catch rethrows it as TException with title already assigned.
                JSONArray array = json.optJSONArray(ITEMS_FIELD_DESC.name());
                this.items = new Vector(array.length());
                for (int i = 0; i < array.length(); i++)
                {
                    UsageItem element = new UsageItem();
                    // optJSONObject gives null for an element that is not an object, and that null
                    // goes straight to UsageItem.read.
                    element.read(array.optJSONObject(i));
                    this.items.addElement(element);
                }
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }

    @Override
    public void write(TProtocol oprot)
    {
        oprot.writeStructBegin(STRUCT_DESC);
        // A null field writes no header at all, so a protocol reader keeps its own value for it.
        if (this.title != null)
        {
            oprot.writeFieldBegin(TITLE_FIELD_DESC);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.items != null)
        {
            oprot.writeFieldBegin(ITEMS_FIELD_DESC);
            // The header declares STRUCT elements and the current size, so the count matches what
            // the loop writes only if the Vector does not change during this call.
            oprot.writeListBegin(new TList(TType.STRUCT, this.items.size()));
            Enumeration elements = this.items.elements();
            while (elements.hasMoreElements())
                ((UsageItem)elements.nextElement()).write(oprot);
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // The stop marker must come after the last field and before writeStructEnd, or the reader
        // would parse what follows as more fields.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void write(JSONObject json) throws TException
    {
        try {
            if (this.title != null)
            {
                // put replaces any value already stored under the same key in json.
                json.put(TITLE_FIELD_DESC.name(), this.title);
            }
            if (this.items != null)
            {
                JSONArray array = new JSONArray();
                Enumeration elements = this.items.elements();
                while (elements.hasMoreElements())
                {
                    // Each item is written into its own fresh JSONObject, which is then appended
                    // to the array in Vector order.
                    JSONObject element = new JSONObject();
                    ((UsageItem)elements.nextElement()).write(element);
                    array.put(element);
                }
                json.put(ITEMS_FIELD_DESC.name(), array);
            }
        }
        catch (Exception e) {
            // The cast to UsageItem sits inside this try, so a ClassCastException from a wrong
            // element type leaves here as TException, unlike write(TProtocol), which lets it
            // propagate.
            throw new TException(e);
        }
    }
}
