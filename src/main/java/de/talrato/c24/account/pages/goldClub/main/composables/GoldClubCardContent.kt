/*
 * Renders the gold club card body as a full-width ConstraintLayout, padded by the theme's
 * goldClubListCard value. Its children come from GoldClubHotlineContent, and the click callback
 * given to this class is passed through as that content's link action.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding

class GoldClubCardContent(
    private val onClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        val fullWidth = Modifier.fillMaxWidth()
        // Padding comes after fillMaxWidth, so the layout still spans the full width and the
        // padding insets its content inside that width.
        val constraintLayout =
            fullWidth.padding(
                AppTheme.shapes.goldClubListCard
            )
        // ConstraintLayout remembers its measurer, scope and remeasure state itself.
        ConstraintLayout(constraintLayout, content = GoldClubHotlineContent(onClick))
    }
}
