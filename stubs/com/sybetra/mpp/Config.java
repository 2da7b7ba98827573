// Stand-in for the MPP SDK's internal class Config: the decrypted configuration file, a hash and the client config.
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

class Config {

    @SerializedName("hash")
    private String hash;

    @SerializedName("config_client")
    private JsonElement configClientJson;

    public String getHash() {
        return hash;
    }

    public JsonElement getConfigClientJson() {
        return configClientJson;
    }

    public void validate() throws MppException {
        if (TextUtils.isEmpty(hash) || configClientJson == null || configClientJson.isJsonNull()) {
            throw new MppException("Config file not valid.", 512);
        }
    }
}
