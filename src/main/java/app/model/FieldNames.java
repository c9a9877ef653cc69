/*
 * App-wide names. shared() is the context object every model hands to its TField descriptors.
 */
package app.model;

public class FieldNames {
  public static Object shared() {
    return SHARED;
  }

  private static final Object SHARED = new Object();
}
