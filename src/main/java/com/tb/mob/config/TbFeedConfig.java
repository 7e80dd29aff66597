/*
 * Feed ad request settings built through the nested Builder: callers chain setters on Builder,
 * then build() copies each of its five fields into a fresh TbFeedConfig. The outer class also has
 * public setters, so a built config stays mutable. Constructing TbFeedConfig directly skips the
 * Builder defaults, leaving viewWidth at 0 instead of 350.
 */
package com.tb.mob.config;

public class TbFeedConfig {

    private String codeId;

    private String channelNum;

    private String channelVersion;


    private int viewWidth;

    /**
     * Stays 0 unless viewHigh() or setViewHigh() is called, because neither the Builder nor
     * build() supplies a height.
     */
    private int viewHigh;

    public String getChannelNum() {
        return channelNum;
    }

    public String getChannelVersion() {
        return channelVersion;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getViewHigh() {
        return viewHigh;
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

    public void setViewHigh(int viewHigh) {
        this.viewHigh = viewHigh;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public static class Builder {

        private String codeId;

        private String channelNum;

        private String channelVersion;
        /**
         * 默认宽度为350dp
         */
        private int viewWidth = 350;

        private int viewHigh;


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


        public Builder viewHigh(int viewHigh) {
            this.viewHigh = viewHigh;
            return this;

        }

        public Builder viewWidth(int viewWidth) {
            this.viewWidth = viewWidth;
            return this;

        }

        /**
         * Each call returns a new object, so one Builder can produce several configs, and a later
         * setter call on the Builder does not change configs already built.
         */
        public TbFeedConfig build() {
            TbFeedConfig config = new TbFeedConfig();
            config.setCodeId(this.codeId);//广告位id
            config.setChannelNum(this.channelNum);//渠道编号
            config.setChannelVersion(this.channelVersion);//渠道包版本号
            config.setViewWidth(this.viewWidth);//请求广告期望宽度，默认350dp
            config.setViewHigh(this.viewHigh);//信息流高度
            return config;
        }
    }
}
