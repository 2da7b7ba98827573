/*
 * Gson model of the top-level config, with an "mpp" provider section and an "mcd" issuer section.
 * validate requires the mpp section and delegates to it, and never checks the mcd section.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class RootConfig {

    @SerializedName("mpp")
    private MppProviderConfig mppConfig;

    @SerializedName("mcd")
    private IssuerConfig mcdConfig;

    public MppProviderConfig getMppConfig() {
        return mppConfig;
    }

    public void validate() throws MppException {
        if (mppConfig == null) {
            throw new MppException("Mpp config not found.", 512);
        }
        mppConfig.validate();
    }
}
