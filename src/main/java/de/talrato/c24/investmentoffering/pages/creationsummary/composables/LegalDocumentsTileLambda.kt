/*
 * Lays out the legal documents as a full-width column with one ActionRow per document, in list
 * order. Each row shows the document name, a PDF icon and a download painter, and all rows share
 * one enabled flag. The row colours are the defaults copied with only the start icon tint changed
 * to the accent colour. A click on a row runs a remembered LegalDocumentClickLambda, which passes
 * that document's name and URL to onDocumentClick.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors.ActionRowDefaults
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

class LegalDocumentsTileLambda(
    val documents: List<InvestmentOfferingCreationSummaryLegalDocument>,
    val enabled: Boolean,
    val onDocumentClick: (String, String) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        columnScope.apply {
            // Only top and bottom get listVerticalPadding, and no horizontal padding is added. An
            // empty document list still draws this column, so it takes up just that vertical
            // padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = AppTheme.shapes.listVerticalPadding,
                        bottom = AppTheme.shapes.listVerticalPadding,
                    ),
                content = {
                    documents.forEach { document ->
                        ActionRow(
                            title = document.name,
                            icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.FILE_PDF.code),
                            painter = painterResource(R.drawable.ic_download),
                            colors = ActionRowDefaults.defaultColors()
                                .copy(
                                    iconStartTint = AppTheme.colors.accent,
                                ),
                            enabled = enabled,
                            onClick = remember(onDocumentClick, document) {
                                // Keyed on the callback and the document, so each row reuses its
                                // click handler across recompositions and rebuilds it only when
                                // either key changes.
                                LegalDocumentClickLambda(onDocumentClick, document)
                            },
                        )
                    }
                },
            )
        }
    }
}
