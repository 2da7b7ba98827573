// Stand-in for the video-ident SDK's contract signing view (the video call and its screens need the vendor's servers and media
// engine, which are not rebuilt): a plain FrameLayout that the SDK's layouts can inflate.
package de.valvidex.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SignContractView extends FrameLayout {

    public SignContractView(Context context) {
        super(context);
    }

    public SignContractView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
