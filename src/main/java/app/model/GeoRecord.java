/*
 * Holds a place record of six optional strings and three double coordinates, and converts it to
 * and from a Thrift protocol stream and a JSON object. The strings count as set while non-null.
 * The doubles keep their set state in setFlags: index 0 for latitude, 1 for longitude and 2 for
 * altitude, which within this class only the read methods raise. Both write methods always emit
 * all three doubles, so an unset coordinate goes out as 0.0 and comes back marked as set. equals
 * and compareTo visit the fields in id order from 1 to 9 and return at the first difference.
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

public class GeoRecord implements TBase {

    /**
     * Passed to writeStructBegin by write(TProtocol); its name is empty.
     */
    public static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * The ids 1 to 9 must match the case labels in read(TProtocol), and each name is the key that
     * both JSON methods use for that field.
     */
    public static final TField NAME_FIELD = new TField("3C4EBDBB86D4490FEC179D8DC985C8E8", TType.STRING, (short)1, FieldNames.shared());
    public static final TField CATEGORY_FIELD = new TField("B22FE93055414359478560E87CC06D50", TType.STRING, (short)2, FieldNames.shared());
    public static final TField CODE_FIELD = new TField("71F58F9EEF47B74E6E443097896BF534", TType.STRING, (short)3, FieldNames.shared());
    public static final TField DESCRIPTION_FIELD = new TField("2B27A4D965BC470D7929673A1DEE0678", TType.STRING, (short)4, FieldNames.shared());
    public static final TField REGION_FIELD = new TField("93A12E095CB8218C95FE8357BF2D971F", TType.STRING, (short)5, FieldNames.shared());
    public static final TField ADDRESS_FIELD = new TField("9DE5425E7699D92802472650B000152D", TType.STRING, (short)6, FieldNames.shared());
    /**
     * The three coordinate descriptors are typed DOUBLE; an incoming field 7, 8 or 9 of any other
     * wire type is skipped.
     */
    public static final TField LATITUDE_FIELD = new TField("E92F4CB06299A501CB07F721851F63C5", TType.DOUBLE, (short)7, FieldNames.shared());
    public static final TField LONGITUDE_FIELD = new TField("E2EE4208085E3E418342EFC69E1116C0", TType.DOUBLE, (short)8, FieldNames.shared());
    public static final TField ALTITUDE_FIELD = new TField("2297EB5370253B9399B9830A4FFBECB1", TType.DOUBLE, (short)9, FieldNames.shared());

    public String name;
    public String category;
    public String code;
    public String description;
    public String region;
    public String address;
    /**
     * Primitive doubles cannot be null, so their presence is tracked in setFlags rather than in
     * the value itself.
     */
    public double latitude;
    public double longitude;
    public double altitude;

    //__isset_bit_vector
    public boolean[] setFlags = new boolean[3];

    /**
     * <p/>
     * Returns true if field name is set (has been assigned a value) and false otherwise
     */
    public boolean isSetName() {
        return name != null;
    }

    /**
     * <p/>
     * Returns true if field category is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCategory() {
        return category != null;
    }

    /**
     * <p/>
     * Returns true if field code is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCode() {
        return code != null;
    }

    /**
     * <p/>
     * Returns true if field description is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDescription() {
        return description != null;
    }

    /**
     * <p/>
     * Returns true if field region is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRegion() {
        return region != null;
    }

    /**
     * <p/>
     * Returns true if field address is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAddress() {
        return address != null;
    }

    /**
     * <p/>
     * Returns true if field latitude is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLatitude() {
        // Index 0 belongs to latitude, and both read methods must raise the same index for it.
        return setFlags[0];
    }

    /**
     * <p/>
     * Returns true if field longitude is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLongitude() {
        // Index 1 is raised by case 8 in read(TProtocol) and by the longitude key in
        // read(JSONObject).
        return setFlags[1];
    }

    /**
     * <p/>
     * Returns true if field altitude is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAltitude() {
        // Index 2 is raised by case 9 in read(TProtocol) and by the altitude key in
        // read(JSONObject).
        return setFlags[2];
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // instanceof also admits subclasses, while compareTo accepts only the exact class.
        if (!(obj instanceof GeoRecord)) {
            return false;
        }
        GeoRecord that = (GeoRecord) obj;


        // Each string matches when it is null on both sides or equal on both; name "A" against a
        // null name returns false at once.
        boolean this_present_name = true && this.isSetName();
        boolean that_present_name = true && that.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name)) {
                return false;
            }

            if (!this.name.equals(that.name)) {
                return false;
            }

        }

        boolean this_present_category = true && this.isSetCategory();
        boolean that_present_category = true && that.isSetCategory();
        if (this_present_category || that_present_category) {
            if (!(this_present_category && that_present_category)) {
                return false;
            }

            if (!this.category.equals(that.category)) {
                return false;
            }

        }

        boolean this_present_code = true && this.isSetCode();
        boolean that_present_code = true && that.isSetCode();
        if (this_present_code || that_present_code) {
            if (!(this_present_code && that_present_code)) {
                return false;
            }

            if (!this.code.equals(that.code)) {
                return false;
            }

        }

        boolean this_present_description = true && this.isSetDescription();
        boolean that_present_description = true && that.isSetDescription();
        if (this_present_description || that_present_description) {
            if (!(this_present_description && that_present_description)) {
                return false;
            }

            if (!this.description.equals(that.description)) {
                return false;
            }

        }

        boolean this_present_region = true && this.isSetRegion();
        boolean that_present_region = true && that.isSetRegion();
        if (this_present_region || that_present_region) {
            if (!(this_present_region && that_present_region)) {
                return false;
            }

            if (!this.region.equals(that.region)) {
                return false;
            }

        }

        boolean this_present_address = true && this.isSetAddress();
        boolean that_present_address = true && that.isSetAddress();
        if (this_present_address || that_present_address) {
            if (!(this_present_address && that_present_address)) {
                return false;
            }

            if (!this.address.equals(that.address)) {
                return false;
            }

        }

        // Presence is fixed at true here, so coordinates are compared by value and setFlags is
        // ignored. Because != on doubles treats 0.0 and -0.0 as equal and treats NaN as unequal to
        // itself, a record holding a NaN coordinate compares unequal even to itself.
        boolean this_present_latitude = true;
        boolean that_present_latitude = true;
        if (this_present_latitude || that_present_latitude) {
            if (!(this_present_latitude && that_present_latitude)) {
                return false;
            }

            if (this.latitude != that.latitude) {
                return false;
            }

        }

        boolean this_present_longitude = true;
        boolean that_present_longitude = true;
        if (this_present_longitude || that_present_longitude) {
            if (!(this_present_longitude && that_present_longitude)) {
                return false;
            }

            if (this.longitude != that.longitude) {
                return false;
            }

        }

        // Altitude is the last field checked, so reaching the return means all nine fields
        // matched.
        boolean this_present_altitude = true;
        boolean that_present_altitude = true;
        if (this_present_altitude || that_present_altitude) {
            if (!(this_present_altitude && that_present_altitude)) {
                return false;
            }

            if (this.altitude != that.altitude) {
                return false;
            }

        }

        return true;
    }


    @Override
    public int compareTo(Object o) {

        // A null argument throws NullPointerException from getClass(); any other class is ordered
        // by ClassMismatchHelper.
        if (!GeoRecord.class.equals(o.getClass())) {
            return ClassMismatchHelper.compareClassName(o, GeoRecord.class.getName());
        }

        GeoRecord typedOther = (GeoRecord) o;
        int lastComparison = 0;


        // Presence is compared first, false before true, so a record without a name sorts ahead of
        // any record with one, whatever its later fields hold.
        lastComparison = TBaseHelper.compareTo(this.isSetName(), typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The value is compared only when this record has the field; by then the other record has
        // it too, since the presence comparison returned 0.
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetCategory(), typedOther.isSetCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategory()) {
            lastComparison = TBaseHelper.compareTo(this.category, typedOther.category);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetCode(), typedOther.isSetCode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCode()) {
            lastComparison = TBaseHelper.compareTo(this.code, typedOther.code);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetDescription(), typedOther.isSetDescription());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDescription()) {
            lastComparison = TBaseHelper.compareTo(this.description, typedOther.description);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetRegion(), typedOther.isSetRegion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegion()) {
            lastComparison = TBaseHelper.compareTo(this.region, typedOther.region);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetAddress(), typedOther.isSetAddress());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddress()) {
            lastComparison = TBaseHelper.compareTo(this.address, typedOther.address);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // Coordinate presence comes from setFlags, so a latitude of 0.0 that was never read sorts
        // before a read latitude of -5.0.
        lastComparison = TBaseHelper.compareTo(this.isSetLatitude(), typedOther.isSetLatitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLatitude()) {
            // With both latitudes set, TBaseHelper orders them by value; 1.5 against 2.0 gives a
            // negative result.
            lastComparison = TBaseHelper.compareTo(this.latitude, typedOther.latitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = TBaseHelper.compareTo(this.isSetLongitude(), typedOther.isSetLongitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLongitude()) {
            lastComparison = TBaseHelper.compareTo(this.longitude, typedOther.longitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // Altitude is the last tiebreak; records alike in all nine fields and in their flags
        // compare as 0.
        lastComparison = TBaseHelper.compareTo(this.isSetAltitude(), typedOther.isSetAltitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAltitude()) {
            lastComparison = TBaseHelper.compareTo(this.altitude, typedOther.altitude);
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
    public void read(TProtocol iprot) throws TException {
        TField __field;
        // No field is cleared first, so ids missing from the stream keep their previous values and
        // earlier raised flags stay raised.
        iprot.readStructBegin();
        while (true) {
            __field = iprot.readFieldBegin();
            // Reading ends only at STOP. Fields may come in any order, and a repeated id
            // overwrites the earlier value.
            if (__field.type == TType.STOP) {
                break;
            }

            switch (__field.id) {
                case 1: // NAME
                    if (__field.type == TType.STRING) {
                        this.name = iprot.readString();
                    } else {
                        // A known id with a wrong wire type is skipped as a whole value, leaving
                        // the field unchanged.
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 2: // CATEGORY
                    if (__field.type == TType.STRING) {
                        this.category = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 3: // CODE
                    if (__field.type == TType.STRING) {
                        this.code = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 4: // DESCRIPTION
                    if (__field.type == TType.STRING) {
                        this.description = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 5: // REGION
                    if (__field.type == TType.STRING) {
                        this.region = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 6: // ADDRESS
                    if (__field.type == TType.STRING) {
                        this.address = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 7: // LATITUDE
                    if (__field.type == TType.DOUBLE) {
                        this.latitude = iprot.readDouble();
                        // Each flag is raised only after its double has been read, so a skipped
                        // coordinate does not mark itself as set.
                        setFlags[0] = true;
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 8: // LONGITUDE
                    if (__field.type == TType.DOUBLE) {
                        this.longitude = iprot.readDouble();
                        setFlags[1] = true;
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 9: // ALTITUDE
                    if (__field.type == TType.DOUBLE) {
                        this.altitude = iprot.readDouble();
                        setFlags[2] = true;
                    } else {
                        TProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped, so streams with extra fields still parse.
                    TProtocolUtil.skip(iprot, __field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }


    @Override
    public void write(TProtocol oprot) throws TException {

        oprot.writeStructBegin(STRUCT_DESC);
        // Each string is written only when it is non-null, so an empty string is sent while a null
        // one is omitted.
        if (this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.category != null) {
            oprot.writeFieldBegin(CATEGORY_FIELD);
            oprot.writeString(this.category);
            oprot.writeFieldEnd();
        }
        if (this.code != null) {
            oprot.writeFieldBegin(CODE_FIELD);
            oprot.writeString(this.code);
            oprot.writeFieldEnd();
        }
        if (this.description != null) {
            oprot.writeFieldBegin(DESCRIPTION_FIELD);
            oprot.writeString(this.description);
            oprot.writeFieldEnd();
        }
        if (this.region != null) {
            oprot.writeFieldBegin(REGION_FIELD);
            oprot.writeString(this.region);
            oprot.writeFieldEnd();
        }
        if (this.address != null) {
            oprot.writeFieldBegin(ADDRESS_FIELD);
            oprot.writeString(this.address);
            oprot.writeFieldEnd();
        }
        // All three coordinates are written regardless of setFlags; an unset one goes out as 0.0,
        // and reading it back marks it as set.
        oprot.writeFieldBegin(LATITUDE_FIELD);
        oprot.writeDouble(this.latitude);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LONGITUDE_FIELD);
        oprot.writeDouble(this.longitude);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(ALTITUDE_FIELD);
        oprot.writeDouble(this.altitude);
        oprot.writeFieldEnd();
        // writeFieldStop emits the marker that ends the loop in read(TProtocol).
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void read(JSONObject iobj) throws TException {
        try {
            // Keys absent from iobj leave fields untouched. optString turns a non-string value
            // into its text and turns JSON null into an empty string.
            if (iobj.has(NAME_FIELD.name())) {
                this.name = iobj.optString(NAME_FIELD.name());
            }
            if (iobj.has(CATEGORY_FIELD.name())) {
                this.category = iobj.optString(CATEGORY_FIELD.name());
            }
            if (iobj.has(CODE_FIELD.name())) {
                this.code = iobj.optString(CODE_FIELD.name());
            }
            if (iobj.has(DESCRIPTION_FIELD.name())) {
                this.description = iobj.optString(DESCRIPTION_FIELD.name());
            }
            if (iobj.has(REGION_FIELD.name())) {
                this.region = iobj.optString(REGION_FIELD.name());
            }
            if (iobj.has(ADDRESS_FIELD.name())) {
                this.address = iobj.optString(ADDRESS_FIELD.name());
            }
            if (iobj.has(LATITUDE_FIELD.name())) {
                // optDouble yields NaN for a value that is not a number, and the flag is raised
                // anyway, so a non-numeric latitude becomes NaN marked as set.
                this.latitude = iobj.optDouble(LATITUDE_FIELD.name());
                this.setFlags[0] = true;
            }
            if (iobj.has(LONGITUDE_FIELD.name())) {
                this.longitude = iobj.optDouble(LONGITUDE_FIELD.name());
                this.setFlags[1] = true;
            }
            if (iobj.has(ALTITUDE_FIELD.name())) {
                this.altitude = iobj.optDouble(ALTITUDE_FIELD.name());
                this.setFlags[2] = true;
            }
        } catch (Exception ex) {
            // Any exception thrown by the JSON calls comes back wrapped in TException.
            throw new TException(ex);
        }
    }

    @Override
    public void write(JSONObject oobj) throws TException {
        try {
            // Null strings are left out of the object, so calling read(JSONObject) on the result
            // keeps those fields as they were.
            if (this.name != null) {
                oobj.put(NAME_FIELD.name(), this.name);
            }
            if (this.category != null) {
                oobj.put(CATEGORY_FIELD.name(), this.category);
            }
            if (this.code != null) {
                oobj.put(CODE_FIELD.name(), this.code);
            }
            if (this.description != null) {
                oobj.put(DESCRIPTION_FIELD.name(), this.description);
            }
            if (this.region != null) {
                oobj.put(REGION_FIELD.name(), this.region);
            }
            if (this.address != null) {
                oobj.put(ADDRESS_FIELD.name(), this.address);
            }

            // Double.valueOf boxes each coordinate for put, and all three are written whether set
            // or not. org.json rejects NaN and infinite numbers with JSONException, which the
            // catch turns into TException.
            oobj.put(LATITUDE_FIELD.name(), Double.valueOf(this.latitude));
            oobj.put(LONGITUDE_FIELD.name(), Double.valueOf(this.longitude));
            oobj.put(ALTITUDE_FIELD.name(), Double.valueOf(this.altitude));
        } catch (Exception ex) {
            throw new TException(ex);
        }
    }

}
