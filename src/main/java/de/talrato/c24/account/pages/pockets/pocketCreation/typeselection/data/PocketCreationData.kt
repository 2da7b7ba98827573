/*
 * Bundles the main and joint account inputs for pocket creation: per-account status lists,
 * nullable states and pocket limits, a flag for whether main-account errors block, and the bank
 * accounts offered for selection.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data

import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoEntity
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.BankAccount

data class PocketCreationData(
    val mainAccountErrors: List<MainAccountStatus>,
    val mainAccountState: AccountState?,
    val mainAccountPocketLimit: Int?,
    val mainAccountPocketCreationInfo: PocketCreationInfoEntity?,
    val isMainAccountErrorBlocking: Boolean,
    val hasJointAccount: Boolean,
    val jointAccountErrors: List<MainAccountStatus>,
    val jointAccountState: AccountState?,
    val jointAccountPocketLimit: Int?,
    val pocketSelectionAccountList: List<BankAccount>
)
