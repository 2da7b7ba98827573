/*
 * Gson model of the issuer section, holding a name and an environments block, with no accessors.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class IssuerConfig {

    @SerializedName("issuer_name")
    private String issuerName;

    @SerializedName("environments")
    private EnvironmentsConfig environments;

}
