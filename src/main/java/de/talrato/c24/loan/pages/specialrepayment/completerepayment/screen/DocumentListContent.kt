/*
 * Draws one tappable row per document in the success state, framed above and below by a
 * theme-sized spacer, inside a column supplied by the caller. Each row shows a PDF icon, the
 * document's title and subtitle, and a download icon tinted with the primary color. Tapping a row
 * reports that document's fileName through onDocumentClick. The ColumnScope parameter is accepted
 * to fit the (ColumnScope) -> Unit shape but is not otherwise used.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors.ActionRowDefaults
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel.CompleteRepaymentSuccess

internal class DocumentListContent(
    private val state: CompleteRepaymentSuccess,
    private val onDocumentClick: (String) -> Unit
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(tileScope: ColumnScope) {
        Spacer(Modifier.height(AppTheme.shapes.verticalSpacing))
        // Rows follow list order; an empty documents list leaves just the two spacers, and
        // duplicate file names yield separate rows that report the same name.
        state.completeRepaymentDto.documents.forEach { document ->
            ActionRow(
                title = document.title,
                subtitle = document.subtitle,
                icon = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.FILE_PDF.code),
                colors = ActionRowDefaults.defaultColors().copy(
                    endIconTint = AppTheme.colors.primary
                ),
                titleStyle = AppTheme.dimensions.bodyStyle,
                subtitleStyle = AppTheme.dimensions.hintStyle,
                spacing = 0.5f,
                painter = painterResource(R.drawable.ic_download),
                dividerThickness = 1.dp,
                onClick = { onDocumentClick(document.fileName) }
            )
        }
        // The closing spacer mirrors the opening one, so the list gets equal padding above and
        // below.
        Spacer(Modifier.height(AppTheme.shapes.verticalSpacing))
    }
}
