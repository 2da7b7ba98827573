/*
 * Chooses where the money-send contact flow goes, based on the contact permission result and the
 * view model's nullable pockets flag. The account state and navigation delegate are read from the
 * view model at call time, and every route gets the money-send contact entry.
 */
package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.PermissionResult

class MoneySendContactNavigator(
    private val permissionState: PermissionResult,
    private val viewModel: MoreTabViewModel
) {

    fun navigate() {
        val currentState: AccountState? = viewModel.accountState
        val source = ContactBookEntryEnum.ContactMoneySend
        val navigationDelegate = viewModel.navigationDelegate
        // Branch order decides ties: a false pockets flag sends even NEVER_ASK_SELECTED to
        // activation, and GRANTED with a null flag matches no route.
        when {
            permissionState == PermissionResult.GRANTED && viewModel.isPocketsFeatureEnabled == true -> {
                NavigationUtils2.navigateToContactList(
                    navigationDelegate, currentState, source
                )
            }

            permissionState == PermissionResult.NOT_GRANTED || viewModel.isPocketsFeatureEnabled == false -> {
                navigationDelegate.navigateToContactActivation(
                    currentState, ContactBookEntryEnum.ContactMoneySend
                )
            }

            else -> if (permissionState == PermissionResult.NEVER_ASK_SELECTED) {
                navigationDelegate.navigateToContactDeclineFragment(currentState, source)
            }
        }
    }
}
