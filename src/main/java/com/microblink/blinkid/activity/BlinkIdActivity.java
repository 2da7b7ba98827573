/*
 * Overrides L to call i with the intent on O0's k.b and then on its p_2, with O0 cast to m, and
 * overrides M to wrap the intent in a uisettings.b.
 */
package com.microblink.blinkid.activity;

import android.content.Intent;

import com.microblink.blinkid.fragment.overlay.blinkid.m;
import com.microblink.blinkid.uisettings.g;

public final class BlinkIdActivity extends c {
    @Override
    public final void L(Intent intent) {
        ((m) O0).k.b.i(intent);
        ((m) O0).p_2.i(intent);
    }

    @Override
    public final g M(Intent intent) {
        return new com.microblink.blinkid.uisettings.b(intent);
    }
}
