/*
 * Holds state and collaborators for the contact permission decline screen. The action and job
 * classes in this package read its public fields and emit into its flows, so the view model does
 * not do that work itself. Dialog events start as null and the loading flag starts as false, each
 * in a MutableStateFlow.
 */
package de.talrato.c24.payment.contact.permissionDecline.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.contact.permissionDecline.ContactPermissionDeclineFragmentArgs
import de.talrato.c24.payment.contact.usecases.ContactSettingsUpdater
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.signup.composables.promocodeBottomSheet.readOnly
import kotlinx.coroutines.flow.MutableStateFlow

internal class PermissionDeclineViewModel(
    app: Application,
    val updateContactBookSettingsUseCase: ContactSettingsUpdater,
    val textProvider: PluralStringResources,
    val zendeskData: ZendeskData,
    val navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : BasePageViewModel(app) {
    override var trackingScreen: String = "contactBookAllowAdressbook"
    /**
     * Set only in onCreate from the fragment argument bundle; reading it earlier, as the granted
     * branch of PermissionDeclineDialogJob does, throws UninitializedPropertyAccessException.
     */
    internal lateinit var contactBookEntryEnum: ContactBookEntryEnum

    val dialogEvents: MutableStateFlow<ConsumableValue<DialogData>?> =
        MutableStateFlow(null)
    /**
     * Same object as dialogEvents, not a read-only view, so writes through either name reach the
     * same collectors.
     */
    val dialogEventsFlow: MutableStateFlow<ConsumableValue<DialogData>?> = dialogEvents
    override fun onCreate(bundle: Bundle) {
        contactBookEntryEnum = ContactPermissionDeclineFragmentArgs.fromBundle(bundle).contactBookEntry
    }

    val loadingState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val loadingStateFlow = loadingState.readOnly()
}
