/*
 * Fills the confirmation screen once per creation: onCreate decodes the screen's navigation
 * arguments, keeps the contact and picks the headline and HTML message from string resources by
 * transaction type. The screen reads both texts through the read-only StateFlows, which hold empty
 * strings until onCreate has run.
 */
package de.talrato.c24.payment.contact.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.contact.confirmation.ContactMoneySendConfirmationFragmentArgs
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.message.enums.ContactTransactionType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Confirms that money was sent to a contact or requested from one; done leads back to the chat with
 * the contact.
 */
class ContactConfirmationViewModel(
    application: Application,
    val appNavigator: AppNavigator,
) : BasePageViewModel(application) {

    /**
     * Null until onCreate has stored the contact from the arguments.
     */
    var contactBookItem: ContactBookItem? = null

    private val mutableText = MutableStateFlow("")
    private val mutableHtml = MutableStateFlow("")

    /** The headline. */
    val text: StateFlow<String> = mutableText

    /** The message below the headline, as HTML. */
    val html: StateFlow<String> = mutableHtml

    override fun onCreate(arguments: Bundle) {
        val args = ContactMoneySendConfirmationFragmentArgs.fromBundle(arguments)
        val contact = args.contactBookItem
        contactBookItem = contact
        // Send fills the amount and name into the message; Request shows fixed texts that use
        // neither.
        when (args.contactTransactionType) {
            ContactTransactionType.Send -> {
                mutableText.value = getApp().getString(R.string.money_transfer_confirmation_success_title)
                // A null amount or name is inserted as an empty string, so both format arguments
                // are always strings.
                mutableHtml.value = getApp().getString(
                    R.string.money_transfer_confirmation_success_message,
                    contact.amount.orEmpty(),
                    contact.name.orEmpty(),
                )
            }

            ContactTransactionType.Request -> {
                mutableText.value = getApp().getString(R.string.contact_money_request_info_title)
                mutableHtml.value = getApp().getString(R.string.contact_money_request_info_message)
            }
        }
    }
}
