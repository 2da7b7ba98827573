/*
 * Renders one body-styled text from the contract_withdraw_wrong_details_info resource.
 * ScreenContent places it inside an InfoTile only when the state's showInfo flag is set.
 */
package de.talrato.c24.insights.pages.contracts.withdraw.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun InfoTileContent() {
    Text(
        text = stringResource(id = R.string.contract_withdraw_wrong_details_info),
        style = AppTheme.dimensions.bodyStyle,
    )
}
