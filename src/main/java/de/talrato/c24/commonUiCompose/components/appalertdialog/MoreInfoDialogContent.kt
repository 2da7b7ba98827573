package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import de.talrato.c24.commonUiCompose.components.buttons.ButtonComponentsKt
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.base.navigation.NavigationComposables
import de.c24.bankapp.R
import androidx.compose.ui.res.stringResource

class MoreInfoDialogContent(val message: String, val onDismiss: () -> Unit): Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // If capitalizeFirst returns null, the link text falls back to an empty string.
            val linkText = ButtonComponentsKt.capitalizeFirst(
                stringResource(composer, R.string.more_information)
            ) ?: ""
            // Remembered click action, recreated when onDismiss changes
            composer.startReplaceableGroup(-1533710469)
            val onDismissChanged = composer.changed(onDismiss)
            var clickAction = composer.rememberedValue()
            // Composer.Empty marks the first pass. Building the wrapper only then, or when
            // onDismiss changes, keeps one link action across recompositions.
            if (onDismissChanged || clickAction === Composer.Empty) {
                clickAction = ClickWrapper(onDismiss)
                composer.updateRememberedValue(clickAction)
            }
            composer.endReplaceableGroup()
            // The single link. The cast holds because this slot only ever receives the
            // ClickWrapper stored above.
            val links = listOf(
                LinkInfo(
                    linkText,
                    clickAction as () -> Unit
                )
            )
            // 14 sp text with 20 sp line height
            val unbrandedStyle = (AppTheme.typography(composer).body).copy(
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )
            NavigationComposables.TextWithLinks(message, links, null, unbrandedStyle, 0L, null, null, composer, 0, 116)
        }
    }

}
