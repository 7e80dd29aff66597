/*
 * Plain data with public fields a presenter reads: the tip texts, the intro, and when and how the
 * skip view shows.
 */
package com.xlx.speech.voicereadsdk.bean.resp;

import com.xlx.speech.voicereadsdk.bean.VoicePlayTips;

/**
 * One ad's voice page details.
 */
public class SingleAdDetailResult {
    public VoicePlayTips voicePlayTips;
    public AdvertVoiceIntroduce advertVoiceIntroduce;
    /** Seconds after which the skip view shows. */
    public int playFirstShowCloseTime;
    /** 1 shows a close label, 2 a skip label; any other value never shows the skip view. */
    public int playFirstShowClose;
}
