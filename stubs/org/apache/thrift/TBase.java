/*
 * Stands in for Apache Thrift's library (org.apache.thrift): the served libthrift does not fit this
 * code (generic TBase, checked TException on every protocol call, no JSONObject read/write), so only
 * the members the models and their callers use are written here.
 */
package org.apache.thrift;

import org.apache.thrift.protocol.TProtocol;
import org.json.JSONObject;

public interface TBase extends Comparable {
  void read(TProtocol iprot) throws TException;

  void write(TProtocol oprot) throws TException;

  void read(JSONObject json) throws TException;

  void write(JSONObject json) throws TException;
}
