/*
 * Round-trip tests of ThriftUtil's JSON conversion. Each test builds a request or reply,
 * serializes it, parses it back into the same class, and compares fields and whole-object
 * equality. The second test also checks that fromJson returns null for text that is not JSON.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.apache.thrift.ThriftUtil;
import org.junit.Test;

public class ThriftUtilTest {

  @Test
  public void addChildRequestRoundTrip() {
    HeadRecord head = new HeadRecord();
    head.packageName = "com.control.parent";
    head.versionCode = 7;
    head.setVersionCodeIsSet(true);
    ChildSaveRequest sent = new ChildSaveRequest(head, "session", new ChildInfo("Ann", "1", "2015-03-02", "3", "phone", "", "", ""));

    // The nested head and ChildInfo must both survive the trip for the equality check to pass.
    ChildSaveRequest got = ThriftUtil.fromJson(ThriftUtil.toJson(sent), ChildSaveRequest.class);

    assertEquals(sent, got);
    // The constructor's arguments come back in tag, payload and meta: "session", the head, then
    // the child.
    assertEquals("session", got.tag);
    assertEquals(7, got.payload.versionCode);
    assertEquals("Ann", got.meta.name);
    assertEquals("2015-03-02", got.meta.birthday);
  }

  @Test
  public void childListReplyRoundTrip() {
    ChildInfo child = new ChildInfo("Ann", "1", "2015-03-02", "3", "phone", "13800000000", "42", "0");
    child.bindState = "1";
    ChildListResult sent = new ChildListResult();
    sent.items = new Vector();
    sent.items.add(child);

    // Read as ChildListHandler and ChildListCallback read it: status 0, then a Vector of ChildInfo.
    ChildListResult resp = ThriftUtil.fromJson(ThriftUtil.toString(sent), ChildListResult.class);
    // revision is never assigned, yet after the trip it reads 0 and reports itself as set.
    assertEquals(0, resp.revision);
    assertTrue(resp.isRevisionSet());
    Vector<ChildInfo> children = (Vector<ChildInfo>) resp.items;
    assertEquals(1, children.size());
    assertEquals("13800000000", children.get(0).phone);
    assertEquals("42", children.get(0).childId);
    assertEquals("1", children.get(0).bindState);
    assertEquals(child, children.get(0));

    // Unparseable input yields null rather than an exception.
    assertNull(ThriftUtil.fromJson("not json", ChildListResult.class));
  }
}
