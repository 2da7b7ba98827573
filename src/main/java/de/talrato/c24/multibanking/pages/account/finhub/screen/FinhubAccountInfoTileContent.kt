/*
 * Builds the body of the account-closure info tile as a ColumnScope lambda. It places an
 * info-circle icon and a closure notice in one vertically centered row. The notice fills a string
 * resource with the closure date and the account's displayName2, both read from the shared screen
 * state.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenUiState

internal fun finhubAccountInfoTileContent(
    state: State<FinhubAccountDetailScreenUiState>
): @Composable ColumnScope.() -> Unit {
    return {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            FontAwesomeIcon(
                iconCode = FontAwesomeIcon.INFO_CIRCLE.code
            )

            // Both format arguments fall back to an empty string, so the resource always gets two
            // values. For example, a null closure date with displayName2 "Giro" gives the notice
            // with an empty date slot followed by "Giro".
            val accountClosureDate = state.value.accountClosureDate.orEmpty()
            val accountName = state.value.accountEntity?.displayName2.orEmpty()

            Text(
                text = stringResource(
                    id = R.string.account_detail_account_closure_info_detail_text,
                    accountClosureDate,
                    accountName
                ),
                style = AppTheme.dimensions.infoTextStyle,
                modifier = Modifier.padding(
                    horizontal = 8.dp
                )
            )
        }
    }
}
