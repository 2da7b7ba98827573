// Stand-in for the video-ident SDK's call quality check scroll view (the video call and its screens need the vendor's servers and media
// engine, which are not rebuilt): a plain ScrollView that the SDK's layouts can inflate.
package de.valvidex.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
