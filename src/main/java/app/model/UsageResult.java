/*
 * Holds a count, an optional title and an optional list of DayRecord entries, and moves them to
 * and from a Thrift protocol stream or a JSONObject. Both read methods fill the public fields in
 * place, and they set the total flag only when that field is present. Both write methods always
 * emit total and emit the other two only when non-null, keyed by the same field descriptors the
 * readers look up, so output from either writer reads back through the matching reader. equals and
 * compareTo then work over those three fields and their presence tests.
 */
package app.model;

import java.util.Enumeration;
import java.util.Vector;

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

public class UsageResult implements TBase {
	/**
	 * the TStruct meta data
	 */
	public static final TStruct STRUCT_DESC = new TStruct("");
	/**
	 * the TField total meta data
	 */
	public static final TField TOTAL_FIELD_DESC = new TField("71F58F9EEF47B74E6E443097896BF534",
			TType.I32, (short) 1, FieldNames.shared());
	/**
	 * the TField title meta data
	 */
	public static final TField TITLE_FIELD_DESC = new TField("11390E901934325F310DB2C5928E0F01",
			TType.STRING, (short) 2, FieldNames.shared());
	/**
	 * the TField entries meta data
	 */
	public static final TField ENTRIES_FIELD_DESC = new TField("BEA5DA6F61B3C47E2AF55A064C0DE91A",
			TType.LIST, (short) 3, FieldNames.shared());

	public int total;
	public String title;
	/**
	 * Raw Vector whose elements are DayRecord instances; both writers cast each element to
	 * DayRecord, so any other element type fails with ClassCastException.
	 */
	public Vector entries;

