package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowColors
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowDefaults
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowKt2
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountryState
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One row per tax country: the country name as title, the tax number or a placeholder as subtitle,
 * and a trash-can icon at the end.
 */
class TaxInformationTileContent(
    private val item: TaxCountryState,
    private val actions: TaxInfoViewModelEvents
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skip when nothing relevant changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val title = item.accountCountry.displayName()
        val titleStyle: TextStyle
        // A non-null errorText only recolors the title with the theme's error color; the error
        // text itself is not shown in this row.
        if (item.errorText == null) {
            // Each branch opens a group with its own key, so the two title styles are kept apart
            // across recompositions.
            composer.startReplaceableGroup(-425327778)
            titleStyle = AppTheme.typography(composer).tileTitle
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-425229756)
            titleStyle = (AppTheme.typography(composer).tileTitle).copy(
                color = AppTheme.colors(composer).base.error,
            )
            composer.endReplaceableGroup()
        }
        val defaultColors = ActionRowDefaults.defaultColors(composer)
        // The default row colors, with one color replaced by the theme's secondary color.
        val rowColors = ActionRowColors.copy(defaultColors, 0L, AppTheme.colors(composer).secondary, 0L, 13)
        val tin = item.tin
        // With no tin the placeholder is shown instead, in the secondary color so it differs from
        // a real number.
        val subtitle = tin ?: item.placeholder
        val subtitleStyle: TextStyle
        if (tin == null) {
            composer.startReplaceableGroup(-424730904)
            subtitleStyle = (AppTheme.typography(composer).tileSubtitle).copy(
                color = AppTheme.colors(composer).secondary,
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-424553336)
            subtitleStyle = AppTheme.typography(composer).tileSubtitle
            composer.endReplaceableGroup()
        }
        val endIcon = painterResource(composer, R.drawable.ic_trash_can)
        val fillWidth = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
        ActionRowKt2.ActionRow(
            title, fillWidth.padding(vertical = 4.0f.dp), 0.0f, titleStyle, false,
            subtitle, subtitleStyle, false, null, null, 0.0f, rowColors, 0L, null, false, false, endIcon, 0.0f,
            false, false, TaxItemSelectAction(actions, item), TaxItemRemoveAction(actions, item), null,
            composer, 48, 2097152, 0, 5175188
        )
    }
}
