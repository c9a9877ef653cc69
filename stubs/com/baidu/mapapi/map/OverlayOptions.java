package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.OverlayOptions, the base of every overlay
 * description.
 */
public abstract class OverlayOptions {
}
