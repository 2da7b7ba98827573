/*
 * Deprecated subclass of c whose L matches BlinkIdActivity, calling k.b before p_2, and whose M
 * returns a uisettings.e built from the given intent.
 */
package com.microblink.blinkid.activity;

import android.content.Intent;

import com.microblink.blinkid.fragment.overlay.blinkid.m;
import com.microblink.blinkid.uisettings.e;
import com.microblink.blinkid.uisettings.g;

@Deprecated
public final class DocumentScanActivity extends c {

    @Override
    public final void L(Intent intent) {
        ((m) O0).k.b.i(intent);
        ((m) O0).p_2.i(intent);
    }

    @Override
    public final g M(Intent intent) {
        return new e(intent);
    }
}
