/*
 * Sets up an exclude-toggle view holder: builds one checked-change listener that forwards the
 * switch's new state to TransactionToggleListener.onToggled, then registers an ExcludeToggleBinder
 * that reattaches this listener after each bind.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.TransactionActionExcludeBinding

class ExcludeToggleDelegateFactory(
    private val listener: TransactionToggleListener
) : (AdapterDelegateViewBindingViewHolder<TransactionActionExcludeData, TransactionActionExcludeBinding>) -> Unit {

    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<TransactionActionExcludeData, TransactionActionExcludeBinding>) {
        // A checked switch means the transaction is excluded.
        val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isExcluded ->
            listener.onToggled(isExcluded)
        }

        delegate.bind(ExcludeToggleBinder(delegate, checkedChangeListener))
    }
}
