/*
 * Wires a network error row's retry button to the NetworkRetryListener when its holder is created,
 * and registers a bind action that does nothing.
 */
package de.talrato.c24.base.delegates.network

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.OnClickDispatcher
import de.talrato.c24.base.databinding.NetworkErrorItemBinding

internal class DismissButtonBinder(val dismissClickListener: NetworkRetryListener) :
    (AdapterDelegateViewBindingViewHolder<Any, ViewBinding>) -> Unit {

    override fun invoke(viewBinding: AdapterDelegateViewBindingViewHolder<Any, ViewBinding>) {
        // The cast assumes NetworkBindingInflater built this holder; any other binding type throws
        // ClassCastException here.
        val binding = viewBinding.binding as NetworkErrorItemBinding
        binding.retryButton.setOnClickListener(OnClickDispatcher(dismissClickListener, 3))
        viewBinding.bind(EmptyListAction)
    }
}
