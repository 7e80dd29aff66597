/*
 * Two-string settings holder (module group id and user id) filled through the nested Builder,
 * whose build() copies both into a new TbSaasConfig. Neither field has a default or any check, so
 * each is null until set. The built object stays mutable through its public setters.
 */
package com.tb.mob.config;

public class TbSaasConfig {

    private String moduleGroupId;

    private String userId;


    public String getModuleGroupId() {
        return moduleGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setModuleGroupId(String moduleGroupId) {
        this.moduleGroupId = moduleGroupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static class Builder {

        private String moduleGroupId;
        private String userId;

        public Builder() {

        }

        public TbSaasConfig.Builder moduleGroupId(String moduleGroupId) {
            this.moduleGroupId = moduleGroupId;
            return this;
        }

        public TbSaasConfig.Builder userId(String userId) {
            this.userId = userId;
            return this;

        }

        public TbSaasConfig build() {
            TbSaasConfig config = new TbSaasConfig();
            config.setModuleGroupId(this.moduleGroupId);
            config.setUserId(this.userId);
            return config;
        }
    }
}
