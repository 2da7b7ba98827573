/*
 * A RecyclerView whose own touch handling is switched off, so it shows its items but does not
 * react to touches itself.
 */
package de.talrato.c24.commonui.views.unclickableRecyclerView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class UnclickableRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    )

    /**
     * Returning false skips RecyclerView's drag and scroll handling and leaves the touch
     * unconsumed, so it goes back to the parent.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean = false
}
