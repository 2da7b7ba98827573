// Stand-in for the video-ident SDK's waiting list notification (the video call and its screens need the vendor's servers and media
// engine, which are not rebuilt): a plain LinearLayout that the SDK's layouts can inflate.
package de.valvidex.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WaitingListNotification extends LinearLayout {

    public WaitingListNotification(Context context) {
        super(context);
    }

    public WaitingListNotification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
