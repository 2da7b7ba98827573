package de.talrato.c24.base.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The sheet's own surface: full width, the top corners rounded with the theme corner radius, in
 * the theme background colour; [content] is laid out in a column on it.
 */
@Composable
fun BottomSheetSurface(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val radius = AppTheme.dimens.cornerRadius
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = radius, topEnd = radius),
        color = AppTheme.colors.background,
    ) {
        Column(content = content)
    }
}
