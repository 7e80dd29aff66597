/*
 * H5 game settings holding an ad slot id and user profile fields, filled through the nested
 * Builder, whose build() copies all five fields into a new TbH5GameConfig. No field has a default
 * and nothing is checked: strings stay null and sex stays 0 unless set. Setters on the built
 * object remain public, so it can be changed after build().
 */
package com.tb.mob.config;

public class TbH5GameConfig {

    /**
     * 广告位id
     */
    private String codeId;
    /**
     * 用户ID
     */
    private String uid;

    /**
     * 用户昵称
     */

    private String nick;

    /**
     * 用户性别
     */

    private int sex;

    /**
     * 用户头像地址
     */
    private String avatarUrl;


    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getNick() {
        return nick;
    }

    public int getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public static class Builder {

        /**
         * 广告位id
         */
        private String codeId;
        /**
         * 用户ID
         */
        private String uid;

        /**
         * 用户昵称
         */

        private String nick;

        /**
         * 用户性别
         */

        private int sex;

        /**
         * 用户头像地址
         */
        private String avatarUrl;

        public Builder() {
        }

        public TbH5GameConfig.Builder avatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public TbH5GameConfig.Builder codeId(String codeId) {
            this.codeId = codeId;
            return this;
        }


        public TbH5GameConfig.Builder nick(String nick) {
            this.nick = nick;
            return this;
        }

        /**
         * Stores the int unchecked; no set of allowed values is defined here, and 0 is what
         * build() passes on when this is never called.
         */
        public TbH5GameConfig.Builder sex(int sex) {
            this.sex = sex;
            return this;

        }

        public TbH5GameConfig.Builder uid(String uid) {
            this.uid = uid;
            return this;

        }


        /**
         * Copies the fields one by one into a new instance, so repeated calls give independent
         * configs and later Builder changes leave earlier ones untouched.
         */
        public TbH5GameConfig build() {
            TbH5GameConfig config = new TbH5GameConfig();

            config.setCodeId(this.codeId);
            config.setUid(this.uid);
            config.setNick(this.nick);
            config.setSex(this.sex);
            config.setAvatarUrl(this.avatarUrl);
            return config;
        }
    }

}
