// Stand-in for the video-ident SDK's PDF view (the video call and its screens need the vendor's servers and media
// engine, which are not rebuilt): a plain WebView that the SDK's layouts can inflate.
package de.valvidex.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PDFWebView extends WebView {

    public PDFWebView(Context context) {
        super(context);
    }

    public PDFWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
