/*
 * Inflates the budgets dashboard skeleton tile binding and forwards the parent and attach flag
 * unchanged. Its shape fits BindingInflaterAdapter, which always passes false.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateBudgetsDashboardSkeletonTileBinding

internal object SkeletonTileInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DelegateBudgetsDashboardSkeletonTileBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DelegateBudgetsDashboardSkeletonTileBinding =
        DelegateBudgetsDashboardSkeletonTileBinding.inflate(inflater, parent, attachToParent)
}
