/*
 * Shows a full-width heading from the self_employed_craftsmen_text string resource, padded and
 * styled with the app theme, then an OptionsTile listing the craftsman data's options. The held
 * data and dismiss callback are read again on every invoke.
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

internal class CraftsmanTextContent(
    private val craftsmanData: CraftsmanBottomSheetData,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.self_employed_craftsmen_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.shapes.horizontalPadding,
                    vertical = AppTheme.shapes.verticalPadding
                ),
            style = AppTheme.dimensions.textStyle
        )

        // Placed after the heading with no wrapping layout, so the caller's container sets the
        // arrangement; the Text ignores onDismiss, which goes only to this tile.
        OptionsTile(
            itemOptions = craftsmanData.options,
            onDismiss = onDismiss
        )
    }
}
