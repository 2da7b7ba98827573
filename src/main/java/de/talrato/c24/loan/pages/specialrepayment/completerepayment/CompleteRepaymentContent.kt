/*
 * Lays out the repayment details as one vertically scrolling column: title, information tile, a
 * filled and an outlined payment button, and the documents tile, each spaced by verticalSpacing.
 * The three callbacks are passed on untouched.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen.C24AccountButton
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen.DocumentListContent
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen.ExternalAccountButton
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen.InformationListContent
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentSuccess

/**
 * The complete repayment details: the title, the amounts tile, the two ways to pay (C24 account
 * or an external account) and the documents tile, whose rows hand their file name to
 * [onDownloadDocumentClicked].
 */
@Composable
fun CompleteRepaymentContent(
    state: CompleteRepaymentSuccess,
    padding: PaddingValues,
    onPayWithC24AccountClicked: () -> Unit,
    onPayWithExternalAccountClicked: () -> Unit,
    onDownloadDocumentClicked: (String) -> Unit,
) {
    // Order matters here. The outer padding stays fixed outside the scroll, while
    // horizontalSpacing is applied on all sides inside it and scrolls with the content.
    Column(
        modifier = Modifier
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(AppTheme.shapes.horizontalSpacing),
    ) {
        // The title comes from the response dto and is styled with the h3 text style held in the
        // theme's dimensions.
        Text(
            text = state.completeRepaymentDto.title,
            style = AppTheme.dimensions.h3,
        )
        BasicTile(modifier = Modifier.padding(top = AppTheme.shapes.verticalSpacing)) {
            // InformationListContent returns a function that is run with the tile's scope as its
            // receiver.
            InformationListContent(state)(this)
        }
        // The own-account option is the filled button, and the external option below it is
        // outlined.
        Button(
            onClick = onPayWithC24AccountClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.shapes.verticalSpacing),
        ) {
            C24AccountButton()
        }
        OutlinedButton(
            onClick = onPayWithExternalAccountClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.shapes.verticalSpacing),
        ) {
            // Button content is a RowScope, which is handed to ExternalAccountButton as this.
            ExternalAccountButton(this)
        }
        BasicTile(modifier = Modifier.padding(top = AppTheme.shapes.verticalSpacing)) {
            // The download callback goes to the document rows unchanged, and this column adds no
            // handling of its own.
            DocumentListContent(state, onDownloadDocumentClicked)(this)
        }
    }
}
