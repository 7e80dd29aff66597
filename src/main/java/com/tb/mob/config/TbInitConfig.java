/*
 * Startup settings gathered through the nested Builder and read back by getters: an app id,
 * boolean switches, the list of SdkEnum values to initialize, per-network controller objects and
 * an oaid string. build() copies each of the twelve Builder fields into a new TbInitConfig through
 * its setters. The Builder carries defaults (initX5WebView, initAgain and directDownload true;
 * global and supportMultiProcess false; oaid empty) that a plain new TbInitConfig() lacks. A
 * config made that way has every boolean false and every reference null.
 */
package com.tb.mob.config;

import com.beizi.fusion.BeiZiCustomController;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsCustomController;
import com.tb.mob.enums.SdkEnum;

import java.util.List;

public class TbInitConfig {

    /**
     * 媒体ID
     */
    private String appId;
    /**
     * 是否初始化x5内核
     */
    private boolean initX5WebView;

    /**
     * 是否使用全局配置
     */
    private boolean global;

    /**
     * 是否可以多次初始化
     */
    private boolean initAgain;

    private boolean directDownload;

    /**
     * 是否支持多进程
     */
    private boolean supportMultiProcess;

    /**
     * 初始化SDK列表
     */
    private List<SdkEnum> initList;

    /**
     * The TTAdConfig and the three controller objects are stored by reference exactly as passed,
     * and each stays null when never set.
     */
    private TTAdConfig ttConfig;

    private TTCustomController csjCustomController;

    private KsCustomController ksCustomController;

    private BeiZiCustomController beiZiCustomController;

    /**
     * The Builder starts this as an empty string, so configs from build() hold a non-null oaid
     * unless oaid(null) was called. A directly constructed config holds null.
     */
    private String oaid;


    public String getAppId() {
        return appId;
    }

    public BeiZiCustomController getBeiZiCustomController() {
        return beiZiCustomController;
    }

    public TTCustomController getCsjCustomController() {
        return csjCustomController;
    }

    /**
     * Returns the list reference given to setInitList, not a copy, so edits made by either side
     * are visible to the other; returns null if never set.
     */
    public List<SdkEnum> getInitList() {
        return initList;
    }


    public KsCustomController getKsCustomController() {
        return ksCustomController;
    }

    public String getOaid() {
        return oaid;
    }

    public TTAdConfig getTtConfig() {
        return ttConfig;
    }

    public boolean isDirectDownload() {
        return directDownload;
    }

    public boolean isGlobal() {
        return global;
    }

    public boolean isInitAgain() {
        return initAgain;
    }

    public boolean isInitX5WebView() {
        return initX5WebView;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBeiZiCustomController(BeiZiCustomController beiZiCustomController) {
        this.beiZiCustomController = beiZiCustomController;
    }

    public void setCsjCustomController(TTCustomController csjCustomController) {
        this.csjCustomController = csjCustomController;
    }

    public void setDirectDownload(boolean directDownload) {
        this.directDownload = directDownload;
    }

    public void setGlobal(boolean global) {
        this.global = global;
    }

    public void setInitAgain(boolean initAgain) {
        this.initAgain = initAgain;
    }

    public void setInitList(List<SdkEnum> initList) {
        this.initList = initList;
    }

    public void setInitX5WebView(boolean initX5WebView) {
        this.initX5WebView = initX5WebView;
    }

    public void setKsCustomController(KsCustomController ksCustomController) {
        this.ksCustomController = ksCustomController;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setSupportMultiProcess(boolean supportMultiProcess) {
        this.supportMultiProcess = supportMultiProcess;
    }

    public void setTtConfig(TTAdConfig ttConfig) {
        this.ttConfig = ttConfig;
    }

    public static class Builder {
        private String appId;
        private boolean initX5WebView = true;
        private boolean global = false;
        private boolean initAgain = true;
        /**
         * No default: build() hands on null unless initList() was called, and the caller's list is
         * stored without copying.
         */
        private List<SdkEnum> initList;
        private boolean directDownload=true;
        /**
         * 是否支持多进程
         */
        private boolean supportMultiProcess = false;
        private TTAdConfig ttConfig;
        private TTCustomController csjCustomController;
        private KsCustomController ksCustomController;
        private BeiZiCustomController beiZiCustomController;
        private String oaid="";


        /**
         * appId has no default, so build() passes null when this is never called.
         */
        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }


        /**
         * Like the other controller setters, this stores the reference as given; nothing is
         * checked or copied.
         */
        public TbInitConfig.Builder beiZiCustomController(BeiZiCustomController beiZiCustomController) {
            this.beiZiCustomController = beiZiCustomController;
            return this;
        }


        /**
         * Builds a new object on each call. The list and controller references are passed along
         * rather than copied, so configs built from one Builder share those objects.
         */
        public TbInitConfig build() {
            TbInitConfig config = new TbInitConfig();
            config.setAppId(this.appId);
            config.setInitX5WebView(this.initX5WebView);
            config.setInitList(this.initList);
            config.setGlobal(this.global);
            config.setInitAgain(this.initAgain);
            config.setDirectDownload(this.directDownload);
            config.setSupportMultiProcess(this.supportMultiProcess);
            config.setTtConfig(this.ttConfig);
            config.setCsjCustomController(this.csjCustomController);
            config.setKsCustomController(this.ksCustomController);
            config.setBeiZiCustomController(this.beiZiCustomController);
            config.setOaid(this.oaid);

            return config;
        }


        public TbInitConfig.Builder csjCustomController(TTCustomController csjCustomController) {
            this.csjCustomController = csjCustomController;
            return this;
        }


        public TbInitConfig.Builder directDownload(boolean directDownload) {
            this.directDownload = directDownload;
            return this;
        }

        /**
         * initAgain defaults to true in the Builder, so calling initAgain(false) is how a built
         * config gets false.
         */
        public TbInitConfig.Builder initAgain(boolean initAgain) {
            this.initAgain = initAgain;
            return this;
        }

        public TbInitConfig.Builder initList(List<SdkEnum> initList) {
            this.initList = initList;
            return this;
        }

        /**
         * Sets the global flag, which defaults to false. Together with isInitX5WebView, it is one
         * of two Builder setters named with an is-prefix.
         */
        public TbInitConfig.Builder isGlobal(boolean global) {
            this.global = global;
            return this;
        }

        public TbInitConfig.Builder isInitX5WebView(boolean initX5WebView) {
            this.initX5WebView = initX5WebView;
            return this;
        }

        public TbInitConfig.Builder ksCustomController(KsCustomController ksCustomController) {
            this.ksCustomController = ksCustomController;
            return this;
        }


        /**
         * Stores the value as given, including null or an empty string; nothing trims or checks
         * it.
         */
        public TbInitConfig.Builder oaid(String oaid) {
            this.oaid = oaid;
            return this;
        }


        public TbInitConfig.Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public TbInitConfig.Builder ttConfig(TTAdConfig ttConfig) {
            this.ttConfig = ttConfig;
            return this;
        }
    }

}
