/*
 * Draws the fingerprint drawable as a decorative icon with a null content description, so
 * accessibility services skip it, sized to the theme's large spacing. It is declared on RowScope,
 * so it can only be called inside a Row.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
private fun RowScope.FingerprintIconContent() {
    Icon(
        painter = painterResource(id = R.drawable.ic_fingerprint),
        contentDescription = null,
        modifier = Modifier.size(AppTheme.dimensions.largeSpacing)
    )
}
