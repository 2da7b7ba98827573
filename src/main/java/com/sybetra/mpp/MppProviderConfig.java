/*
 * Gson model of the provider config section: issuer name, environments and Samsung Pay service id.
 * validate should pass before getEnvironmentConfig is called, because that method uses
 * environments without checking it for null.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class MppProviderConfig {

    @SerializedName("issuer_name")
    private String issuerName;

    @SerializedName("environments")
    private EnvironmentsConfig environments;

    @SerializedName("samsung_pay_service_id")
    private String samsungPayServiceId;

    public EnvironmentConfig getEnvironmentConfig() {
        return environments.getActiveConfig();
    }

    public String getSamsungPayServiceId() {
        return samsungPayServiceId;
    }

    public void validate() throws MppException {
        if (environments == null) {
            throw new MppException("Environments config not found.", 512);
        }
        environments.validate();
    }
}
