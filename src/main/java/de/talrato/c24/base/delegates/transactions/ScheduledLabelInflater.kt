/*
 * Inflates the planned-transaction row layout into an AllPlannedTransactionBinding without
 * attaching it. RecyclerView adds the view itself, and the parent still supplies its layout
 * params.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.AllPlannedTransactionBinding

object ScheduledLabelInflater : Function2<LayoutInflater, ViewGroup, AllPlannedTransactionBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AllPlannedTransactionBinding {
        return (AllPlannedTransactionBinding.inflate(layoutInflater, parent, false))
    }
}
