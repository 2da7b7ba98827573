/*
 * Deprecated subclass of c whose L calls i on p_2 before k.b, the reverse of the other two
 * activities, and whose M wraps the intent in a uisettings.f.
 */
package com.microblink.blinkid.activity;

import android.content.Intent;

import com.microblink.blinkid.fragment.overlay.blinkid.m;
import com.microblink.blinkid.uisettings.f;
import com.microblink.blinkid.uisettings.g;

@Deprecated
public final class LegacyDocumentVerificationActivity extends c {

    @Override
    public final void L(Intent intent) {
        ((m) O0).p_2.i(intent);
        ((m) O0).k.b.i(intent);
    }

    @Override
    public final g M(Intent intent) {
        return new f(intent);
    }
}
