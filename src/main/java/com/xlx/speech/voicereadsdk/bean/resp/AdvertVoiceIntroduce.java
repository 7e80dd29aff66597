package com.xlx.speech.voicereadsdk.bean.resp;

import java.util.List;

public class AdvertVoiceIntroduce {
    /** Length of the intro, in seconds. */
    public float duration;
    /**
     * Paragraphs of intro text; the test sets one and expects it in the intro view.
     */
    public List<AdAppIntroduceInfoList> infoList;
    /** Address of the audio to play. */
    public String audio;
}
