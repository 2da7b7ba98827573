// Stand-in for the video-ident SDK's push notification panel (the video call and its screens need the vendor's servers and media
// engine, which are not rebuilt): a plain LinearLayout that the SDK's layouts can inflate.
package de.valvidex.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AnimationAverseLinearLayout extends LinearLayout {

    public AnimationAverseLinearLayout(Context context) {
        super(context);
    }

    public AnimationAverseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
