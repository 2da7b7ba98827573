/*
 * Draws the fixed body of the creation-timeout tile: a centred alarm image above a centred title
 * and message, all inside a full-width column padded by the theme's content padding. It holds no
 * state, so what it shows depends only on string and drawable resources and the theme.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

object CreationTimeoutTileContent {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.shapes.contentPadding),
        ) {
            // Because padding comes after sizeIn, the 20dp inset falls inside the minimum box: at
            // the 120dp minimum the painter keeps only 120 − 2×20 = 80dp each way.
            Image(
                painter = painterResource(R.drawable.ic_alarm),
                contentDescription = "",
                modifier = Modifier
                    .sizeIn(minWidth = 120.dp, minHeight = 120.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(20.dp),
            )

            // The explicit 17sp fontSize overrides any size in the theme's title style, while the
            // rest of that style still applies. The horizontal padding adds to the column's own
            // padding, so the text sits two content paddings in from the outer edge.
            Text(
                text = stringResource(id = R.string.joint_account_creation_timeout_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = AppTheme.shapes.contentPadding),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.dimensions.titleStyle,
            )
            // Keeps the title and message 4dp apart. The message uses the body style with its own
            // 15sp size and the same double inset.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.joint_account_creation_timeout_message),
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = AppTheme.shapes.contentPadding),
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.dimensions.bodyStyle,
            )
        }
    }
}
