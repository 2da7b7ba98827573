/*
 * Holds one add-item row and forwards taps on its content area to the ActionCallback given at
 * construction.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.payment.databinding.AccountStatementCardBinding

class AddItemViewHolder(containerView: View, val listener: ActionCallback) : RecyclerView.ViewHolder(containerView) {

    private val binding = AccountStatementCardBinding.bind(containerView)

    /**
     * The click listener is attached once per holder at creation, so rebinding never adds another.
     */
    init {
        binding.contentLayout.setOnClickListener {
            listener.onAction()
        }
    }
}
