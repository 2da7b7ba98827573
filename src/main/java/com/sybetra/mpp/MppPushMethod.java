/*
 * Entries of MppTokenRequestor.supportedPushMethods; Gson matches JSON strings to these constant
 * names exactly.
 */
package com.sybetra.mpp;

public enum MppPushMethod {
    ANDROID,
    IOS,
    WEB
}
