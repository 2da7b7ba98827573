/*
 * Stateless composable singleton whose only content is the installment list title.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composable

// IconContent
internal object IconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InstallmentListTitle()
    }
}
