package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.DelegatePlannedTransactionExecutionBinding

/**
 * Function form of the generated inflate. Through ViewBindingInflater it always gets a container
 * and attachToRoot false.
 */
object PlannedTransactionExecutionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegatePlannedTransactionExecutionBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): DelegatePlannedTransactionExecutionBinding =
        DelegatePlannedTransactionExecutionBinding.inflate(inflater, container, attachToRoot)
}
