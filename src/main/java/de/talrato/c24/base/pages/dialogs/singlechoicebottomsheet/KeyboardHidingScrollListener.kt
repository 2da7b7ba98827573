package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet

import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.databinding.SearchDialogBinding
import de.talrato.c24.commonui.util.KeyboardUtils

/**
 * Hides the keyboard of the search view as soon as the user starts dragging the list.
 */
internal class KeyboardHidingScrollListener(
    private val binding: SearchDialogBinding
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only a user drag hides the keyboard; flings settling or programmatic scrolls leave it
        // open.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            KeyboardUtils.hideSoftInputDelayed(binding.searchView)
        }
    }
}
