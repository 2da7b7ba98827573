/*
 * Previews a decorative 24 dp icon tinted with the theme icon color, drawn on its own without an
 * account row.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A null content description marks the icon as decorative, so accessibility services skip it.
 */
internal val UnionIconPreviewLambda: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_union),
        null,
        Modifier.size(24.dp),
        AppTheme.colors.iconTint
    )
}
