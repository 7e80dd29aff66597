/*
 * Holds one intro paragraph; the test expects the first one in the intro view.
 */
package com.xlx.speech.voicereadsdk.bean.resp;

public class AdAppIntroduceInfoList {
    public String text;
}
