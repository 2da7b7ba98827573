/*
 * Publishes growing prefixes of the number, one every half second.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel

import kotlinx.coroutines.delay

internal suspend fun PhoneNumberVerificationViewModel.revealPhoneNumber(number: String) {
    // Posts the first 1, 2, 3 and 4 characters over about two seconds. A number shorter than four
    // characters makes `substring` throw.
    for (i in 0..3) {
        val actual = number.substring(0, i + 1)
        blockedState.postValue(actual)
        delay(500L)
    }
}
