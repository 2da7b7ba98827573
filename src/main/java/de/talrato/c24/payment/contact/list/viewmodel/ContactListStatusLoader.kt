/*
 * Prepares the contact list screen and syncs contacts. It shows a skeleton, sets the title from
 * the entry mode, and saves the new contact-access value if the permission changed. It then either
 * requests the contact book or uploads all contacts. The finally block resets the upload state to
 * None even when a step throws, so the skeleton cannot stay on screen.
 */
package de.talrato.c24.payment.contact.list.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.payment.contact.list.ContactListFragmentArgs

class ContactListStatusLoader(
    private val viewModel: ContactListViewModel,
    private val options: ContactListFragmentArgs
    ) {
    suspend operator fun invoke() {
        try {
            viewModel.uploadState.value = LoadingState.Skeleton
            // This when is used as an expression, so it must cover every entry value; adding a new
            // entry value without a branch here fails to compile.
            viewModel.contactFilter.value = when (viewModel.contactBookEntry) {
                ContactBookEntryEnum.ContactMoneySend -> {
                    viewModel.getApp().getString(R.string.contact_transfer_title)
                }
                ContactBookEntryEnum.ContactMoneyReceive -> {
                    viewModel.getApp().getString(R.string.contact_money_receive_list_screen_title)
                }
            }

            val contactSyncSetting = viewModel.hasContactAccessSettingChangedUseCase.checkPermissionState()
            if (contactSyncSetting.hasPermissionChanged) {
                // The new access value is saved before the sync path is chosen, and the same
                // change flag also forces a full upload below.
                viewModel.updateContactBookSettingsUseCase.updateContactSettings(
                    contactAccess = contactSyncSetting.permissionAccessValue
                )
            }
            // Upload all contacts if the args require it, the permission changed or the use case asks for it;
            // otherwise only request the contact book.
            if (
                !options.isContactSyncRequired && !contactSyncSetting.hasPermissionChanged && !viewModel.isContactSyncRequiredUseCase.importContactsIfEligible()
            ) {
                viewModel.requestContactUseCase.syncContactBook()
            } else {
                viewModel.uploadContactUseCase.syncContacts()
            }
        } finally {
            viewModel.uploadState.value = LoadingState.None
        }
    }
}
