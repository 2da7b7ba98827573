/*
 * Composable function object that draws RepaymentLoadingContent with the padding fixed when the
 * object is built.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.RepaymentLoadingContent

private class PaddedScreenLambda(
    private val padding: PaddingValues,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RepaymentLoadingContent(
            padding = padding,
        )
    }
}
