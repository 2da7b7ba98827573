/*
 * Stores every argument of one AccountDetailRow call, along with its two changed masks and its
 * default mask, so the row can be drawn again later with the same inputs. Invoking it with a
 * composer passes all fields back in their original order and adjusts only the changed masks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.accountdetailrow

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import androidx.compose.runtime.updateChangedFlags

// Re-invokes the row with the same arguments when its scope is recomposed.
class AccountDetailRowUpdater(
    val accountType: AccountType,
    val title: String,
    val modifier: Modifier,
    val text: String,
    val secondaryText: String?,
    val indented: Boolean,
    val showAlarm: Boolean,
    val showShared: Boolean,
    val showLink: Boolean,
    val pocketIcon: PocketIconData?,
    val onClick: () -> Unit,
    val onTrailingClick: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Setting bit 0 of the first mask makes the row run its body instead of skipping it. The
        // default mask passes through untouched, so defaulted parameters stay defaulted.
        val updatedChanged = updateChangedFlags(changed or 1)
        val updatedChanged1 = updateChangedFlags(changed1)
        AccountDetailRow(
            accountType,
            title,
            modifier,
            text,
            secondaryText,
            indented,
            showAlarm,
            showShared,
            showLink,
            pocketIcon,
            onClick,
            onTrailingClick,
            composer,
            updatedChanged,
            updatedChanged1,
            default
        )
    }
}
