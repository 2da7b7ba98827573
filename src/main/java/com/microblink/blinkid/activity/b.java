/*
 * Listener bound to one activity c. When scanning is done it calls t0.J.D(), maps the status to an
 * activity result, passes the same intent to L and finishes the activity. An unrecoverable error
 * only stores the throwable in P0.
 */
package com.microblink.blinkid.activity;

import android.app.Activity;
import android.content.Intent;

import com.microblink.blinkid.view.recognition.k;

public final class b implements k {

    public final c a;

    public b(c activity) {
        this.a = activity;
    }

    @Override
    public void onScanningDone(com.microblink.blinkid.recognition.b recognitionStatus) {
        a.t0.J.D();

        // create intent that will be set as Activity result
        Intent intent = new Intent();

        // UNSUCCESSFUL sets RESULT_CANCELED with no data. SUCCESSFUL, PARTIAL and STAGE_SUCCESSFUL
        // set RESULT_OK with the intent. Any other status sets no result here.
        switch (recognitionStatus) {
            case UNSUCCESSFUL:
                a.setResult(Activity.RESULT_CANCELED);
                break;
            case SUCCESSFUL:
            case PARTIAL:
            case STAGE_SUCCESSFUL:
                a.setResult(Activity.RESULT_OK, intent);
                break;
            default:
                break;
        }

        a.L(intent);

        // finish the Activity
        a.finish();
    }

    @Override
    public void onUnrecoverableError(Throwable throwable) {
        a.P0 = throwable;
    }
}
