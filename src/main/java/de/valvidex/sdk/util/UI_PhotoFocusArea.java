/*
 * Draws an outlined rectangle over a touched focus area. Callers set the rectangle and the
 * visibility flag through setHaveTouch, and onDraw draws the rectangle only while the flag is
 * true.
 */
package de.valvidex.sdk.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

class UI_PhotoFocusArea extends View {

	private Rect touchArea;
	private boolean haveTouch=false;
	private final Paint paint;

	public UI_PhotoFocusArea(Context context, AttributeSet attrs) 
	{
		super(context,attrs);
	
		paint=new Paint();
		paint.setColor(0xeed7d7d7);
		// Stroke style draws only the rectangle's outline, 2 px wide.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2.0f);
		haveTouch=false;
	}

	@Override
	public void onDraw(Canvas canvas) 
	{
		if (haveTouch)
		canvas.drawRect(touchArea.left, touchArea.top, touchArea.right, touchArea.bottom, paint);
	}
	
	/**
	 * Only stores the values; the caller must invalidate the view to redraw it. The rectangle must
	 * be non-null whenever the flag is true, because onDraw reads its edges.
	 */
	public void setHaveTouch(boolean _haveTouch,Rect _touchArea)
	{
		this.haveTouch=_haveTouch;
		this.touchArea=_touchArea;
	}

}
