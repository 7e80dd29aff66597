/*
 * Wraps the volume settings; volumeAdjusting may be null, as in a bare new PageConfig().
 */
package com.xlx.speech.voicereadsdk.bean.resp;

public class PageConfig {
    public VolumeAdjusting volumeAdjusting;
}
