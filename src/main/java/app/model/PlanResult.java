/*
 * Holds an optional Schedule page plus offset and limit integers, and converts them to and from a
 * Thrift protocol stream or a JSONObject. The readers set the offset and limit flags only when
 * those fields arrive, while the writers always emit both, so anything written here reads back
 * with both flags set. matches does the field-by-field equality that equals delegates to and that
 * PlanQueryResult uses for its nested page; compareTo orders by page, then offset, then limit.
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

public class PlanResult implements TBase {
	/**
	 * the TStruct meta data
	 */
	public static final TStruct STRUCT_DESC = new TStruct("");
	/**
	 * the TField page meta data
	 */
	public static final TField PAGE_FIELD_DESC = new TField("E2EE4208085E3E418342EFC69E1116C0",
			TType.STRUCT, (short) 1, FieldNames.shared());
	/**
	 * the TField offset meta data
	 */
	public static final TField OFFSET_FIELD_DESC = new TField(
			"B23C7B51CDC45D7E8D1E9893E9B733EA", TType.I32, (short) 2,
			FieldNames.shared());
	/**
	 * the TField limit meta data
	 */
	public static final TField LIMIT_FIELD_DESC = new TField(
			"DFDE6D50AA2A4EB67A3BB1F15127564F", TType.I32, (short) 3,
			FieldNames.shared());

	public Schedule page;
	public int offset;
	public int limit;

	/**
	 * Slot 0 marks offset and slot 1 marks limit as received; page shows its presence by being
	 * non-null instead.
	 */
	public boolean[] __issetFlags = new boolean[2];

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (other instanceof app.model.PlanResult) {
			return matches((app.model.PlanResult) other);
		}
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
				// A fresh Schedule reads its own nested struct from the same stream, and the next
				// field header parses correctly only if that read consumes exactly that struct.
				if (__field.type == TType.STRUCT) {
					this.page = new Schedule();
					this.page.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 2:
				if (__field.type == TType.I32) {
					this.offset = iprot.readI32();
					__issetFlags[0] = true;
				} else {
					TProtocolUtil.skip(iprot, __field.type);
				}
				break;
			case 3:
				if (__field.type == TType.I32) {
					this.limit = iprot.readI32();
					__issetFlags[1] = true;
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
			if (json.has(PAGE_FIELD_DESC.name())) {
				this.page = new Schedule();
				// optJSONObject gives null when the value is not an object, and that null is
				// passed on to Schedule.read; any exception raised there is rethrown by the catch
				// as TException.
				this.page.read(json.optJSONObject(PAGE_FIELD_DESC.name()));
			}
			if (json.has(OFFSET_FIELD_DESC.name())) {
				this.offset = json.optInt(OFFSET_FIELD_DESC.name());
				__issetFlags[0] = true;
			}
			if (json.has(LIMIT_FIELD_DESC.name())) {
				this.limit = json.optInt(LIMIT_FIELD_DESC.name());
				__issetFlags[1] = true;
			}
		} catch (Exception _e) {
			throw new TException(_e);
		}
	}

	public boolean isLimitSet() {
		return __issetFlags[1];
	}

	/**
	 * Pages must be both absent, or both present and matching each other. offset and limit are
	 * then compared by value alone, ignoring their flags. For example, two instances with no page,
	 * offset 10 and limit 20 match even if one got its numbers from a stream and the other by
	 * plain assignment.
	 */
	public boolean matches(PlanResult other) {
		if (other == null)
			return false;

		if (isPageSet() || other.isPageSet()) {
			if (isPageSet() && other.isPageSet()) {
				if (!page.equalTo(other.page)) {
					return false;
				}
			} else {
				return false;
			}
		}
		if (offset != other.offset) {
			return false;
		}
		return limit == other.limit;
	}

	public boolean isPageSet() {
		return this.page != null;
	}

	public boolean isOffsetSet() {
		return __issetFlags[0];
	}

	@Override
	public int compareTo(Object other) {
		// Ordering goes page, offset, limit, each by presence first and then by value, and the
		// first nonzero result wins; the page values themselves are ordered by Schedule.compareTo.
		// A null argument throws at getClass.
		if (!PlanResult.class.equals(other.getClass())) {
			return app.util.ClassMismatchHelper.compareClassName(other, PlanResult.class.getName());
		}
		PlanResult cast = (PlanResult) other;
		int lastComparison = 0;

		lastComparison = TBaseHelper.compareTo(isPageSet(), cast.isPageSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isPageSet()) {
			lastComparison = page.compareTo(cast.page);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(isOffsetSet(), cast.isOffsetSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isOffsetSet()) {
			lastComparison = TBaseHelper.compareTo(offset, cast.offset);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = TBaseHelper.compareTo(isLimitSet(), cast.isLimitSet());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isLimitSet()) {
			lastComparison = TBaseHelper.compareTo(limit, cast.limit);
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
		if (this.page != null) {
			oprot.writeFieldBegin(PAGE_FIELD_DESC);
			this.page.write(oprot);
			oprot.writeFieldEnd();
		}
		// offset and limit go out on every write, as 0 and 0 for a fresh instance, while page is
		// left out when null.
		oprot.writeFieldBegin(OFFSET_FIELD_DESC);
		oprot.writeI32(this.offset);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(LIMIT_FIELD_DESC);
		oprot.writeI32(this.limit);
		oprot.writeFieldEnd();
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void write(JSONObject json) throws TException {
		try {
			JSONObject _jsonRet1;
			if (this.page != null) {
				_jsonRet1 = new JSONObject();
				this.page.write(_jsonRet1);
				json.put(PAGE_FIELD_DESC.name(), _jsonRet1);
			}
			// These are the same descriptor names read(JSONObject) looks up, so the output reads
			// back through it; the page is nested as its own JSONObject.
			json.put(OFFSET_FIELD_DESC.name(), this.offset);
			json.put(LIMIT_FIELD_DESC.name(), this.limit);
		} catch (Exception _e) {
			throw new TException(_e);
		}
	}

}
