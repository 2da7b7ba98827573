/*
 * Asks onLoadMoreListener for more items, passing pendingPayload, once a downward scroll brings
 * the last visible row within eight rows of the end. While loading is set no request is made, and
 * after one request triggered blocks any further ones. The optional anchorView is marked selected
 * whenever the list can still scroll up.
 */
package de.talrato.c24.base.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    val mLinearLayoutManager: LinearLayoutManager,
    val onLoadMoreListener: SelectionListener<Any>,
    val anchorView: View? = null,
) : RecyclerView.OnScrollListener() {
    var loading = false

    var pendingPayload: Any? = null

    var triggered = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (anchorView != null) {
            anchorView.setSelected(recyclerView.canScrollVertically(-1))
        }

        // Only a downward scroll can start a load.
        if (dy <= 0) return

        val visibleItemCount: Int = recyclerView.childCount
        val totalItemCount: Int = mLinearLayoutManager.itemCount
        val firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition()

        // For example, with first visible row 40, 12 children and 55 items, the last visible row
        // is 51, which is at least 47, so the request fires.
        if (!triggered && !loading && firstVisibleItemPosition + visibleItemCount - 1 >= totalItemCount - 8) {
            onLoadMoreListener.onSelected(pendingPayload as Int?)

            triggered = true
        }
    }

    companion object
}
