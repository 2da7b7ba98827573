// Stand-in for the FaceTec SDK: how the app answers a face scan that the server has checked.
package com.facetec.sdk;

public interface FaceTecFaceScanResultCallback {
    /** Hands the server's scan result blob back to the session; true when the session accepts it. */
    boolean proceedToNextStep(String scanResultBlob);

    void cancel();
}
