package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * One account row of a percentage split: the pocket icon or account logo, the account name and its
 * share in percent. Moving the slider (0 to the row's maxLimit) hands the new percentage to
 * [splitValueLabel], which checks it and takes it into the split.
 */
@Composable
fun SalarySplitPercentageItem(
    splitValueLabel: (Int) -> Boolean,
    data: SalarySplitAccountData,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same 40 dp icon slot as the amount rows, so both kinds of rows line up.
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(40.dp),
        ) {
            if (data.isPocket && data.pocketIconData != null) {
                PocketIcon(pocketIconData = data.pocketIconData, modifier = Modifier.size(40.dp))
            } else {
                AccountLogo(data.icon, data.accountType, Modifier.size(40.dp))
            }
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(text = data.accountName, style = AppTheme.typography.body)
            Slider(
                value = data.percentageValue.toFloat(),
                onValueChange = { splitValueLabel(it.toInt()) },
                valueRange = 0f..data.maxLimit.toFloat(),
            )
        }
        Text(
            text = "${data.percentageValue} %",
            modifier = Modifier.padding(start = 8.dp),
            style = AppTheme.typography.body,
        )
    }
}
