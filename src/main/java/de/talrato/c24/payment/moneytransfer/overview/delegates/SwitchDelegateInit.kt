package de.talrato.c24.payment.moneytransfer.overview.delegates

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.delegates.CornerTypeDelegate

/**
 * Wrapper for a viewBinding initialization method on [AdapterDelegateViewBindingViewHolder]
 * to make it usable in passing input to adapterDelegateViewBinding
 */
class SwitchDelegateInit<VDM : CornerTypeDelegate, VB : ViewBinding>(
    private val initializer: (AdapterDelegateViewBindingViewHolder<VDM, VB>) -> Unit
) : (AdapterDelegateViewBindingViewHolder<VDM, VB>) -> Unit {

    override fun invoke(delegateAdapter: AdapterDelegateViewBindingViewHolder<VDM, VB>) {
        // Passes the holder straight to the wrapped initializer and adds no behaviour of its own.
        initializer(delegateAdapter)
    }
}
