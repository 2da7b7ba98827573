/*
 * Binds the error retry layout once and routes retry button taps to the listener's
 * onSelectionToggled, with no per-item state.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.databinding.ErrorRetryBinding

class RetryViewHolder(
	containerView: View,
	val retryListener: TransactionSelectionListener
) : RecyclerView.ViewHolder(containerView) {

	init {
		val binding = ErrorRetryBinding.bind(containerView)
		binding.retryButton.setOnClickListener {
			retryListener.onSelectionToggled()
		}
	}
}
