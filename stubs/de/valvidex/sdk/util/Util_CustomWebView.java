// Stand-in for the video-ident SDK's document web view (the video call and its screens need the vendor's servers and media
// engine, which are not rebuilt): a plain WebView that the SDK's layouts can inflate.
package de.valvidex.sdk.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class Util_CustomWebView extends WebView {

    public Util_CustomWebView(Context context) {
        super(context);
    }

    public Util_CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
