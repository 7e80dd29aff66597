/*
 * Plain holder for three strings: success callback, failure callback and extra data. It has no
 * checks, defaults or builder, so every field stays null until its setter runs.
 */
package com.tb.mob.bean;

public class TbH5GameJsonData {

    /**
     * 成功回调接口
     */
    private String successCallback;
    /**
     * 失败回调接口
     */
    private String failedCallback;

    private String extraData;

    public String getExtraData() {
        return extraData;
    }

    /**
     * Accessor for the failedCallback field under the name getFialedCallback; setFialedCallback is
     * its writer.
     */
    public String getFialedCallback() {
        return failedCallback;
    }

    public String getSuccessCallback() {
        return successCallback;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setFialedCallback(String failedCallback) {
        this.failedCallback = failedCallback;
    }

    public void setSuccessCallback(String successCallback) {
        this.successCallback = successCallback;
    }
}
