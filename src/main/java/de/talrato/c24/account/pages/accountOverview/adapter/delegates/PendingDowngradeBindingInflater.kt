/*
 * Inflates the pending downgrade row binding with attachToParent set to false, because the
 * RecyclerView attaches item views itself.
 */
package de.talrato.c24.account.pages.accountOverview.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.PendingDowngradeBinding

internal object PendingDowngradeBindingInflater : (LayoutInflater, ViewGroup) -> PendingDowngradeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): PendingDowngradeBinding =
        PendingDowngradeBinding.inflate(
            inflater,
            parent,
            false
        )
}
