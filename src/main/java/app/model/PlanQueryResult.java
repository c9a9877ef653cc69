/*
 * Holds a count, an optional title and an optional nested PlanResult, and converts them to and
 * from a Thrift protocol stream or a JSONObject, handing the nested page to PlanResult's own read
 * and write. It shares field names and ids with UsageResult and ChildResult, with id 3
 * carrying a PlanResult struct. equals uses PlanResult.matches for the page and compareTo uses
 * PlanResult.compareTo, so both follow the nested rules PlanResult sets.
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

public class PlanQueryResult implements TBase {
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
	 * the TField page meta data
	 */
	public static final TField PAGE_FIELD_DESC = new TField(
			"BEA5DA6F61B3C47E2AF55A064C0DE91A", TType.STRUCT, (short) 3,
			FieldNames.shared());

	public int total;
	public String title;
	public PlanResult page;

	/**
	 * Only slot 0 is used, and it marks total as received; title and page show presence by being
	 * non-null.
	 */
	public boolean[] __issetFlags = new boolean[1];

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		// Pages are compared through PlanResult.matches, which checks their Schedule and then
		// offset and limit by value. For example, two instances with total 3, no title, and pages
		// that both hold offset 0, limit 10 and no schedule are equal.
		if (other instanceof app.model.PlanQueryResult
				&& total == ((app.model.PlanQueryResult) other).total
				&& (!isTitleSet() && !((app.model.PlanQueryResult) other).isTitleSet() || isTitleSet()
						&& ((app.model.PlanQueryResult) other).isTitleSet()
						&& title
								.equals(((app.model.PlanQueryResult) other).title))
				&& (!isPageSet() && !((app.model.PlanQueryResult) other).isPageSet() || isPageSet()
						&& ((app.model.PlanQueryResult) other).isPageSet()
						&& page.matches(((app.model.PlanQueryResult) other).page)))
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
				// The nested PlanResult reads its whole struct, including its own stop marker,
				// before control returns here; readFieldEnd below then closes field 3 of this
				// struct.
				if (__field.type == TType.STRUCT) {
					this.page = new PlanResult();
					this.page.read(iprot);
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
			if (json.has(PAGE_FIELD_DESC.name())) {
				// optJSONObject gives null for a value that is not an object. PlanResult.read then
				// calls has on that null, and the resulting TException reaches the catch here and
				// is wrapped again, leaving page as an empty PlanResult.
				this.page = new PlanResult();
				this.page.read(json.optJSONObject(PAGE_FIELD_DESC.name()));
			}
		} catch (Exception _e) {
			throw new TException(_e);
		}
	}

	public boolean isTotalSet() {
		return __issetFlags[0];
	}

	public boolean isPageSet() {
		return this.page != null;
	}

	public boolean isTitleSet() {
		return this.title != null;
	}

	@Override
	public int compareTo(Object other) {
		// A null argument throws NullPointerException at getClass. For an argument of another
		// class, ClassMismatchHelper.compareClassName decides the order; otherwise total, title
		// and page are compared in that order, presence before value.
		if (!PlanQueryResult.class.equals(other.getClass())) {
			return app.util.ClassMismatchHelper.compareClassName(other, PlanQueryResult.class.getName());
		}
		PlanQueryResult cast = (PlanQueryResult) other;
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
		lastComparison = TBaseHelper.compareTo(isPageSet(), cast.isPageSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isPageSet()) {
			// Page order follows PlanResult.compareTo: schedule, then offset, then limit, each by
			// presence before value.
			lastComparison = page.compareTo(cast.page);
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
		// total is written unconditionally, so a fresh instance goes out as 0 and a reader of it
		// always sees isTotalSet true.
		oprot.writeFieldBegin(TOTAL_FIELD_DESC);
		oprot.writeI32(this.total);
		oprot.writeFieldEnd();
		if (this.title != null) {
			oprot.writeFieldBegin(TITLE_FIELD_DESC);
			oprot.writeString(this.title);
			oprot.writeFieldEnd();
		}
		// The nested page writes its own struct begin, its fields and its stop marker between this
		// field's begin and end.
		if (this.page != null) {
			oprot.writeFieldBegin(PAGE_FIELD_DESC);
			this.page.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void write(JSONObject json) throws TException {
		try {
			// The keys match those read(JSONObject) looks up, and the page is nested as its own
			// JSONObject, so the output reads back through that method.
			json.put(TOTAL_FIELD_DESC.name(), this.total);
			if (this.title != null) {
				json.put(TITLE_FIELD_DESC.name(), this.title);
			}
			JSONObject _jsonRet2;
			if (this.page != null) {
				_jsonRet2 = new JSONObject();
				this.page.write(_jsonRet2);
				json.put(PAGE_FIELD_DESC.name(), _jsonRet2);
			}
		} catch (Exception _e) {
			throw new TException(_e);
		}
	}

}
