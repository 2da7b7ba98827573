/*
 * Draws the 24 dp info image shown inside the BalanceIcon info button, with a fixed English
 * content description for accessibility services.
 */
package de.talrato.c24.commonUiCompose.components.accountheader.balanceicon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R

@Composable
fun InfoIconContent() {
    Image(
        painter = painterResource(id = R.drawable.info_icon),
        contentDescription = "info icon",
        modifier = Modifier.size(24.dp),
    )
}
