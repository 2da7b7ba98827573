/*
 * Shows each received message as a snackbar on the fragment; no navigation happens.
 */
package de.talrato.c24.signup.pages.account.address.base

import de.talrato.c24.base.navigation.showSnackbar

internal class NavigateOnMessageAction(private val fragment: AddressBaseFragment) {

    suspend operator fun invoke(message: String) {
        fragment.showSnackbar(message)
    }
}
