package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The bar that keeps a screen's buttons stuck to its bottom edge: a raised surface over the
 * content, above the navigation bar, with the sticky button paddings of the theme (the same as
 * [de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton]'s). The buttons stack in
 * [content], centred.
 */
@Composable
fun StickyButtonBar(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = AppTheme.colors.surface,
        shadowElevation = AppTheme.dimens.elevationHigh,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(
                    start = AppTheme.dimens.horizontalPadding,
                    end = AppTheme.dimens.horizontalPadding,
                    top = AppTheme.dimens.stickyButtonTopPadding,
                    bottom = AppTheme.dimens.stickyButtonBottomPadding,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}

/**
 * Bottom bars holding buttons.
 */
object ButtonBars {

    /**
     * [StickyButtonBar] whose buttons stand side by side in a row, centred.
     */
    @Composable
    fun StickyBottomBar(
        content: @Composable RowScope.() -> Unit,
    ) {
        StickyButtonBar {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        }
    }
}
