/*
 * Exposes PlannedTransactionExecutionBinding.inflate as a function object. ViewBindingInflater
 * wraps it in the adapter and fixes attachToRoot to false, so the container only supplies layout
 * parameters.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.PlannedTransactionExecutionBinding

object PlannedTransactionExecutionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PlannedTransactionExecutionBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): PlannedTransactionExecutionBinding =
        PlannedTransactionExecutionBinding.inflate(inflater, container, attachToRoot)
}
