/*
 * Orders a model against an object of another exact class by class name, the fallback every
 * model's compareTo uses when the classes differ. The five names are the ones the models call.
 */
package app.util;

public class ClassMismatchHelper {
  public static int compareClassName(Object other, String thisClassName) {
    return thisClassName.compareTo(other.getClass().getName());
  }

  public static int compareClassNames(Object other, String thisClassName) {
    return compareClassName(other, thisClassName);
  }

  public static int mismatch(Object other, String thisClassName) {
    return compareClassName(other, thisClassName);
  }

  public static int compareByClassName(Object other, String thisClassName) {
    return compareClassName(other, thisClassName);
  }

  public static int compareWithForeign(Object other, String thisClassName) {
    return compareClassName(other, thisClassName);
  }
}
