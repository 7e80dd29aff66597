/*
 * Immutable dialog texts and target rate, plus a public isShow flag a caller may change after
 * construction, as the test does.
 */
package com.xlx.speech.voicereadsdk.bean.resp;

/**
 * Texts of the volume dialog and the volume rate, a percentage of the maximum, to raise to.
 */
public class VolumeAdjusting {
    private final String title;
    private final String tip;
    private final String btn;
    private final String cancelBtn;
    /**
     * Percent of the stream maximum; the test expects rate 50 to raise a volume of 2 to 7.
     */
    private final int clientVolumeRate;
    /** 1 asks first when the ringer is not in normal mode. */
    public int isShow;

    public VolumeAdjusting(String title, String tip, String btn, String cancelBtn, int clientVolumeRate, int isShow) {
        this.title = title;
        this.tip = tip;
        this.btn = btn;
        this.cancelBtn = cancelBtn;
        this.clientVolumeRate = clientVolumeRate;
        this.isShow = isShow;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTip() {
        return this.tip;
    }

    public String getBtn() {
        return this.btn;
    }

    public String getCancelBtn() {
        return this.cancelBtn;
    }

    public int getClientVolumeRate() {
        return this.clientVolumeRate;
    }
}
