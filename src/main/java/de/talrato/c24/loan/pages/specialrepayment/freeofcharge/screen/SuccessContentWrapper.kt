/*
 * Binds a ColumnScope, a Success state and an action callback so that DetailsContent, a
 * ColumnScope extension, can be passed as a no-argument composable. The onAction callback is
 * forwarded unchanged.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel.Success

class SuccessContentWrapper(
    val columnScope: ColumnScope,
    val state: Success,
    val onAction: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        columnScope.DetailsContent(
            state = state,
            onAction = onAction,
        )
    }
}
