// Stand-in for the FaceTec SDK: no liveness session can run here, so an activity result never carries a session result.
package com.facetec.sdk;

import android.content.Intent;

public final class FaceTecSessionActivity {
    private FaceTecSessionActivity() {
    }

    public static FaceTecSessionResult getSessionResultFromActivityResult(Intent data) {
        return null;
    }
}
