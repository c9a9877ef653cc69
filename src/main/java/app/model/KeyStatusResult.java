/*
 * Carries an int count, an optional label and an optional ChildInfo, serialized through a Thrift
 * protocol or a JSONObject. It uses the same field ids, types and names as UnbindResult, so either
 * class can read what the other writes. count has no null state, so __isset_bit_vector[0] tracks
 * whether a reader assigned it, while label and meta count as present when non-null. The writers
 * send count every time, and the readers overwrite only what they find in the input.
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

public class KeyStatusResult implements TBase{
	/**
	 * Primitive that starts at 0; isCountSet tells an assigned 0 apart from this default.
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
	 * count is compared by value alone. label and meta must be absent on both sides, or present on
	 * both and equal by String.equals and isEqualTo. Example: a result whose count was never read
	 * and one whose count was read as 0 are equal here.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj instanceof KeyStatusResult) {
			KeyStatusResult that = (KeyStatusResult)obj;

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
	 * Type 8 (i32) at id 1; its name() is also the JSON key for count.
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

	public KeyStatusResult() {
	}

	/**
	 * Reports the flag that both readers raise when they assign count; no method here lowers it
	 * again.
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
	 * Compares count, label and meta in id order, each first by presence so that a missing field
	 * sorts ahead of a present one, then by value when both sides have it. Example: an unread
	 * count sorts before a read count of any value, even a negative one. An object of a different
	 * class is passed to ClassMismatchHelper.compareClassName.
	 */
	@Override
	public int compareTo(Object otherObject) {
		if (!KeyStatusResult.class.equals(otherObject.getClass())) {
			return ClassMismatchHelper.compareClassName(otherObject, KeyStatusResult.class.getName());
		}

		KeyStatusResult other = (KeyStatusResult)otherObject;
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

	/**
	 * Fixed at 0 for every instance, which never contradicts equals.
	 */
	@Override
	public int hashCode()
	{
		return 0;
	}

	/**
	 * Consumes field headers until type 0. Each known id is read only when its type matches (8, 11
	 * or 12), and everything else is skipped with TProtocolUtil.skip. A repeated id overwrites the
	 * earlier value.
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
				// The flag is raised only for a type 8 value; a count field of any other type is
				// skipped and leaves the flag as it was.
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

			// Ends each field, skipped ones included, before the loop reads the next header.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
			}

	/**
	 * Any exception from the lookups or from the nested read is wrapped in a TException. The count
	 * flag is set whenever the key exists, even if optInt had to fall back to 0.
	 */
	@Override
	public void read(JSONObject json)
			throws TException
			{
		try {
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
	 * Writes count first and unconditionally, then label and meta only when non-null, and closes
	 * with the stop field that readers look for.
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
			// The JSON output always has a count key, holding 0 when count was never assigned.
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
