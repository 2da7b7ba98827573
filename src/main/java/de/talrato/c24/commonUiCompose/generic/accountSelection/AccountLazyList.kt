/*
 * Builds one scrolling column with an optional headline, an optional subtitle row and one card per
 * account from the state. Tapping a card sends that account's number to the listener. The list
 * reads state.value directly, so a change to the State recomposes it.
 */
package de.talrato.c24.commonUiCompose.generic.accountSelection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.accountSelection.AccountSelectionUi
import de.talrato.c24.commonUiCompose.components.buttons.FontAwesomeText
import de.talrato.c24.commonUiCompose.components.buttons.itemShape
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun AccountLazyList(
    title: String?,
    subtitle: String?,
    state: State<AccountSelectionState>,
    listener: AccountSelectionListener,
    discreetMode: Boolean,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // The headline item is added only when title is non-null; with both title and subtitle
        // null, the list holds only account cards.
        title?.let {
            item {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    style = AppTheme.dimensions.headline,
                )
            }
        }
        // The subtitle row also reports its clicks to the same listener as the account cards.
        subtitle?.let {
            item {
                FontAwesomeText(
                    text = subtitle,
                    itemClickListener = listener,
                    discreetModeEnabled = discreetMode,
                )
                // The spacer sits in the same item as the subtitle, so the 16 dp gap appears only
                // when a subtitle is shown.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        // An empty accounts list adds no cards, while the title and subtitle still render.
        itemsIndexed(
            items = state.value.accounts,
        ) { index, account ->
            Card(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                shape = itemShape(index = index, count = state.value.accounts.size),
            ) {
                AccountSelectionUi.AccountItem(
                    type = account.account.accountType,
                    accountName = account.account.category,
                    modifier = Modifier.clickable {
                        // Only the account number is sent, so the listener must look the account
                        // up again if it needs more.
                        listener.onAccountSelected(
                            account.account.accountNumber,
                        )
                    },
                    title = account.account.name,
                    subtitle = account.subTitle,
                    icon = account.account.pocketIcon,
                )
            }
        }
    }
}
