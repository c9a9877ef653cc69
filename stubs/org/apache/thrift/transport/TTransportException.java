/*
 * Stands in for Apache Thrift's library (org.apache.thrift): the served libthrift does not fit this
 * code (generic TBase, checked TException on every protocol call, no JSONObject read/write), so only
 * the members the models and their callers use are written here.
 */
package org.apache.thrift.transport;

import org.apache.thrift.TException;

public class TTransportException extends TException {
  public TTransportException(Throwable cause) {
    super(cause);
  }
}
