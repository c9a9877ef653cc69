/*
 * Holds an int count, an optional label string and an optional ChildInfo, and converts them to
 * and from a Thrift protocol stream and a JSONObject. An int cannot be null, so
 * __isset_bit_vector[0] records whether count was read, while label and meta are present when
 * non-null. Both readers set that flag only when they actually assign count. equals compares count
 * directly, compareTo checks the flag first, and both writers always emit count. Readers never
 * clear fields that are missing from the input.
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

public class UnbindResult  implements TBase{
	/**
	 * Stays 0 when nothing assigns it, so the value alone cannot show whether it was supplied.
	 */
	public int count;
	public static final int COUNT = 1;
	public String label;
	public static final int LABEL = 2;
	public ChildInfo meta;
	public static final int META = 3;

	// index 0 records whether count has been read
	public boolean[] __isset_bit_vector = new boolean[1];

	/**
	 * Compares count by value whatever the isset flag says, so an unread count equals a count read
	 * as 0. label uses String.equals and meta uses isEqualTo, and each must be present on both
	 * sides or absent on both.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj instanceof UnbindResult) {
			UnbindResult that = (UnbindResult)obj;

			if (this.count != that.count) {
				return false;
			}

			boolean this_present_label = this.hasLabel();
			boolean that_present_label = that.hasLabel();
			if ((this_present_label) || (that_present_label)) {
				if (!this_present_label)
					return false;
				if (!that_present_label) {
					return false;
				}
				if (!this.label.equals(that.label)) {
					return false;
				}

			}

			boolean this_present_meta = this.hasMeta();
			boolean that_present_meta = that.hasMeta();
			if ((this_present_meta) || (that_present_meta)) {
				if (!this_present_meta)
					return false;
				if (!that_present_meta) {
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

	public static final TStruct STRUCT_DESC = new TStruct("");
	/**
	 * Thrift type 8 (32-bit integer) at id 1; read(TProtocol) reads count only when the incoming
	 * type is 8.
	 */
	public static final TField COUNT_FIELD = new TField("71F58F9EEF47B74E6E443097896BF534", 
			TType.I32, 
			(short)1, 
			FieldNames.shared());
	public static final TField LABEL_FIELD = new TField("11390E901934325F310DB2C5928E0F01", 
			TType.STRING, 
			(short)2,
			FieldNames.shared());
	public static final TField META_FIELD = new TField("BEA5DA6F61B3C47E2AF55A064C0DE91A", 
			TType.STRUCT, 
			(short)3,
			FieldNames.shared());

	public UnbindResult(){
	}

	/**
	 * True only after one of the readers has assigned count; a new instance starts with it false.
	 */
	public boolean isCountSet() {
		return this.__isset_bit_vector[0];
	}

	public boolean hasMeta()
	{
		return this.meta != null;
	}

	public boolean hasLabel()
	{
		return this.label != null;
	}

	/**
	 * Orders by count, then label, then meta; each step compares presence first, with absent
	 * before present, and then the values. For count, presence means the isset flag rather than
	 * the value. Example: when counts 3 and 7 were both read, the result is negative at the count
	 * step and label is never looked at.
	 */
	@Override
	public int compareTo(Object otherObject) {
		if (!UnbindResult.class.equals(otherObject.getClass())) {
			return ClassMismatchHelper.compareClassName(otherObject, UnbindResult.class.getName());
		}

		UnbindResult other = (UnbindResult)otherObject;
		int lastComparison = TBaseHelper.compareTo(isCountSet(), 
				other.isCountSet());
		if (lastComparison != 0) {
			return lastComparison;
		}

		if (isCountSet()) {
			lastComparison = TBaseHelper.compareTo(this.count, other.count);
			if (lastComparison != 0) {
				return lastComparison;
			}

		}

		lastComparison = TBaseHelper.compareTo(hasLabel(), other.hasLabel());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasLabel()) {
			lastComparison = TBaseHelper.compareTo(this.label, other.label);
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

	@Override
	public int hashCode()
	{
		return 0;
	}

	/**
	 * Reads fields until one of type 0 arrives. count is taken with readI32 and its flag raised,
	 * label with readString and meta through a new ChildInfo. Any other id, or a mismatched type,
	 * is skipped so the next field header is read from the right place.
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

			case COUNT:
				if (field.type == TType.I32) {
					this.count = iprot.readI32();
					this.__isset_bit_vector[0] = true;
				}
				else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;

			case LABEL:
				if (field.type == TType.STRING) {
					this.label = iprot.readString();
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

			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
			}

	@Override
	public void read(JSONObject json)
			throws TException
			{
		try {
			// optInt falls back to 0 when the value cannot be read as an int, yet the flag is
			// still set because the key exists.
			if (json.has(COUNT_FIELD.name())) {
				this.count = json.optInt(COUNT_FIELD.name());
				this.__isset_bit_vector[0] = true;
			}
			if (json.has(LABEL_FIELD.name())) {
				this.label = json.optString(LABEL_FIELD.name());
			}
			if (json.has(META_FIELD.name())) {
				this.meta = new ChildInfo();
				this.meta.read(json.optJSONObject(META_FIELD.name()));
			}
		} catch (Exception e) {
			throw new TException(e);
		}
			}

	/**
	 * Sends count every time, so an unread count goes out as 0, and a read of this output sets the
	 * count flag.
	 */
	@Override
	public void write(TProtocol oprot)
	{
		oprot.writeStructBegin(STRUCT_DESC);

		oprot.writeFieldBegin(COUNT_FIELD);
		oprot.writeI32(this.count);
		oprot.writeFieldEnd();

		if (this.label != null) {
			oprot.writeFieldBegin(LABEL_FIELD);
			oprot.writeString(this.label);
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

	@Override
	public void write(JSONObject json) throws TException {
		try {
			// count is put even when it was never set, so a round trip through JSON turns an unset
			// count into a set 0.
			int val = this.count;
			json.put(COUNT_FIELD.name(), val);
			if (this.label != null) {
				String label = this.label;
				json.put(LABEL_FIELD.name(), label);
			}

			if (this.meta != null) {
				JSONObject obj = new JSONObject();
				this.meta.write(obj);
				json.put(META_FIELD.name(), obj);
			}
		}
		catch (Exception e) {
			throw new TException(e);
		}
	}
}
