/*
 * Draws the static error body: a centred warning icon, a headline and an explanatory message,
 * stacked in a full-width column. The text comes from string resources. It holds no state and
 * takes no listener, so any caller with a ColumnScope receiver can render it.
 */
package de.talrato.c24.account.pages.closure.jointAccountError.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.base.navigation.FontAwesomeIcon
internal object JointAccountErrorBody {
    @Composable
    fun ColumnScope.Content() {
        // Children are centred horizontally; the texts also align to the centre and use centred
        // text, so wrapped lines stay centred too.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.shapes.contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            FontAwesomeIcon(
                iconCode = FontAwesomeIcon.CIRCLE_EXCLAMATION.code,
                modifier = Modifier.padding(16.dp),
                size = 83.dp,
            )
            // The headline gets contentSpacing padding on every side, which also sets the gap
            // between it and the icon above.
            Text(
                text = stringResource(R.string.account_closure_joint_error_headline),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(AppTheme.shapes.contentSpacing),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h2,
            )
            // The message uses only horizontal padding, so the headline's bottom padding is the
            // only gap above it.
            Text(
                text = stringResource(R.string.account_closure_joint_error_message),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = AppTheme.shapes.horizontalSpacing),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
            // This trailing spacer keeps the message clear of the tile's bottom edge by one
            // contentSpacing.
            Spacer(modifier = Modifier.height(AppTheme.shapes.contentSpacing))
        }
    }
}
