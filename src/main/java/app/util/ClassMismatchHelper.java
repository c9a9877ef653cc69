/*
 * Orders a model against an object of another exact class by class name, the fallback every
 * model's compareTo uses when the classes differ.
 */
package app.util;

public class ClassMismatchHelper {
  public static int compareClassName(Object other, String thisClassName) {
    return thisClassName.compareTo(other.getClass().getName());
  }
}
