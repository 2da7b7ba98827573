/*
 * Push-provisioning intents whose Gson names equal the constant names, so JSON strings map one to
 * one.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

public enum MppIntent {
    @SerializedName("PUSH_PROV_MOBILE")         PUSH_PROV_MOBILE,
    @SerializedName("PUSH_PROV_ONFILE")         PUSH_PROV_ONFILE,
    @SerializedName("PUSH_PROV_CROSS_USER")     PUSH_PROV_CROSS_USER,
    @SerializedName("PUSH_PROV_CROSS_DEVICE")   PUSH_PROV_CROSS_DEVICE,
}
