package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad platform's own TTAdConfig, which a host app hands in and no registry serves.
 * It has no members, since no file here calls one.
 */
public class TTAdConfig {
}
