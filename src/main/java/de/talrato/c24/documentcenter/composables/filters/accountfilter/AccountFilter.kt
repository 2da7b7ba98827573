/*
 * One selectable account or pocket row of the document center's account filter sheet. It is drawn
 * from an AccountFilterData and reports through MainScreenCallbacks. The checkbox shows the
 * model's isChecked and keeps no state of its own, so it changes only when the caller passes a new
 * model. Both click handlers are built from the same callback and model.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.AccountLogo
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.AccountFilterData

/**
 * One row of the account filter sheet: the pocket icon (pockets with [iconData]) or the account
 * logo, title and subtitle, and a checkbox showing [AccountFilterData.isChecked]. A click on the
 * row or the checkbox sends the account's id to the callback ([AccountFilterSelectAction],
 * [AccountFilterSelectHandler]). With [isBlurred] the subtitle is blurred.
 */
@Composable
internal fun AccountFilter(
    accountModel: AccountFilterData,
    callback: MainScreenCallbacks,
    isPocket: Boolean,
    modifier: Modifier = Modifier,
    iconData: PocketIconData? = null,
    isBlurred: Boolean = false,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableSingle(onClick = AccountFilterSelectAction(callback, accountModel))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A pocket icon needs both isPocket and a non-null iconData. isPocket with null iconData
        // falls back to the account logo, just as any non-pocket row does.
        if (isPocket && iconData != null) {
            PocketIcon(iconData, Modifier.size(AppTheme.dimensions.accountLogoSize))
        } else {
            // The account group is passed as null, so only the model's icon is given to
            // AccountLogo.
            AccountLogo(accountModel.icon, null, Modifier.size(AppTheme.dimensions.accountLogoSize))
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
        ) {
            Text(
                text = accountModel.title,
                style = AppTheme.typography.tileTitle,
            )
            // Only the subtitle is blurred, by 8 dp, and only when isBlurred is set; the title
            // always stays readable.
            Text(
                text = accountModel.subtitle,
                modifier = if (isBlurred) Modifier.blur(8.dp) else Modifier,
                style = AppTheme.typography.tileSubtitle,
            )
        }
        // Sits after the weighted text column, so it stays at the row's right edge whatever the
        // length of the title.
        Checkbox(
            checked = accountModel.isChecked,
            onCheckedChange = AccountFilterSelectHandler(callback, accountModel),
        )
    }
}
