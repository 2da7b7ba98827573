/*
 * Holds the debug TextView and a Handler tied to the looper of the thread that creates this
 * object.
 */
package com.microblink.blinkid.fragment.overlay.components.debug;

import android.os.Handler;
import android.widget.TextView;

public final class DebugOverlay {

    public final Handler handler = new Handler();

    public TextView textView;

}
