/*
 * Composable function object that draws RepaymentErrorContent with a stored modifier and click
 * handler, both fixed when it is built.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.RepaymentErrorContent

class ScreenContentLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RepaymentErrorContent(
            modifier = modifier,
            onClick = onClick
        )
    }
}
