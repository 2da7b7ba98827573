/*
 * Holds test, preprod and prod environment settings read by Gson and exposes one of them as the
 * active configuration. The choice is made on first access and cached in selectedConfig, which has
 * no serialized name.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

/**
 * Environment configurations; the prod configuration is used as active one.
 */
class EnvironmentsConfig {

    @SerializedName("test")
    private EnvironmentConfig testConfig;
    @SerializedName("preprod")
    private EnvironmentConfig preprodConfig;
    @SerializedName("prod")
    private EnvironmentConfig prodConfig;

    private EnvironmentConfig selectedConfig;

    public EnvironmentConfig getActiveConfig() {
        // Only prod is ever chosen; while prod is null, selectedConfig stays null and the
        // assignment is retried on each call.
        if (selectedConfig == null) {
            selectedConfig = prodConfig;
        }

        return selectedConfig;
    }

    public void validate() throws MppException {
        EnvironmentConfig config = getActiveConfig();
        // Throws code 512 when there is no prod entry, otherwise defers to that environment's own
        // check.
        if (config == null) {
            throw new MppException("Environment config not found.", 512);
        }
        config.validate();
    }
}
