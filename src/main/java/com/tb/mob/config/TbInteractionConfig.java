/*
 * Interaction ad settings built through the nested Builder, whose build() copies codeId, the two
 * channel strings, viewWidth and orientation into a new TbInteractionConfig. The Builder defaults
 * viewWidth to 450 and orientation to TbManager.Orientation.VIDEO_VERTICAL. Creating the class
 * directly instead leaves width 0 and orientation null. The built object keeps public setters, so
 * it remains mutable.
 */
package com.tb.mob.config;

import com.tb.mob.TbManager;

public class TbInteractionConfig {

    private String codeId;

    private String channelNum;

    private String channelVersion;


    private int viewWidth;

    /**
     * Null when the object was not made through Builder and setOrientation was never called, so
     * callers reading getOrientation() should expect that case.
     */
    private TbManager.Orientation orientation;

    public String getChannelNum() {
        return channelNum;
    }

    public String getChannelVersion() {
        return channelVersion;
    }

    public String getCodeId() {
        return codeId;
    }

    public TbManager.Orientation getOrientation() {
        return orientation;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    public void setChannelVersion(String channelVersion) {
        this.channelVersion = channelVersion;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setOrientation(TbManager.Orientation orientation) {
        this.orientation = orientation;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public static class Builder {

        private String codeId;

        private String channelNum;

        private String channelVersion;
        /**
         * 默认宽度为450dp
         */
        private int viewWidth = 450;

        /**
         * 广告方向
         */
        private TbManager.Orientation orientation = TbManager.Orientation.VIDEO_VERTICAL;


        public Builder() {

        }

        public Builder channelNum(String channelNum) {
            this.channelNum = channelNum;
            return this;
        }

        public Builder channelVersion(String channelVersion) {
            this.channelVersion = channelVersion;
            return this;
        }

        public Builder codeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * Passing null replaces the VIDEO_VERTICAL default with null, since the value is stored
         * unchecked.
         */
        public Builder orientation(TbManager.Orientation orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder viewWidth(int viewWidth) {
            this.viewWidth = viewWidth;
            return this;

        }

        /**
         * Returns a separate object each time, so a Builder may be reused; changes made to it
         * after a call do not reach configs already built.
         */
        public TbInteractionConfig build() {
            TbInteractionConfig config = new TbInteractionConfig();
            config.setCodeId(this.codeId);//广告位id
            config.setChannelNum(this.channelNum);//渠道编号
            config.setChannelVersion(this.channelVersion);//渠道包版本号
            config.setViewWidth(this.viewWidth);//请求广告期望宽度，默认450dp
            config.setOrientation(this.orientation);//广告方向
            return config;
        }
    }
}
