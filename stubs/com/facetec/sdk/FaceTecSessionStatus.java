// Stand-in for the FaceTec SDK: how a liveness session ended.
package com.facetec.sdk;

public enum FaceTecSessionStatus {
    SESSION_COMPLETED_SUCCESSFULLY,
    TIMEOUT,
    USER_CANCELLED,
    USER_CANCELLED_VIA_HARDWARE_BUTTON
}
