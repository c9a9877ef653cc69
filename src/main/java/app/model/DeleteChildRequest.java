/*
 * Holds an optional HeadRecord, an optional title string and an optional ChildInfo, and converts
 * them to and from a Thrift protocol stream and a JSONObject. A field counts as present exactly
 * when it is non-null. The has methods that test this drive equals, compareTo and both writers, so
 * a null field is simply left out of the output. The readers assign only the fields they find and
 * never clear the others, so reading into a used instance keeps earlier values for absent fields.
 * Field ids 1, 2 and 3 tie together the id constants, the TField descriptors and the cases of the
 * read switch.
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

public class DeleteChildRequest implements TBase{
    /**
     * Nested record carried as field id 1; null means absent, and an absent payload is never
     * written.
     */
    public HeadRecord payload;
    /**
     * Matched against field.id in read(TProtocol), so it must stay equal to the id given in
     * PAYLOAD_FIELD.
     */
    public static final int PAYLOAD = 1;
    public String title;
    public static final int TITLE = 2;
    public ChildInfo meta;
    public static final int META = 3;

    /**
     * Compares field by field in id order. A field present on one side only makes the objects
     * unequal, and two absent fields count as equal. Two present nested records are compared with
     * equalTo and isEqualTo rather than equals. Null or any object that is not a DeleteChildRequest yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof DeleteChildRequest) {
            DeleteChildRequest that = (DeleteChildRequest)obj;

            boolean this_present_payload = this.hasPayload();
            boolean that_present_payload = that.hasPayload();
            if (this_present_payload || that_present_payload) {
                // Reached when at least one side has the field, so this rejects the case where
                // only one of them has it.
                if (!this_present_payload || !that_present_payload) {
                    return false;
                }
                if (!this.payload.equalTo(that.payload)) {
                    return false;
                }
            }

            boolean this_present_title = this.hasTitle();
            boolean that_present_title = that.hasTitle();
            if (this_present_title || that_present_title) {
                if (!this_present_title || !that_present_title) {
                    return false;
                }
                if (!this.title.equals(that.title)) {
                    return false;
                }
            }

            boolean this_present_meta = this.hasMeta();
            boolean that_present_meta = that.hasMeta();
            if (this_present_meta || that_present_meta) {
                if (!this_present_meta || !that_present_meta) {
                    return false;
                }
                if (!this.meta.isEqualTo(that.meta)) {
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    /**
     * Stores the given references as they are; passing null for any argument leaves that field
     * absent for equality, ordering and writing.
     */
    public DeleteChildRequest(HeadRecord payload, String title, ChildInfo meta) {
        this();
        this.payload = payload;
        this.title = title;
        this.meta = meta;
    }

    /**
     * Passed to writeStructBegin in write(TProtocol); its name is empty.
     */
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Descriptor for field id 1 with Thrift type 12 (struct); its name() is also the JSON key used
     * by read(JSONObject) and write(JSONObject).
     */
    public static final TField PAYLOAD_FIELD = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short) 1, FieldNames.shared());
    /**
     * Type 11 (string) at id 2; read(TProtocol) accepts the title only when the incoming field has
     * type 11.
     */
    public static final TField TITLE_FIELD = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short) 2, FieldNames.shared());
    public static final TField META_FIELD = new TField("0B056391BE0A67332CA2E7471FD96E7F", TType.STRUCT, (short) 3, FieldNames.shared());

    public DeleteChildRequest() {
    }

    public boolean hasMeta()
    {
        return this.meta != null;
    }

    public boolean hasPayload()
    {
        return this.payload != null;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    /**
     * Orders by payload, then title, then meta. For each field, TBaseHelper compares the presence
     * flags as booleans, so an absent value sorts before a present one, and the values are
     * compared only when both are present. Example: a request with only a title sorts before one
     * that has any payload, whatever the titles are. An object of another class is handed to
     * ClassMismatchHelper.compareClassName together with this class's name.
     */
    @Override
    public int compareTo(Object otherObject) {
        if (!DeleteChildRequest.class.equals(otherObject.getClass())) {
            return ClassMismatchHelper.compareClassName(otherObject, DeleteChildRequest.class.getName());
        }

        DeleteChildRequest other = (DeleteChildRequest)otherObject;
        int lastComparison = TBaseHelper.compareTo(hasPayload(), other.hasPayload());
        if (lastComparison != 0) {
            return lastComparison;
        }

        // Only the both-present case gets here, because unequal presence has already returned
        // above.
        if (hasPayload()) {
            lastComparison = this.payload.compareTo(other.payload);
            if (lastComparison != 0) {
                 return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(hasTitle(), other.hasTitle());
        if (lastComparison != 0) {
          return lastComparison;
        }

        if (hasTitle()) {
            lastComparison = TBaseHelper.compareTo(this.title, other.title);
            if (lastComparison != 0) {
                return lastComparison;
            }

        }

        lastComparison = TBaseHelper.compareTo(hasMeta(), other.hasMeta());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasMeta()) {
            lastComparison = this.meta.compareTo(other.meta);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        return 0;
    }


    /**
     * Every instance hashes to 0, so objects that equals treats as equal always share a hash code.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }


    /**
     * Reads fields until one of type 0, the stop marker, arrives, and fields may come in any
     * order. An unknown id, or a known id with an unexpected type, is passed to TProtocolUtil.skip
     * so the stream stays aligned with the next field header. A repeated id overwrites the earlier
     * value.
     */
    @Override
    public void read(TProtocol iprot)
        throws TException
    {
        TField field;
        iprot.readStructBegin();

        while (true) {
            field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }

            switch (field.id) {
                case PAYLOAD:
                    if (field.type == TType.STRUCT) {
                        // A fresh HeadRecord is created for each occurrence, so a duplicate field
                        // replaces the earlier record rather than merging into it.
                        this.payload = new HeadRecord();
                        this.payload.read(iprot);
                    }
                    else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case TITLE:
                    if (field.type == TType.STRING) {
                        this.title = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case META:
                    if (field.type == TType.STRUCT) {
                        this.meta = new ChildInfo();
                        this.meta.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }

            // Must follow every field, skipped ones included, to close the header opened by
            // readFieldBegin.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    /**
     * Looks up each field by its descriptor's name(), and a missing key leaves that field
     * untouched. Any exception from the nested reads or from the JSON library is wrapped in a
     * TException.
     */
    @Override
    public void read(JSONObject json)
    		throws TException
    {
    	try {
			if (json.has(DeleteChildRequest.PAYLOAD_FIELD.name())) {
				this.payload = new HeadRecord();
				this.payload.read(json.optJSONObject(DeleteChildRequest.PAYLOAD_FIELD.name()));
			}
			if (json.has(DeleteChildRequest.TITLE_FIELD.name())) {
				// optString turns a non-string value, such as a number, into its text instead of
				// failing.
				this.title = json.optString(DeleteChildRequest.TITLE_FIELD.name());
			}
			if (json.has(DeleteChildRequest.META_FIELD.name())) {
				this.meta = new ChildInfo();
				this.meta.read(json.optJSONObject(DeleteChildRequest.META_FIELD.name()));
			}
		} catch (Exception e) {
			throw new TException(e);
		}
    }

    /**
     * Writes the fields in id order, omits null ones and always ends with a stop field, which is
     * what read(TProtocol) loops until.
     */
    @Override
    public void write(TProtocol oprot)
    {
        oprot.writeStructBegin(STRUCT_DESC);

        if (this.payload != null) {
            oprot.writeFieldBegin(PAYLOAD_FIELD);
            this.payload.write(oprot);
            oprot.writeFieldEnd();
        }

        if (this.title != null) {
            oprot.writeFieldBegin(TITLE_FIELD);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }

        if (this.meta != null) {
            oprot.writeFieldBegin(META_FIELD);
            this.meta.write(oprot);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Adds one key per non-null field to the caller's JSONObject, and put overwrites any existing
     * key of the same name. Each nested record is first written into a new JSONObject, which is
     * then stored under its key.
     */
    @Override
    public void write(JSONObject json) throws TException {
    	try {
	    	if (this.payload != null) {
	    		JSONObject obj = new JSONObject();
	            this.payload.write(obj);
	            json.put(DeleteChildRequest.PAYLOAD_FIELD.name(), obj);
	        }
	
	        if (this.title != null) {
	            String val = this.title;
	            json.put(DeleteChildRequest.TITLE_FIELD.name(), val);
	        }
	
	        if (this.meta != null) {
	        	JSONObject obj = new JSONObject();
	            this.meta.write(obj);
	            json.put(DeleteChildRequest.META_FIELD.name(), obj);
	        }
    	}
    	catch (Exception e) {
    		throw new TException(e);
    	}
    }
}
