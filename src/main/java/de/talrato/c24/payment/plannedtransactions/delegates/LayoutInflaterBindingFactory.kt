/*
 * Inflates the PlannedTransactionDelegateBinding for a transaction row from an inflater and a
 * parent. It is a stateless singleton that can be passed wherever a (LayoutInflater, ViewGroup) ->
 * binding function is needed.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.PlannedTransactionDelegateBinding

object LayoutInflaterBindingFactory : Function2<LayoutInflater, ViewGroup, PlannedTransactionDelegateBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): PlannedTransactionDelegateBinding =
        PlannedTransactionDelegateBinding.inflate(layoutInflater, parent)
}
