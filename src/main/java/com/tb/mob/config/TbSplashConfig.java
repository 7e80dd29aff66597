/*
 * Splash ad settings built through the nested Builder: its chained setters record values, and
 * build() copies all nine into a new TbSplashConfig. Besides slot and channel ids, it carries the
 * ViewGroup the caller supplies, a click type, two flags, and a requested width and height. The
 * Builder defaults clickType to 1 and leaves both sizes at 0 and both flags false. A
 * TbSplashConfig made with new has clickType 0 instead.
 */
package com.tb.mob.config;

import android.view.ViewGroup;

public class TbSplashConfig {

    private String codeId;

    private String channelNum;

    private String channelVersion;

    /**
     * Holds the ViewGroup passed to Builder.container() by reference, so the config keeps that
     * view reachable for as long as the config itself is.
     */
    private ViewGroup viewGroup;

    /**
     * No allowed values are defined here. The int is stored as given: 1 by default through
     * Builder, and 0 on a directly constructed object.
     */
    private int clickType;

    private boolean vPlus;

    /**
     * Stays 0 unless set, whether the object comes from Builder or direct construction; nothing
     * here replaces 0 with a measured size.
     */
    private int viewWidth;

    private int viewHigh;

    private boolean csjNotAllowSdkCountdown;

    public String getChannelNum() {
        return channelNum;
    }

    public String getChannelVersion() {
        return channelVersion;
    }

    public int getClickType() {
        return clickType;
    }

    public String getCodeId() {
        return codeId;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public int getViewHigh() {
        return viewHigh;
    }


    public int getViewWidth() {
        return viewWidth;
    }

    public boolean isCsjNotAllowSdkCountdown() {
        return csjNotAllowSdkCountdown;
    }

    /**
     * The getter and setter for vPlus are named isvPlus and setvPlus, with a lowercase v after the
     * prefix.
     */
    public boolean isvPlus() {
        return vPlus;
    }

    public void setChannelNum(String channelNum) {
        this.channelNum = channelNum;
    }

    public void setChannelVersion(String channelVersion) {
        this.channelVersion = channelVersion;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCsjNotAllowSdkCountdown(boolean csjNotAllowSdkCountdown) {
        this.csjNotAllowSdkCountdown = csjNotAllowSdkCountdown;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public void setViewHigh(int viewHigh) {
        this.viewHigh = viewHigh;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setvPlus(boolean vPlus) {
        this.vPlus = vPlus;
    }

    public static class Builder {

        private String codeId;

        private String channelNum;

        private String channelVersion;

        private ViewGroup viewGroup;

        /**
         * 点击方式
         */
        private int clickType = 1;

        /**
         * 是否为开发者闪屏广告
         */

        private boolean vPlus = false;

        private int viewWidth = 0;

        private int viewHigh = 0;

        /**
         * 是否禁用穿山甲开屏自带的倒计时
         */
        private boolean csjNotAllowSdkCountdown = false;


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

        public Builder clickType(int clickType) {
            this.clickType = clickType;
            return this;
        }


        public Builder codeId(String codeId) {
            this.codeId = codeId;
            return this;
        }


        /**
         * Named container() rather than viewGroup(), this sets the viewGroup field; passing null
         * leaves the config without a view.
         */
        public Builder container(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
            return this;
        }


        public Builder csjNotAllowSdkCountdown(boolean csjNotAllowSdkCountdown) {
            this.csjNotAllowSdkCountdown = csjNotAllowSdkCountdown;
            return this;
        }


        public Builder vPlus(boolean vPlus) {
            this.vPlus = vPlus;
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
         * Copies the nine fields into a new object on each call. The ViewGroup is shared by
         * reference, so configs built from one Builder point at the same view.
         */
        public TbSplashConfig build() {
            TbSplashConfig config = new TbSplashConfig();
            config.setCodeId(this.codeId);
            config.setChannelNum(this.channelNum);
            config.setChannelVersion(this.channelVersion);
            config.setViewGroup(this.viewGroup);
            config.setClickType(this.clickType);
            config.setvPlus(this.vPlus);
            config.setViewWidth(this.viewWidth);
            config.setViewHigh(this.viewHigh);
            config.setCsjNotAllowSdkCountdown(this.csjNotAllowSdkCountdown);

            return config;
        }
    }

}
