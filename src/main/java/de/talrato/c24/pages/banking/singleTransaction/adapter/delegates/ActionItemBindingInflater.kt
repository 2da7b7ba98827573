/*
 * Supplies the inflation function for the action item row; attachToRoot is false because the
 * RecyclerView adds item views to the parent itself.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.multibanking.databinding.SingleTransactionActionItemBinding

object ActionItemBindingInflater : (LayoutInflater, ViewGroup) -> SingleTransactionActionItemBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): SingleTransactionActionItemBinding {
        return SingleTransactionActionItemBinding.inflate(layoutInflater, parent, false)
    }
}
