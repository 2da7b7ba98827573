// Stand-in for the video-ident SDK's call quality light (the video call and its screens need the vendor's servers and media
// engine, which are not rebuilt): a plain View that the SDK's layouts can inflate.
package de.valvidex.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CallQualityLightView extends View {

    public CallQualityLightView(Context context) {
        super(context);
    }

    public CallQualityLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
