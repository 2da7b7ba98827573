/*
 * Lays out the centered body of the savings target info screen: an illustration with a height cap,
 * then a headline and a subtitle. Each text comes from string resources, is centered, has 32 dp
 * side padding and has a 16 dp gap above it. As an extension invoke on ColumnScope, it can only be
 * called within a column's scope, and it nests its own column to center the three items
 * horizontally.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.info.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Layout for the savings target info screen
 */
object SavingsTargetInfoScreenContent {
    @Composable
    operator fun ColumnScope.invoke() = Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description makes accessibility services skip the image, and the modifier
        // keeps its height at no more than 250 dp.
        Image(
            painter = painterResource(id = R.drawable.ic_savings_rule_discover),
            contentDescription = null,
            modifier = Modifier.heightIn(max = 250.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The headline and subtitle differ only in their string resource and theme style.
        stringResource(R.string.savings_target_info_headline)
            .let { headline ->
                Text(
                    text = headline,
                    modifier = Modifier.padding(horizontal = 32.dp),
                    textAlign = TextAlign.Center,
                    style = AppTheme.dimensions.headline
                )
            }

        Spacer(modifier = Modifier.height(16.dp))
        stringResource(R.string.savings_target_info_subtitle)
            .let { subtitle ->
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(horizontal = 32.dp),
                    textAlign = TextAlign.Center,
                    style = AppTheme.dimensions.subtitle
                )
            }
    }
}
