package de.talrato.c24.commonui.views.stickybottom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds bottom space below the last adapter item equal to the sticky bar's height.
 */
class StickyBottomItemDecoration(private val stickyView: View) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // With no adapter there is no offset. With 10 items, only position 9 gets the offset; the
        // height is read at layout time.
        parent.adapter?.let { adapter ->
            if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                outRect.bottom = (stickyView as StickyBottomLayout).height
            }
        }
    }
}
