/*
 * Decides whether the list should auto-follow new logs. A finger scroll of more than 30 pixels
 * upward (dy < -30) turns showAll off. Once showAll is off, any later scroll event turns it back
 * on if the list can no longer scroll down.
 */
package de.talrato.c24.pages.tracking

import androidx.recyclerview.widget.RecyclerView

class DebugLogScrollListener(private val fragment: DebugLogFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy < -30) {
            fragment.viewModel.showAll = false
        } else if (fragment.viewModel.showAll) {
            // Already following, so there is nothing to update and the super call is skipped.
            return
        } else {
            fragment.viewModel.showAll =
                !recyclerView.canScrollVertically(1) // Check if you reached the bottom
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
