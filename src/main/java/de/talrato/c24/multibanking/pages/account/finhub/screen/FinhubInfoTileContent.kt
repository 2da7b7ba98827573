/*
 * Draws a contract-termination info tile: an info-circle icon next to a column holding the text
 * given to the constructor and a localized label styled as a link. Because invoke is an extension
 * on ColumnScope, it can only be called from inside a Column's content lambda.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * A special information tile content that specifically informs about the termination of the
 * contract.
 */
internal class FinhubInfoTileContent(private val terminationInfoTileText: String) {

    @Suppress("FunctionNaming")
    @Composable
    fun ColumnScope.invoke() {
        // Top alignment keeps the icon level with the first line of text when the message wraps
        // over several lines.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            FontAwesomeIcon(iconCode = FontAwesomeIcon.INFO_CIRCLE.code)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 8dp start padding keeps the text clear of the icon, and vertical padding is
                // zero so the two texts sit close together.
                Text(
                    modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                    text = terminationInfoTileText,
                    style = AppTheme.dimensions.bodyText
                )
                // This Text only looks like a link: it sets no click handler of its own.
                Text(
                    modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                    text = stringResource(R.string.account_detail_finhub_terminate_info_link_text),
                    style = AppTheme.dimensions.linkText.copy(color = AppTheme.colors.link),
                )
            }
        }
    }
}
