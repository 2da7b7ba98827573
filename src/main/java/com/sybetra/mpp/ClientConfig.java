/*
 * Gson-mapped client configuration with a name and a products section. validate throws
 * MppException with code 512 when the name is empty or products is missing, then hands off to the
 * products check.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Client configuration.
 */
class ClientConfig {

    @SerializedName("client_name")
    private String clientName;
    @SerializedName("products")
    private RootConfig products;

    public String getClientName() {
        return clientName;
    }

    /**
     * Reads through products, which must be non-null; validate is what confirms that.
     */
    public MppProviderConfig getProduct() {
        return products.getMppConfig();
    }

    public void validate() throws MppException {
        if (TextUtils.isEmpty(clientName)) {
            throw new MppException("Client config not valid.", 512);
        }
        if (products == null) {
            throw new MppException("Products config not found.", 512);
        }

        products.validate();
    }
}
