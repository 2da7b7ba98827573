/*
 * Captures a ColumnScope so the loading skeleton, which needs that scope, can be supplied as a
 * no-argument composable.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class LoadingContentWrapper(
    val columnScope: ColumnScope,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LoadingSkeleton(columnScope)
    }
}
