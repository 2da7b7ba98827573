/*
 * Sends the user back by popping the navigator's back stack; it contains no suspending call.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo

internal suspend fun PhoneNumberVerificationViewModel.showSupport(navigator: AppNavigator) {
    navigator.popBackStackTo()
}
