package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus

/**
 * Body of the salary split edit screen: its dialogs, the loading overlay and the list of split
 * accounts ([LazySalarySplitItems]). [showBackDialog] shows the leave-without-saving dialog.
 */
@Composable
fun SalarySplitEditContent(
    salarySplit: SalarySplitStatus,
    screen: SalarySplitEditScreen,
    showBackDialog: MutableState<Boolean>,
) {
    val listState = rememberLazyListState()
    Column {
        LazySalarySplitItems(salarySplit, screen, showBackDialog)(this, listState)
    }
}
