package de.talrato.c24.pages.banking.startpage.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Handles what happens when the more button in the pocket card is clicked.*/
class PocketMoreClickListener(
    val presenter: TextEventListener,
    val delegate: AdapterDelegateViewBindingViewHolder<*, *>
) : (View) -> Unit {
    /**
     * The item is read at click time, so the id belongs to whatever item the holder currently
     * shows.
     */
    override fun invoke(view: View) {
        val data = delegate.item as PocketDelegateData

        presenter.onErrorShown(data.pocketId)
    }
}
