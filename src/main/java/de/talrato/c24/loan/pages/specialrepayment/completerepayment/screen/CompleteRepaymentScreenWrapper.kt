/*
 * Captures a column scope, a success state and three click callbacks at construction, then
 * forwards them unchanged to CompleteRepaymentContent when invoked as a composable. Its invoke
 * takes no parameters, so a new wrapper must be built whenever the state or callbacks change.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.CompleteRepaymentContent
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentSuccess

class CompleteRepaymentScreenWrapper(
    private val tileScope: ColumnScope,
    private val state: CompleteRepaymentSuccess,
    private val onAccountClick: () -> Unit,
    private val onExternalClick: () -> Unit,
    private val onDocumentClick: (fileName: String) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each argument passes through by name; onDocumentClick is typed to take a file name,
        // matching what DocumentListContent passes from each document.
        CompleteRepaymentContent(
            tileScope = tileScope,
            state = state,
            onAccountClick = onAccountClick,
            onExternalClick = onExternalClick,
            onDocumentClick = onDocumentClick
        )
    }
}
