/*
 * Shows a full-width heading from the self_employed_branch_choose string resource, padded and
 * styled with the app theme, followed by an OptionsTile built from the branch data's options. The
 * data and dismiss callback are fixed at construction and read on each invoke.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class BranchChooseTextContent(
    private val branchData: EmploymentBottomSheetData,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.self_employed_branch_choose),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.shapes.horizontalPadding,
                    vertical = AppTheme.shapes.verticalPadding
                ),
            style = AppTheme.dimensions.textStyle
        )

        // Emitted as a sibling after the Text with no wrapping layout, so the caller's container
        // decides how the two are arranged; onDismiss goes only to this tile.
        OptionsTile(
            itemOptions = branchData.options,
            onDismiss = onDismiss
        )
    }
}
