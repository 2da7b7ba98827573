/*
 * Click handler for a suggestion row, used for both the row tap and the close icon. It reads
 * delegateBuilder.item when the click happens, not when the listener is built. A recycled holder
 * therefore reports the item currently bound to it, and the action code picks the callback.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.AutoSuggestItemDelegateBinding

internal class ItemClickListener(
    private val listener: SuggestionCallback,
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<AutoSuggestItemData, AutoSuggestItemDelegateBinding>,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 selects the suggestion, any other value removes it
        when (action) {
            0 -> listener.onSuggestionSelected(delegateBuilder.item.autoSuggestData)
            else -> listener.onSuggestionRemoved(delegateBuilder.item.autoSuggestData)
        }
    }
}
