/*
 * A RelativeLayout for a chat row. It first measures normally, then sets its own width to the sum
 * of its first three children's widths plus a fixed 12.667 dp margin, and its height to the third
 * child's height.
 */
package de.valvidex.sdk.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UI_ChatLayout extends RelativeLayout {


	public UI_ChatLayout(Context context) 
	{
	    super(context);
	}
	
	public UI_ChatLayout(Context context, AttributeSet attrs) 
	{
	    super(context,attrs,0);
	}
	
	public UI_ChatLayout(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context,attrs,defStyle);
	}

	public static float convertDpToPixel(float dp, Context context) {
		// densityDpi / 160 is the dp-to-pixel factor: on a 480 dpi screen, 12.667 dp becomes
		// 12.667 * 3 ≈ 38 px.
		return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / 160f);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Children are read by index as image, label and message; with fewer than three children
		// the standard measurement stands.
		if(this.getChildCount() < 3)
			return;

		int widthImage = this.getChildAt(0).getMeasuredWidth();
		int widthTextLabel = this.getChildAt(1).getMeasuredWidth();
		int height = this.getChildAt(2).getMeasuredHeight();
		int widthTextMessage = this.getChildAt(2).getMeasuredWidth();
		
		// The parameter now holds a plain pixel width, not a MeasureSpec. For example, 40 + 60 +
		// 200 + 38 gives 338 px.
		widthMeasureSpec = (int) (widthImage+widthTextLabel+widthTextMessage + convertDpToPixel(12.667f, getContext()));
		
		
		setMeasuredDimension(widthMeasureSpec, height);
	}
}
