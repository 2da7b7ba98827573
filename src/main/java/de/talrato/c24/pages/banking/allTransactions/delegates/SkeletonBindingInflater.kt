/*
 * Exposes the generated skeleton-row binding's inflate method as a function object, so it can be
 * handed to InflateBindingFunction, which then fixes attachToParent to false.
 */
package de.talrato.c24.pages.banking.allTransactions.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateAllTransactionsSkeletonBinding

object SkeletonBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> DelegateAllTransactionsSkeletonBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ): DelegateAllTransactionsSkeletonBinding {
        return DelegateAllTransactionsSkeletonBinding.inflate(inflater, parent, attachToParent)
    }
}
