/*
 * Drives ItemTouchHelper for a DragSwipeAdapter. The adapter's DragCallback decides whether a
 * holder may be dragged and whether a move is allowed, allowed moves reorder a copy of the item
 * list and submit it, and when the gesture ends the listener gets the current items. The swipe
 * flags are zero, so onSwiped does nothing.
 */
package de.talrato.c24.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import java.util.Collections

class SwipeDragCallback(private val owner: DragSwipeAdapter) : ItemTouchHelper.Callback() {
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        owner.listener.attachToRecyclerView(recyclerView, viewHolder)

        viewHolder.itemView.requestLayout()
        // clearView runs when the touch interaction ends, so the listener receives the order after
        // the last move.
        owner.listener.setItems(owner.getItems())
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // all four directions (15) in the idle and in the drag band, none for swiping
        val forward = if (owner.listener.canDrag(viewHolder)) 15 else 0

        val backward = forward
        // When canDrag is true, 15 shl 16 = 983040, and or 15 gives 983055. When it is false the
        // result is 0, so the holder cannot be dragged.
        return backward.shl(16) or forward
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (owner.listener.moveItem(viewHolder, target)) {
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            val tempList = owner.getItems().toMutableList()

            // Adjacent swaps move one item and keep the others in order: moving from 1 to 3 swaps
            // (1,2) then (2,3), and the old items 2 and 3 shift to 1 and 2.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(tempList, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(tempList, i, i - 1)
                }
            }

            owner.submitList(tempList)

            return true
        }
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // ItemTouchHelper also calls this with a null holder when a drag ends.
        owner.listener.clearDragState(viewHolder)
    }
}
