/*
 * Pairs an optional HeadRecord with an optional OneClickLoginInfo under field ids 1 and 2, and
 * moves them to and from a Thrift protocol stream or a JSONObject. A field is present when it is
 * non-null, as tested by hasPayload and hasChild. Those tests decide equality, ordering and which
 * fields get written. The readers assign only the fields they meet and leave the rest as they
 * were. The payload descriptor matches DeleteChildRequest's in id, type and name, so the HeadRecord
 * part is keyed the same way in both.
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

public class OneClickLoginRequest implements TBase{
    public HeadRecord payload;
    public static final int PAYLOAD = 1;
    /**
     * Nested record at field id 2; null means absent and keeps it out of both writers.
     */
    public OneClickLoginInfo child;
    public static final int CHILD = 2;

    /**
     * Returns false for null, for any object that is not a OneClickLoginRequest, and when exactly one side
     * has a given field. Present nested records are compared with equalTo and isEqualTo, and two absent fields
     * match.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        if (obj instanceof OneClickLoginRequest) {
            OneClickLoginRequest that = (OneClickLoginRequest)obj;

            boolean this_present_payload = this.hasPayload();
            boolean that_present_payload = that.hasPayload();
            if ((this_present_payload) || (that_present_payload)) {
                if (!this_present_payload)
                    return false;
                if (!that_present_payload) {
                    return false;
                }
                if (!this.payload.equalTo(that.payload)) {
                    return false;
                }
            }

            boolean this_present_child = this.hasChild();
            boolean that_present_child = that.hasChild();
            if ((this_present_child) || (that_present_child)) {
                if (!this_present_child)
                    return false;
                if (!that_present_child) {
                    return false;
                }
                if (!this.child.isEqualTo(that.child)) {
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    /**
     * Keeps the given references; either may be null, which leaves that field out of every write.
     */
    public OneClickLoginRequest(HeadRecord payload, OneClickLoginInfo child) {
        this();
        this.payload = payload;
        this.child = child;
    }

    public static final TStruct STRUCT_DESC = new TStruct("");
    public static final TField PAYLOAD_FIELD = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short) 1, FieldNames.shared());
    /**
     * Thrift type 12 (struct) at id 2; this descriptor's name() is the JSON key for the child.
     */
    public static final TField CHILD_FIELD = new TField("0C0B5C8BB03F472DC6AC1C60BAE67CE5", TType.STRUCT, (short) 2, FieldNames.shared());

    public OneClickLoginRequest() {
    }

    public boolean hasPayload()
    {
        return this.payload != null;
    }

    public boolean hasChild()
    {
        return this.child != null;
    }

    /**
     * Orders first by payload and then by child, with an absent field sorting before a present
     * one; values are compared only when both sides have the field. Example: a request with a
     * payload and no child sorts before one with an equal payload and a child. An object of
     * another class goes to ClassMismatchHelper.compareClassName with this class's name.
     */
    @Override
    public int compareTo(Object otherObject){
        if (!OneClickLoginRequest.class.equals(otherObject.getClass())) {
            return ClassMismatchHelper.compareClassName(otherObject, OneClickLoginRequest.class.getName());
         }

       OneClickLoginRequest other = (OneClickLoginRequest)otherObject;
       int lastComparison = TBaseHelper.compareTo(hasPayload(), other.hasPayload());
       if (lastComparison != 0) {
         return lastComparison;
       }

       if (hasPayload()) {
         lastComparison = this.payload.compareTo(other.payload);
         if (lastComparison != 0) {
           return lastComparison;
         }

       }

       lastComparison = TBaseHelper.compareTo(hasChild(), other.hasChild());
       if (lastComparison != 0) {
         return lastComparison;
       }

       if (hasChild()) {
         lastComparison = this.child.compareTo(other.child);
         if (lastComparison != 0) {
           return lastComparison;
         }

       }

       return 0;
   }

    /**
     * Constant, so objects that equals treats as equal always share a hash code.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * Loops until a field of type 0 arrives. Ids 1 and 2 are read only when their type is 12, and
     * each occurrence replaces the field with a new nested object. Any other id or type is skipped
     * to keep the stream in step.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();

        while (true){
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }

            switch (field.id) {
                case PAYLOAD:
                    if (field.type == TType.STRUCT) {
                        this.payload = new HeadRecord();
                        this.payload.read(iprot);
                    }
                    else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;

                    case CHILD:
                        if (field.type == TType.STRUCT) {
                            this.child = new OneClickLoginInfo();
                            this.child.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;

                    default:
                        TProtocolUtil.skip(iprot, field.type);
                }

                // Closes each field header, skipped fields included, before the next
                // readFieldBegin.
                iprot.readFieldEnd();
                }
                iprot.readStructEnd();
    }

    /**
     * Reads each nested record from the sub-object stored under its descriptor's name(). An absent
     * key leaves its field unchanged, and any exception comes out as a TException wrapping it.
     */
    @Override
    public void read(JSONObject json)
    		throws TException
    {
    	try {
			if (json.has(OneClickLoginRequest.PAYLOAD_FIELD.name())) {
				this.payload = new HeadRecord();
				this.payload.read(json.optJSONObject(OneClickLoginRequest.PAYLOAD_FIELD.name()));
			}
			if (json.has(OneClickLoginRequest.CHILD_FIELD.name())) {
				this.child = new OneClickLoginInfo();
				this.child.read(json.optJSONObject(OneClickLoginRequest.CHILD_FIELD.name()));
			}
		} catch (Exception e) {
			throw new TException(e);
		}
    }

    /**
     * Emits the present fields in id order and always finishes with writeFieldStop, the marker
     * read(TProtocol) stops on.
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

        if (this.child != null) {
            oprot.writeFieldBegin(CHILD_FIELD);
            this.child.write(oprot);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Writes each present nested record into its own new JSONObject and puts that under the
     * descriptor's name(); the payload uses the same key as DeleteChildRequest.
     */
    @Override
    public void write(JSONObject json) throws TException {
    	try {
	    	if (this.payload != null) {
	    		JSONObject obj = new JSONObject();
	            this.payload.write(obj);
	            json.put(PAYLOAD_FIELD.name(), obj);
	        }
	        if (this.child != null) {
	        	JSONObject obj = new JSONObject();
	            this.child.write(obj);
	            json.put(OneClickLoginRequest.CHILD_FIELD.name(), obj);
	        }
    	} catch (Exception e) {
    		throw new TException(e);
    	}
    }
}
