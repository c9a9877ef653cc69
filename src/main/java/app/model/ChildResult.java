/*
 * Holds a count, an optional title and an optional ChildInfo detail, and converts them to and
 * from a Thrift protocol stream or a JSONObject. It uses the same field names and ids as
 * UsageResult, except that id 3 carries a single struct instead of a list. The readers fill the
 * fields in place. The writers always emit total and emit the rest only when non-null. equals and
 * compareTo work over the same three fields in id order.
 */
package app.model;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.json.JSONObject;

public class ChildResult implements TBase {
	/**
	 * the TStruct meta data
	 */
	public static final TStruct STRUCT_DESC = new TStruct("");
	/**
	 * the TField total meta data
	 */
	public static final TField TOTAL_FIELD_DESC = new TField(
			"71F58F9EEF47B74E6E443097896BF534", TType.I32, (short) 1,
			FieldNames.shared());
	/**
	 * the TField title meta data
	 */
	public static final TField TITLE_FIELD_DESC = new TField(
			"11390E901934325F310DB2C5928E0F01", TType.STRING, (short) 2,
			FieldNames.shared());
	/**
	 * the TField detail meta data
	 */
	public static final TField DETAIL_FIELD_DESC = new TField(
			"BEA5DA6F61B3C47E2AF55A064C0DE91A", TType.STRUCT, (short) 3,
			FieldNames.shared());

	public int total;
	public String title;
	public ChildInfo detail;

	/**
	 * Only slot 0 is used, and it marks total as received; title and detail show presence by being
	 * non-null.
	 */
	public boolean[] __issetFlags = new boolean[1];

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		// total is compared by value whatever its flag; title by String.equals when both are
		// present; detail by ChildInfo.isEqualTo when both are present, with two absent details
		// counting as equal. An instance with a title never equals one without, even if every
		// other field agrees.
		if (other instanceof app.model.ChildResult
				&& total == ((app.model.ChildResult) other).total
				&& (!isTitleSet() && !((app.model.ChildResult) other).isTitleSet() || isTitleSet()
						&& ((app.model.ChildResult) other).isTitleSet()
						&& title
								.equals(((app.model.ChildResult) other).title))
				&& (!isDetailSet() && !((app.model.ChildResult) other).isDetailSet() || isDetailSet()
						&& ((app.model.ChildResult) other).isDetailSet()
						&& detail.isEqualTo(((app.model.ChildResult) other).detail)))
			return true;
		return false;
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		TField __field;
		iprot.readStructBegin();
		while (true) {
			__field = iprot.readFieldBegin();
			if (__field.type == TType.STOP) {
				break;
			}
			// Field 3 is accepted only with STRUCT type, so a list arriving under that id, as
			// UsageResult writes it, is skipped and leaves detail null.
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
				if (__field.type == TType.STRUCT) {
					this.detail = new ChildInfo();
					this.detail.read(iprot);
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
			if (json.has(TOTAL_FIELD_DESC.name())) {
				// Presence is decided by has alone, so a value optInt cannot read as a number
				// still sets the flag, while total becomes 0.
				this.total = json.optInt(TOTAL_FIELD_DESC.name());
				__issetFlags[0] = true;
			}
			if (json.has(TITLE_FIELD_DESC.name())) {
				this.title = json.optString(TITLE_FIELD_DESC.name());
			}
			if (json.has(DETAIL_FIELD_DESC.name())) {
				// A new ChildInfo is assigned as soon as the key exists, before the nested read
				// runs. If that read throws, the partly filled detail stays assigned when the
				// TException leaves.
				this.detail = new ChildInfo();
				this.detail
						.read(json.optJSONObject(DETAIL_FIELD_DESC.name()));
			}
		} catch (Exception _e) {
			throw new TException(_e);
		}
	}

	public boolean isTotalSet() {
		return __issetFlags[0];
	}

	public boolean isDetailSet() {
		return this.detail != null;
	}

	public boolean isTitleSet() {
		return this.title != null;
	}

	@Override
	public int compareTo(Object other) {
		// A null argument throws NullPointerException at getClass. For an argument of another
		// class, ClassMismatchHelper.compareClassName decides the order; otherwise total, title
		// and detail are compared in that order, presence before value, and the first nonzero
		// result wins.
		if (!ChildResult.class.equals(other.getClass())) {
			return app.util.ClassMismatchHelper.compareClassName(other,
					ChildResult.class.getName());
		}
		ChildResult cast = (ChildResult) other;
		int lastComparison = 0;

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
		lastComparison = TBaseHelper.compareTo(isDetailSet(), cast.isDetailSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isDetailSet()) {
			// Detail values are ordered by ChildInfo.compareTo, which is reached only when both
			// details are present.
			lastComparison = detail.compareTo(cast.detail);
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
		// total is written even when never set, so a fresh instance goes out as 0 and a reader of
		// it always sees isTotalSet true.
		oprot.writeFieldBegin(TOTAL_FIELD_DESC);
		oprot.writeI32(this.total);
		oprot.writeFieldEnd();
		if (this.title != null) {
			oprot.writeFieldBegin(TITLE_FIELD_DESC);
			oprot.writeString(this.title);
			oprot.writeFieldEnd();
		}
		if (this.detail != null) {
			oprot.writeFieldBegin(DETAIL_FIELD_DESC);
			this.detail.write(oprot);
			oprot.writeFieldEnd();
		}
		// The stop marker ends the field loop in read; the nested detail writes its own stop
		// marker inside its field.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void write(JSONObject json) throws TException {
		try {
			// The keys match those read(JSONObject) looks up, and the detail is nested as its own
			// JSONObject, so the output reads back through that method.
			json.put(TOTAL_FIELD_DESC.name(), this.total);
			if (this.title != null) {
				json.put(TITLE_FIELD_DESC.name(), this.title);
			}
			JSONObject _jsonRet2;
			if (this.detail != null) {
				_jsonRet2 = new JSONObject();
				this.detail.write(_jsonRet2);
				json.put(DETAIL_FIELD_DESC.name(), _jsonRet2);
			}
		} catch (Exception _e) {
			throw new TException(_e);
		}
	}

}
