/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.OverlayOptions, the base of every overlay
 * description.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
