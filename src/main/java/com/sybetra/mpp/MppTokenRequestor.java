/*
 * Gson-filled description of a token requestor with no setters or constructor arguments, so all
 * its values come from the JSON keys named in the annotations.
 * MppTokenRequestorsResponseData.validate rejects entries that lack an id, name, type or
 * consumer-facing name; the remaining fields may be null.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class representing Token Requestor
 */
public class MppTokenRequestor {

    @SerializedName("tokenRequestorId")
    private String tokenRequestorId;
    @SerializedName("name")
    private String name;
    @SerializedName("consumerFacingEntityName")
    private String consumerFacingEntityName;
    @SerializedName("imageAssetId")
    private String imageAssetId;
    @SerializedName("tokenRequestorType")
    private MppTokenRequestorType tokenRequestorType;
    @SerializedName("walletId")
    private String walletId;
    @SerializedName("enabledAccountRanges")
    private List<String> enabledAccountRanges;
    @SerializedName("supportedPushMethods")
    private MppPushMethod[] supportedPushMethods;
    /**
     * Boxed, so it is null when the key is absent; unboxing it without a null check throws
     * NullPointerException.
     */
    @SerializedName("supportsMultiplePushedCards")
    private Boolean supportsMultiplePushedCards;

    public String getConsumerFacingEntityName() {
        return consumerFacingEntityName;
    }

    public List<String> getEnabledAccountRanges() {
        return enabledAccountRanges;
    }

    public String getImageAssetId() {
        return imageAssetId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the internal array itself, so changes a caller makes to it are seen by this object.
     */
    public MppPushMethod[] getSupportedPushMethods() {
        return supportedPushMethods;
    }

    public Boolean getSupportsMultiplePushedCards() {
        return supportsMultiplePushedCards;
    }

    public String getTokenRequestorId() {
        return tokenRequestorId;
    }

    public MppTokenRequestorType getTokenRequestorType() {
        return tokenRequestorType;
    }

    public String getWalletId() {
        return walletId;
    }
}
