/*
 * When the view model holds a contact with a phone number, pops the navigator's back stack to the
 * contact message destination; otherwise does nothing.
 */
package de.talrato.c24.payment.contact.confirmation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationUtils2

internal fun ContactConfirmationViewModel.navigateToMessage() {
    contactBookItem?.phoneNumber?.let {
        NavigationUtils2.popBackStackTo(appNavigator, R.id.contactMessageFragment, false)
    }
}
