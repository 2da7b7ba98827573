package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.IconFamily
import de.talrato.c24.commonUiCompose.components.IconSpec
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope

class OptionItemContent(
    val options: List<SelectOption>,
    val scope: CoroutineScope,
    val onSelect: (String) -> Unit,
    val state: SheetState,
    val onAction: () -> Unit
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItem: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
        composer: Composer,
        changedValue: Int
    ) {
        var changed = changedValue
        // Fill in the change flags of the item scope and the index when the caller left them open
        if (changed and 0xe == 0) {
            changed = changed or if (composer.changed(lazyItem)) 4 else 2
        }
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        if (changed and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index comes from a lazy list sized by options.size, so this lookup stays in range.
            val option = options[index]
            composer.startReplaceableGroup(-1711344239)
            val iconName = option.iconName
            // Options without iconName get no leading icon; when present, the name doubles as the
            // icon's content description.
            val icon = if (iconName != null) {
                IconSpec(
                    type = IconFamily.FA,
                    contentDescription = iconName
                )
            } else {
                null
            }

            // A new OptionItemAction is built on every recomposition, so each click carries the
            // option for this index.
            ActionRow(
                title = option.title, modifier = Modifier.defaultMinSize(minHeight = 60f.dp),
                titleStyle = AppTheme.typography(composer).listItem, leadingIcon = icon,
                onClick = OptionItemAction(
                    scope = scope, onSelect = onSelect, option = option,
                    state = state, onAction = onAction ),
                composer = composer, changed = 1073741872, changed1 = 0, changed2 = 0
            )
            composer.endReplaceableGroup()
        }
    }
}
