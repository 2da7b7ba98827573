/*
 * Picks the money-send contact destination from a permission result and the start page state: the
 * contact list opens when permission is GRANTED or the contact book is already enabled, otherwise
 * the user is routed to the activation or the decline screen.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.PermissionResult

/**
 * Navigates to the contact list or to the contact permission screens,
 * depending on the permission result.
 */
class ContactPermissionNavigator(
    private val permission: PermissionResult,
    private val viewModel: StartPageViewModel,
) {
    suspend operator fun invoke() {
    // Inside this branch contactBookEnabled is false, so only the permission value decides:
    // NOT_GRANTED leads to activation, NEVER_ASK_SELECTED leads to the decline screen, and any
    // other value navigates nowhere.
    if (permission != PermissionResult.GRANTED && !viewModel.startPageState.contactBookEnabled) {
        if (permission == PermissionResult.NOT_GRANTED ||
            viewModel.startPageState.contactBookEnabled
        ) {
            viewModel.navigationDelegate
                .navigateToContactActivation(
                    state = viewModel.startPageState.accountStatus,
                    contactBookEntry = ContactBookEntryEnum.ContactMoneySend
                )
        } else if (permission == PermissionResult.NEVER_ASK_SELECTED) {
            viewModel.startPageState.accountStatus.let { status ->
                viewModel.navigationDelegate
                    .navigateToContactDeclineFragment(
                        state = status,
                        contactBookEntry = ContactBookEntryEnum.ContactMoneySend
                    )
            }
        }
    } else {
        NavigationUtils2.navigateToContactList(
            navigationDelegate = viewModel.navigationDelegate,
            payLoadData = viewModel.startPageState.accountStatus,
            flow = ContactBookEntryEnum.ContactMoneySend
        )
    }
    }
}
