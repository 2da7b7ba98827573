/*
 * Click listener that reads the bound PocketDelegateData at click time and passes its pocketId to
 * presenter.onQueryChanged; the clicked view is not used.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class TextClickHandler(
    private val presenter: TextEventListener,
    private val binding: AdapterDelegateViewBindingViewHolder<PocketDelegateData, *>,
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(binding.item) {
            presenter.onQueryChanged(pocketId)
        }
    }
}
