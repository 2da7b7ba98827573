/*
 * Supplies the fixed explanation content of the bottom sheet: three rows stacked top to bottom,
 * each with an icon and text, with spacers between them. The lambda is kept in an object property,
 * so every reference returns the same instance. BottomSheetContent passes it to BasicTile as that
 * tile's content.
 */
package de.talrato.c24.security.composables.jointAccountBottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.ContentSection
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal object ExplanationRowsContent {

    /**
     * Typed as a ColumnScope extension to match the content slot it is passed into. The rows show
     * the three explanation strings in order, and each uses the same icon, a 24 dp icon size and 4
     * dp spacing.
     */
    val Instance: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.dimensions.b),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ContentSection(
                subTitle = stringResource(R.string.joint_account_bottom_sheet_explanation_first),
                icon = R.drawable.ic_check_info_row,
                iconSize = 24.dp,
                spacing = 4.dp
            )

            // Spacers go only between rows, so three rows get two gaps and none follows the last
            // row.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.b))

            ContentSection(
                subTitle = stringResource(R.string.joint_account_bottom_sheet_explanation_second),
                icon = R.drawable.ic_check_info_row,
                iconSize = 24.dp,
                spacing = 4.dp
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.b))

            ContentSection(
                subTitle = stringResource(R.string.joint_account_bottom_sheet_explanation_third),
                icon = R.drawable.ic_check_info_row,
                iconSize = 24.dp,
                spacing = 4.dp
            )
        }
    }
}
