package com.baidu.mapapi;

/**
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.CoordType (coordinate systems).
 */
public enum CoordType {
    BD09LL,
    GCJ02
}
