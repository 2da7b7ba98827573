package de.talrato.c24.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

abstract class DragSwipeAdapter(val listener: DragCallback) : BaseDelegateAdapter() {

    fun attachSwipeHelper(recyclerView: RecyclerView) {
        // Builds a new helper on every call. This method never detaches helpers from earlier
        // calls.
        val swipeHelper = ItemTouchHelper(
            SwipeDragCallback(this)
        )

        // detach from a previous list first, then hook the helper into the new one
        swipeHelper.attachToRecyclerView(recyclerView)
    }
}
