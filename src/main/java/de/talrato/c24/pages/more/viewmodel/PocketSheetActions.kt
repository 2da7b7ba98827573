package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.account.pages.moreTab.sheet.pocketSheet.MoreTabPocketSelectionSheetState
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.navigateToPocketCreation
import de.talrato.c24.base.pockets.data.PocketEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A pocket picked in the pocket sheet (by its number): the pocket opens and the sheet closes
 * (see selectPocketCoroutine). A number matching none of the listed pockets changes nothing.
 */
internal suspend fun MoreTabViewModel.sheetUpdater(
    sheetState: MutableStateFlow<MoreTabPocketSelectionSheetState?>,
    pockets: List<PocketEntity>,
    pocketNumber: String
) {
    if (sheetState.value == null) return
    val pocket = pockets.find { it.pocketNumber == pocketNumber } ?: return
    selectPocketCoroutine(pocket.accountNumber)
}

/**
 * The sheet's confirm button: the sheet closes and a new pocket is created for the main account
 * (its lock state decides what the creation offers).
 */
internal suspend fun pocketSheetAction(
    sheetState: MutableStateFlow<MoreTabPocketSelectionSheetState?>,
    pockets: List<PocketEntity>,
    navigationDelegate: AppNavigator,
    bankAccountRepository: BankAccountRepository
) {
    sheetState.update { it?.copy(isSheetVisible = false, pocketList = pockets) }
    navigateToPocketCreation(navigationDelegate, bankAccountRepository.getDefaultAccountState())
}
