/*
 * Invoking it returns the stored unconfirmed phone number preference, or null if absent.
 */
package de.talrato.c24.base.data

class UnconfirmedPhoneNumberCoroutine(private val store: LoginRepository) {
    suspend operator fun invoke(): String? {
        return store.preferences.getString("unconfirmed_phone_number", null)
    }
}
