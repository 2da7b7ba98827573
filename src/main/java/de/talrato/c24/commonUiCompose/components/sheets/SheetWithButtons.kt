/*
 * Shows a modal bottom sheet with a title, an optional subtitle, a primary action button and a
 * secondary text button. The sheet's own dismiss request and the secondary button share one hide
 * path. That path animates the sheet closed and then calls onDismiss, so the caller can drop the
 * sheet from composition after the animation has run. The primary button only calls onPrimaryClick
 * and never hides the sheet itself.
 */
package de.talrato.c24.commonUiCompose.components.sheets

import androidx.compose.foundation.layout.Column
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.buttons.C24PrimaryButton
import de.talrato.c24.commonUiCompose.components.buttons.C24TextButton
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun SheetWithButtons(
    title: String,
    subtitle: String?,
    onDismiss: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    primaryButtonText: String = "Continue",
    enabled: Boolean = true,
    secondaryButtonText: String = "Cancel",
) {
    // Remembered across recompositions, so the hide animation below acts on the same sheet that
    // ModalBottomSheet shows.
    val sheetState = rememberModalBottomSheetState()

    val scope = rememberCoroutineScope()
    // Animates the sheet away first, then reports the dismissal
    val launchHide: () -> Unit = {
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion {
            onDismiss()
        }
    }

    // The content insets keep only the bottom navigation bar inset, taken as if the bar were
    // visible, so the buttons stay clear of it even while it is hidden.
    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = launchHide,
        sheetState = sheetState,
        containerColor = AppTheme.colors.ground05,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets.navigationBarsIgnoringVisibility.only(WindowInsetsSides.Bottom) },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            ) {
                Text(
                    text = title,
                    style = AppTheme.typography.bodyBoldLarge,
                )
                // With a null subtitle, both the small spacer and the text are skipped, so the
                // title sits directly above the medium gap.
                if (subtitle != null) {
                    Spacer(Modifier.padding(bottom = AppTheme.padding.s))
                    Text(
                        text = subtitle,
                        style = AppTheme.typography.bodySmall,
                        textAlign = TextAlign.Justify,
                    )
                }
                Spacer(Modifier.padding(bottom = AppTheme.padding.m))

                // Modifiers are immutable, so adding padding for the secondary button builds a new
                // chain and leaves the primary button's modifier unchanged.
                val buttonModifier = Modifier
                    .fillMaxWidth()
                // enabled applies only here, so the secondary button can still close the sheet
                // while the primary action is disabled.
                C24PrimaryButton(
                    text = primaryButtonText,
                    modifier = buttonModifier,
                    onClick = onPrimaryClick,
                    enabled = enabled,
                    horizontalPadding = 0.dp,
                )
                // The 8.dp top padding sets the gap between the two buttons.
                C24TextButton(
                    secondaryButtonText,
                    modifier = buttonModifier.padding(top = 8.dp),
                    onClick = launchHide,
                    horizontalPadding = 0.dp,
                )
                Spacer(Modifier.padding(bottom = AppTheme.padding.m))
            }
        },
    )
}
