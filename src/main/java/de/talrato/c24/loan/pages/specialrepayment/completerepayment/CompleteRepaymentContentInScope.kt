package de.talrato.c24.loan.pages.specialrepayment.completerepayment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentSuccess

/**
 * The complete repayment details in the column scope the caller opened (CompleteRepaymentScreenWrapper),
 * with that caller's callback names: the same content as the padded form, with no extra padding.
 */
@Composable
fun CompleteRepaymentContent(
    tileScope: ColumnScope,
    state: CompleteRepaymentSuccess,
    onAccountClick: () -> Unit,
    onExternalClick: () -> Unit,
    onDocumentClick: (fileName: String) -> Unit,
) = CompleteRepaymentContent(
    state = state,
    padding = PaddingValues(),
    onPayWithC24AccountClicked = onAccountClick,
    onPayWithExternalAccountClicked = onExternalClick,
    onDownloadDocumentClicked = onDocumentClick,
)
