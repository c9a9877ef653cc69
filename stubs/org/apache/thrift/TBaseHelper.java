/*
 * Stands in for Apache Thrift's library (org.apache.thrift): the served libthrift does not fit this
 * code (generic TBase, checked TException on every protocol call, no JSONObject read/write), so only
 * the members the models and their callers use are written here.
 */
package org.apache.thrift;

import java.util.Iterator;
import java.util.List;

public final class TBaseHelper {
  private TBaseHelper() {
  }

  public static int compareTo(boolean a, boolean b) {
    return Boolean.compare(a, b);
  }

  public static int compareTo(int a, int b) {
    return Integer.compare(a, b);
  }

  public static int compareTo(long a, long b) {
    return Long.compare(a, b);
  }

  public static int compareTo(double a, double b) {
    return Double.compare(a, b);
  }

  public static int compareTo(String a, String b) {
    return a.compareTo(b);
  }

  // Sizes first, then the elements in order through their own compareTo.
  public static int compareTo(List a, List b) {
    int c = Integer.compare(a.size(), b.size());
    if (c != 0) {
      return c;
    }
    Iterator ia = a.iterator();
    Iterator ib = b.iterator();
    while (ia.hasNext()) {
      c = ((Comparable) ia.next()).compareTo(ib.next());
      if (c != 0) {
        return c;
      }
    }
    return 0;
  }
}