	/**
	 * Only slot 0 is used, and it marks total as received, because a primitive int cannot show
	 * absence by null; title and entries show presence by being non-null. Neither read method
	 * clears it, so reading a second message into the same instance keeps the flag from the first.
	 */
	public boolean[] __issetFlags = new boolean[1];

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		// total is compared by value even when unset, so an unset total equals a received 0. title
		// and entries are equal when both are null, or when both are non-null and equal by equals;
		// for the Vector that means the same size and pairwise equal elements in order.
		if (other instanceof app.model.UsageResult
				&& total == ((app.model.UsageResult) other).total
				&& (!isTitleSet() && !((app.model.UsageResult) other).isTitleSet() || isTitleSet()
						&& ((app.model.UsageResult) other).isTitleSet()
						&& title
								.equals(((app.model.UsageResult) other).title))
				&& (!isEntriesSet() && !((app.model.UsageResult) other).isEntriesSet() || isEntriesSet()
						&& ((app.model.UsageResult) other).isEntriesSet()
						&& entries
								.equals(((app.model.UsageResult) other).entries)))
			return true;
		return false;
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		TField __field;
		iprot.readStructBegin();
		// Reads fields until the STOP marker, in whatever order the stream sends them. A field
		// whose id is unknown, or whose type does not match the expected one, is skipped whole
		// with TProtocolUtil.skip, which keeps the stream aligned for the next field header.
		while (true) {
			__field = iprot.readFieldBegin();
			if (__field.type == TType.STOP) {
				break;
			}
			switch (__field.id) {
			case 1:
				if (__field.type == TType.I32) {
					this.total = iprot.readI32();
					__issetFlags[0] = true;
				} else {
					TProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 2:
				if (__field.type == TType.STRING) {
					this.title = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 3:
				if (__field.type == TType.LIST) {
					TList _list4 = iprot.readListBegin();
					// The vector is presized to the count in the list header, and exactly that
					// many DayRecord structs are read before readListEnd; if the field arrives
					// twice, the later list replaces the earlier one instead of appending to it.
					this.entries = new Vector(_list4.size);
					DayRecord _elem5;
					for (int _i7 = 0; _i7 < _list4.size; _i7++) {
						_elem5 = new DayRecord();
						_elem5.read(iprot);
						this.entries.addElement(_elem5);
					}
					iprot.readListEnd();
				} else {
					TProtocolUtil.skip(iprot, __field.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, __field.type);
				break;
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	@Override
	public void read(JSONObject json) throws TException {
		try {
			// Presence is decided by has alone, so a key holding a value optInt cannot read as a
			// number still sets the flag, while total becomes 0.
			if (json.has(TOTAL_FIELD_DESC.name())) {
				this.total = json.optInt(TOTAL_FIELD_DESC.name());
				__issetFlags[0] = true;
			}
			if (json.has(TITLE_FIELD_DESC.name())) {
				this.title = json.optString(TITLE_FIELD_DESC.name());
			}
			if (json.has(ENTRIES_FIELD_DESC.name())) {
				// optJSONArray returns null when the value is not an array; the length call then
				// throws, and the catch below rethrows that as TException, with total and title
				// already assigned.
				JSONArray _json4 = json.optJSONArray(ENTRIES_FIELD_DESC.name());
				this.entries = new Vector(_json4.length());
				DayRecord _elem5;
				for (int _i7 = 0; _i7 < _json4.length(); _i7++) {
					_elem5 = new DayRecord();
					_elem5.read(_json4.optJSONObject(_i7));
					this.entries.addElement(_elem5);
				}
			}
		} catch (Exception _e) {
			throw new TException(_e);
		}
	}

	public boolean isTotalSet() {
		return __issetFlags[0];
	}

	/**
	 * Presence here just means non-null, so an empty Vector counts as present and is written as an
	 * empty list.
	 */
	public boolean isEntriesSet() {
		return this.entries != null;
	}

	public boolean isTitleSet() {
		return this.title != null;
	}

	@Override
	public int compareTo(Object other) {
		// A null argument throws NullPointerException at getClass. For an argument of another
		// class, the order comes from ClassMismatchHelper.compareClassName; otherwise fields are
		// compared in id order, presence before value, and the first nonzero result wins.
		if (!UsageResult.class.equals(other.getClass())) {
			return app.util.ClassMismatchHelper.compareClassName(other, UsageResult.class.getName());
		}
		UsageResult cast = (UsageResult) other;
		int lastComparison = 0;

		// Presence of total is compared before its value, so two instances that differ only in
		// whether total was received are ordered by that difference alone.
		lastComparison = TBaseHelper.compareTo(isTotalSet(), cast.isTotalSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isTotalSet()) {
			lastComparison = TBaseHelper.compareTo(total, cast.total);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(isTitleSet(), cast.isTitleSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isTitleSet()) {
			lastComparison = TBaseHelper.compareTo(title, cast.title);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(isEntriesSet(), cast.isEntriesSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isEntriesSet()) {
			lastComparison = TBaseHelper.compareTo(entries, cast.entries);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public void write(TProtocol oprot) {
		oprot.writeStructBegin(STRUCT_DESC);
		// total is written unconditionally, even when it was never set, so a fresh instance goes
		// out as total 0 and a reader of this output always sees isTotalSet true.
		oprot.writeFieldBegin(TOTAL_FIELD_DESC);
		oprot.writeI32(this.total);
		oprot.writeFieldEnd();
		if (this.title != null) {
			oprot.writeFieldBegin(TITLE_FIELD_DESC);
			oprot.writeString(this.title);
			oprot.writeFieldEnd();
		}
		if (this.entries != null) {
			oprot.writeFieldBegin(ENTRIES_FIELD_DESC);
			// The header declares STRUCT elements and the Vector's current size, and the loop
			// writes every element in order, so the header count and the number of structs written
			// agree only if the Vector is not changed during this call.
			oprot.writeListBegin(new TList(TType.STRUCT, this.entries.size()));
			Enumeration _iter8 = this.entries.elements();
			while (_iter8.hasMoreElements()) {
				((DayRecord) _iter8.nextElement()).write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		// The stop marker is what ends the field loop in read; without it, a reader would keep
		// parsing whatever follows in the stream as fields.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void write(JSONObject json) throws TException {
		try {
			// The keys are the same descriptor names that read(JSONObject) looks up, so this
			// output reads back through it; each DayRecord is written into its own fresh
			// JSONObject inside the array.
			json.put(TOTAL_FIELD_DESC.name(), this.total);
			if (this.title != null) {
				json.put(TITLE_FIELD_DESC.name(), this.title);
			}
			if (this.entries != null) {
				JSONArray _jsonRet3 = new JSONArray();
				Enumeration _iter8 = this.entries.elements();
				while (_iter8.hasMoreElements()) {
					DayRecord _elem5 = (DayRecord) _iter8.nextElement();
					JSONObject _jsonElem4 = new JSONObject();
					_elem5.write(_jsonElem4);
					_jsonRet3.put(_jsonElem4);
				}
				json.put(ENTRIES_FIELD_DESC.name(), _jsonRet3);
			}
		} catch (Exception _e) {
			throw new TException(_e);
		}
	}

}
