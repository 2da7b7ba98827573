/*
 * Imports and uploads contacts when eligible, then updates contact book settings if contact
 * permission has changed.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class ContactSyncJob(private val viewModel: LoginJobs) {
  suspend fun run() {
    if (viewModel.isContactSyncRequiredUseCase.importContactsIfEligible()) {
      viewModel.uploadContactUseCase.syncContacts()
    }
    // The permission check runs whether or not the sync above happened, and settings are written
    // only on a change.
    val contactAccessChangedResult = viewModel.hasContactAccessSettingChangedUseCase.checkPermissionState()
    if (contactAccessChangedResult.hasPermissionChanged) {
      val permissionState = contactAccessChangedResult.permissionAccessValue
      viewModel.updateContactBookSettingsUseCase.updateContactSettings(permissionState)
    }
  }
}
