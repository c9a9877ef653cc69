/*
 * Carries an optional HeadRecord payload and four optional strings (title, summary, url and
 * author) under field ids 1 to 5, and converts them between a Thrift TProtocol stream and an
 * org.json JSONObject. Null marks a field as unset, and every method treats it that way: equals
 * and compareTo test presence before value, the writers emit only non-null fields, and the readers
 * assign only fields found in the input. Each encoder walks the fields in id order, and the
 * TProtocol reader relies on the STOP marker the writer appends.
 * In use, title carries the session token, and summary, url and author a child id with the start
 * and end of a track, or the three parts of a feedback or contact message.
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

public class TextsRequest implements TBase
{
    public static final TStruct STRUCT_DESC = new TStruct("");
    public static final TField PAYLOAD_FIELD_DESC = new TField("0E5F78A4C13D6C85061803D95CC9195F", TType.STRUCT, (short)1,FieldNames.shared());
    /**
     * Type byte 11 is Thrift's STRING. Ids 2 to 5 all use it, and read(TProtocol) skips any of
     * these ids that arrives with a different type.
     */
    public static final TField TITLE_FIELD_DESC = new TField("AAD721EC17FC2FF4E15B501B2EA790B2", TType.STRING, (short)2,FieldNames.shared());
    public static final TField SUMMARY_FIELD_DESC = new TField("D50FD0862908B0C2D731768E11B33929", TType.STRING, (short)3,FieldNames.shared());
    public static final TField URL_FIELD_DESC = new TField("0FA541495FE16D2AC561AFB697848285", TType.STRING, (short)4,FieldNames.shared());
    public static final TField AUTHOR_FIELD_DESC = new TField("F867C650036D2233B4600C3B9C8D862D", TType.STRING, (short)5,FieldNames.shared());

    public HeadRecord payload;

    public String title;

    public String summary;

    public String url;

    public String author;


    /**
     * The checks run in id order and nest, so the first field that is set on one side only, or set
     * on both sides with different values, ends the comparison with false.
     */
    public boolean equals(Object obj)
    {
        if (null == obj)
            return false;
        if (obj instanceof TextsRequest)
        {
            TextsRequest thatObj = (TextsRequest)obj;
            boolean thisPayload = this.hasPayload();
            boolean thatPayload = thatObj.hasPayload();
            if ((!thisPayload && !thatPayload) ||
                (thisPayload && thatPayload && this.payload.equalTo(thatObj.payload)))
            {
                boolean thisTitle = this.hasTitle();
                boolean thatTitle = thatObj.hasTitle();
                if ((!thisTitle && !thatTitle) ||
                    (thisTitle && thatTitle && this.title.equals(thatObj.title)))
                {
                    boolean thisSummary = this.hasSummary();
                    boolean thatSummary = thatObj.hasSummary();
                    if ((!thisSummary && !thatSummary) ||
                        (thisSummary && thatSummary && this.summary.equals(thatObj.summary)))
                    {
                        boolean thisUrl = this.hasUrl();
                        boolean thatUrl = thatObj.hasUrl();
                        if ((!thisUrl && !thatUrl) ||
                            (thisUrl && thatUrl && this.url.equals(thatObj.url)))
                        {
                            boolean thisAuthor = this.hasAuthor();
                            boolean thatAuthor = thatObj.hasAuthor();
                            if ((!thisAuthor && !thatAuthor) ||
                                (thisAuthor && thatAuthor && this.author.equals(thatObj.author)))
                                return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public int hashCode()
    {
        // One shared hash for all instances keeps hashCode consistent with equals, however many
        // fields differ.
        return 0;
    }

    // Write the java object out as a JSON object.
    public void write(JSONObject oprot) throws TException
    {
        // Each set string is put directly under its descriptor's name, while the payload is first
        // written into its own JSONObject. Any failure, including one from the nested write, is
        // rewrapped as a TException.
        try {
            JSONObject element;

            if (null != this.payload)
            {
                element = new JSONObject();
                this.payload.write(element);
                oprot.put(PAYLOAD_FIELD_DESC.name(), element);
            }

            if (null != this.title)
            {
                oprot.put(TITLE_FIELD_DESC.name(), this.title);
            }

            if (null != this.summary)
            {
                oprot.put(SUMMARY_FIELD_DESC.name(), this.summary);
            }

            if (null != this.url)
            {
                oprot.put(URL_FIELD_DESC.name(), this.url);
            }

            if (null != this.author)
            {
                oprot.put(AUTHOR_FIELD_DESC.name(), this.author);
            }
        }
        catch (Exception e) {
            throw new TException(e);
        }

    }

    /**
     * Stores the given references as they are. Any argument may be null, which leaves that field
     * unset.
     */
    public TextsRequest(HeadRecord payload, String title, String summary, String url, String author)
    {
        this.payload = payload;
        this.title = title;
        this.summary = summary;
        this.url = url;
        this.author = author;
    }

    public TextsRequest()
    {
    }

    public boolean hasAuthor()
    {
        return this.author != null;
    }

    public boolean hasUrl()
    {
        return this.url != null;
    }

    public boolean hasPayload()
    {
        return this.payload != null;
    }

    public boolean hasSummary()
    {
        return this.summary != null;
    }

    public boolean hasTitle()
    {
        return this.title != null;
    }

    /**
     * A null argument throws NullPointerException, and an object of another class is ordered by
     * ClassMismatchHelper.
     */
    public int compareTo(Object o)
    {
        if (!TextsRequest.class.equals(o.getClass()))
            return ClassMismatchHelper.compareClassName(o, TextsRequest.class.getName());
        TextsRequest that = (TextsRequest)o;
        // Ordering is lexicographic over the fields in id order. Each field is judged first on
        // presence, with unset before set, and then on value.
        int cp = TBaseHelper.compareTo(this.hasPayload(), that.hasPayload());
        if (0 != cp)
            return cp;
        if (this.hasPayload())
        {
            cp = this.payload.compareTo(that.payload);
            if (0 != cp)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.hasTitle(), that.hasTitle());
        if (0 != cp)
            return cp;
        if (this.hasTitle())
        {
            cp = TBaseHelper.compareTo(this.title, that.title);
            if (0 != cp)
                return cp;
        }
        // Example: two requests have equal payloads and titles, and one has summary "apple" while
        // the other has "banana". The comparison returns a negative value here, and url and author
        // are never examined.
        cp = TBaseHelper.compareTo(this.hasSummary(), that.hasSummary());
        if (0 != cp)
            return cp;
        if (this.hasSummary())
        {
            cp = TBaseHelper.compareTo(this.summary, that.summary);
            if (0 != cp)
                return cp;
        }
        cp = TBaseHelper.compareTo(this.hasUrl(), that.hasUrl());
        if (0 != cp)
            return cp;
        if (this.hasUrl())
        {
            cp = TBaseHelper.compareTo(this.url, that.url);
            if (0 != cp)
                return cp;
        }
        // Author is the final key, so 0 is returned only after all five fields tie.
        cp = TBaseHelper.compareTo(this.hasAuthor(), that.hasAuthor());
        if (0 != cp)
            return cp;
        if (this.hasAuthor())
        {
            cp = TBaseHelper.compareTo(this.author, that.author);
            if (0 != cp)
                return cp;
        }
        return 0;
    }

    public void read(TProtocol iprot) throws TException
    {
        TField field;
        iprot.readStructBegin();
        // Fields are accepted in any order, and a repeated id simply overwrites the earlier value.
        // The loop stops only on a STOP header.
        while (true)
        {
            field = iprot.readFieldBegin();
            if (field.type == TType.STOP)
                break;
            switch (field.id)
            {
                case 1 /* PAYLOAD */:
                    if (field.type == TType.STRUCT)
                    {
                        // A fresh HeadRecord replaces any earlier payload before the nested read
                        // consumes the struct.
                        this.payload = new HeadRecord();
                        this.payload.read(iprot);
                    }
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2 /* TITLE */:
                    if (field.type == TType.STRING)
                        this.title = iprot.readString();
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 3 /* SUMMARY */:
                    if (field.type == TType.STRING)
                        this.summary = iprot.readString();
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 4 /* URL */:
                    if (field.type == TType.STRING)
                        this.url = iprot.readString();
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                case 5 /* AUTHOR */:
                    if (field.type == TType.STRING)
                        this.author = iprot.readString();
                    else
                        TProtocolUtil.skip(iprot, field.type);
                    break;
                // Ids outside 1 to 5 are skipped, so input with extra fields still decodes into
                // the known ones.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    /**
     * Only keys present in the object are read, so absent ones keep whatever this instance held
     * before. optString returns text even when the stored value is not a string.
     */
    public void read(JSONObject iprot) throws TException
    {
        try {
            if (iprot.has(PAYLOAD_FIELD_DESC.name()))
            {
                this.payload = new HeadRecord();
                this.payload.read(iprot.optJSONObject(PAYLOAD_FIELD_DESC.name()));
            }

            // The has check goes through the class name and the read goes through this, but both
            // reach the same static descriptor, so the key is identical.
            if (iprot.has(TextsRequest.TITLE_FIELD_DESC.name()))
                this.title = iprot.optString(this.TITLE_FIELD_DESC.name());

            if (iprot.has(TextsRequest.SUMMARY_FIELD_DESC.name()))
                this.summary = iprot.optString(this.SUMMARY_FIELD_DESC.name());

            if (iprot.has(TextsRequest.URL_FIELD_DESC.name()))
                this.url = iprot.optString(this.URL_FIELD_DESC.name());

            if (iprot.has(TextsRequest.AUTHOR_FIELD_DESC.name()))
                this.author = iprot.optString(this.AUTHOR_FIELD_DESC.name());
        }
        catch (Exception e) {
            throw new TException(e);
        }
    }

    public void write(TProtocol oprot)
    {
        // Nulls are left out rather than written empty, so reading the result into a new instance
        // restores them as unset.
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.payload != null)
        {
            oprot.writeFieldBegin(PAYLOAD_FIELD_DESC);
            this.payload.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.title != null)
        {
            oprot.writeFieldBegin(TITLE_FIELD_DESC);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.summary != null)
        {
            oprot.writeFieldBegin(SUMMARY_FIELD_DESC);
            oprot.writeString(this.summary);
            oprot.writeFieldEnd();
        }
        if (this.url != null)
        {
            oprot.writeFieldBegin(URL_FIELD_DESC);
            oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }
        if (this.author != null)
        {
            oprot.writeFieldBegin(AUTHOR_FIELD_DESC);
            oprot.writeString(this.author);
            oprot.writeFieldEnd();
        }
        // The stop marker is what lets read(TProtocol) leave its loop. Without it, the reader
        // would take the bytes after this struct as another field header.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }


}
