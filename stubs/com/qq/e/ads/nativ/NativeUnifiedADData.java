package com.qq.e.ads.nativ;

/**
 * Stand-in for the ad platform's own NativeUnifiedADData, which a host app hands in and no registry serves.
 * It has no members, since no file here calls one.
 */
public interface NativeUnifiedADData {
}
