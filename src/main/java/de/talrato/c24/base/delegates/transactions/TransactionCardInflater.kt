/*
 * Inflates the banking section header layout into its binding with attachToParent false.
 * RecyclerView attaches the view itself, while the parent still provides layout params.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.BankingSectionHeaderBinding

object TransactionCardInflater : Function2<LayoutInflater, ViewGroup, BankingSectionHeaderBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): BankingSectionHeaderBinding = BankingSectionHeaderBinding.inflate(
        layoutInflater,
        parent,
        false
    )
}
