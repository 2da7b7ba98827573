/*
 * Works out the contacts permission state for the send-money sheet and reports it to the
 * fragment's view model as a PermissionResult. The three cases are checked in order, and the first
 * that matches decides the result.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney

import android.Manifest
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.PermissionResult

class ContactsPermissionCheck(
    private val fragment: SendMoneyBottomSheetFragment
) {
    fun run() = with(fragment) {
        when {
            // The context!! depends on the null check just before it in the same condition;
            // without a context, the check moves on to the rationale case.
            context != null &&
                NavigationUtils2.hasPermission(context!!, Manifest.permission.READ_CONTACTS) -> {
                // Permission is already granted
                viewModel.handlePermissionStatus(PermissionResult.GRANTED)
            }
            // When the rationale check returns true, the view model receives NEVER_ASK_SELECTED;
            // in every other case it receives NOT_GRANTED.
            NavigationUtils2.shouldShowContactsRationale(this) -> {
                viewModel.handlePermissionStatus(PermissionResult.NEVER_ASK_SELECTED)
            }
            else -> {
                viewModel.handlePermissionStatus(PermissionResult.NOT_GRANTED)
            }
        }
    }
}
