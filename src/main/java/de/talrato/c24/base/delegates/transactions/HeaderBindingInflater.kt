/*
 * Inflates the empty-planned-transaction layout into its binding with attachToParent false.
 * RecyclerView attaches item views itself, and passing the parent still supplies matching layout
 * params.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateEmptyPlannedTransactionBinding

object HeaderBindingInflater : Function2<LayoutInflater, ViewGroup, DelegateEmptyPlannedTransactionBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): DelegateEmptyPlannedTransactionBinding {
        return DelegateEmptyPlannedTransactionBinding.inflate(layoutInflater, parent, false)
    }
}
