/*
 * Inflates the recurring transactions tile binding. The nullable parent and the attach flag go
 * straight to the generated inflate.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateAnalysisDashboardRecurringTxsTileBinding

/**
 * The parent may be null here, unlike the two-argument inflaters in this package.
 */
object RecurringTxsTileInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DelegateAnalysisDashboardRecurringTxsTileBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ) = DelegateAnalysisDashboardRecurringTxsTileBinding.inflate(p1, p2, p3)
}
