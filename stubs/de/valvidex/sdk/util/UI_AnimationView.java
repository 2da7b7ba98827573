// Stand-in for the video-ident SDK's entry screen animation (the video call and its screens need the vendor's servers and media
// engine, which are not rebuilt): a plain View that the SDK's layouts can inflate.
package de.valvidex.sdk.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class UI_AnimationView extends View {

    public UI_AnimationView(Context context) {
        super(context);
    }

    public UI_AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
