package com.qq.e.ads.nativ.widget;

/**
 * Stand-in for the ad platform's own NativeAdContainer, which a host app hands in and no registry serves.
 * It has no members, since no file here calls one.
 */
public class NativeAdContainer {
}
