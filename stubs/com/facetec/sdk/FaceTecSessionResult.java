// Stand-in for the FaceTec SDK: the outcome of a liveness session.
package com.facetec.sdk;

public class FaceTecSessionResult {
    private final FaceTecSessionStatus status;

    public FaceTecSessionResult(FaceTecSessionStatus status) {
        this.status = status;
    }

    public FaceTecSessionStatus getStatus() {
        return status;
    }
}
