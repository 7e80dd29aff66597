/*
 * Immutable once built; nulls pass through unchecked. In the countdown line tips comes first,
 * tipsBold follows, then the whole seconds left.
 */
package com.xlx.speech.voicereadsdk.bean;

/**
 * The two parts of the countdown tip: plain text, then text shown in bold.
 */
public class VoicePlayTips {
    private final String tips;
    private final String tipsBold;

    public VoicePlayTips(String tips, String tipsBold) {
        this.tips = tips;
        this.tipsBold = tipsBold;
    }

    public String getTips() {
        return this.tips;
    }

    public String getTipsBold() {
        return this.tipsBold;
    }
}
