/*
 * Gson maps the JSON strings MERCHANT and WALLET to these constants.
 */
package com.sybetra.mpp;

public enum MppTokenRequestorType {
    MERCHANT,
    WALLET
}
