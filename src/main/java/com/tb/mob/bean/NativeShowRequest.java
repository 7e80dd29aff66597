package com.tb.mob.bean;

/**
 * The request NativePosition.showNative receives; it carries nothing yet.
 */
public class NativeShowRequest {
}
