// Stand-in for the video-ident SDK's live screen explanation (the video call and its screens need the vendor's servers and media
// engine, which are not rebuilt): a plain FrameLayout that the SDK's layouts can inflate.
package de.valvidex.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExplanationView extends FrameLayout {

    public ExplanationView(Context context) {
        super(context);
    }

    public ExplanationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
