/*
 * Stands in for Apache Thrift's library (org.apache.thrift): the served libthrift does not fit this
 * code (generic TBase, checked TException on every protocol call, no JSONObject read/write), so only
 * the members the models and their callers use are written here.
 */
package org.apache.thrift;

import org.json.JSONObject;

public final class ThriftUtil {
  private ThriftUtil() {
  }

  // The JSON text that o.write(JSONObject) makes; null for null input or a failed write.
  public static String toJson(TBase o) {
    if (o == null) {
      return null;
    }
    try {
      JSONObject json = new JSONObject();
      o.write(json);
      return json.toString();
    } catch (Exception e) {
      return null;
    }
  }

  public static String toString(TBase o) {
    return toJson(o);
  }

  // A new T filled by read(JSONObject); null on any failure (null or bad text, failed read).
  public static <T extends TBase> T fromJson(String s, Class<T> c) {
    try {
      T t = c.getDeclaredConstructor().newInstance();
      t.read(new JSONObject(s));
      return t;
    } catch (Exception e) {
      return null;
    }
  }
}
