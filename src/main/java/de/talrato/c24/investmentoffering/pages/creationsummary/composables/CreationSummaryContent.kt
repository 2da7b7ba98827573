/*
 * Lays out the legal part of the offer creation summary as one full-width column: header text, a
 * terms checkbox, the legal documents list and footer text, in that order, all read from one
 * LegalSectionData. The composable keeps no state of its own. Checkbox toggles and document taps
 * go straight up through the two callbacks, so the caller has to pass the new checked value back
 * in through data for the box to change.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.labelledcheckbox.LabelledCheckbox
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.filters.LegalDocumentsList

@Composable
fun CreationSummaryContent(
    data: LegalSectionData,
    onTermsCheckedChange: (Boolean) -> Unit,
    onLegalDocumentClicked: (link: String, title: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier.fillMaxWidth()) {
        Text(
            text = data.headerText,
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typo.body
        )
        // termsEnabled decides whether the box can be toggled, and termsError switches it to the
        // alternate style.
        LabelledCheckbox(
            label = data.checkBoxText,
            checked = data.termsChecked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.checkboxSpacing),
            onCheckedChange = onTermsCheckedChange,
            enabled = data.termsEnabled,
            useAlternateStyle = data.termsError,
            alignment = Alignment.Top
        )
        // Taps are reported as link and title, and downloadsEnabled decides whether the list
        // responds.
        LegalDocumentsList(
            legalDocuments = data.documents,
            onLegalDocumentClick = onLegalDocumentClicked,
            modifier = Modifier
                .padding(top = AppTheme.dimens.documentsSpacing),
            isEnabled = data.downloadsEnabled
        )
        Text(
            text = data.footerText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.footerSpacing),
            style = AppTheme.typo.body
        )
    }
}
