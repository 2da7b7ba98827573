// Stand-in for the video-ident SDK's waiting screen pager (the video call and its screens need the vendor's servers and media
// engine, which are not rebuilt): a plain ViewPager that the SDK's layouts can inflate.
package de.valvidex.sdk.util;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerCustomDuration extends ViewPager {

    public ViewPagerCustomDuration(Context context) {
        super(context);
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
