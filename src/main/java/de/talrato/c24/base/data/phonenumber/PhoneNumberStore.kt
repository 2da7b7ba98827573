package de.talrato.c24.base.data.phonenumber

/**
 * Stores and retrieves the user's phone number.
 */
interface PhoneNumberStore {
    fun setPhoneNumber(phoneNumber: String?)

    /**
     * The international call prefixes of the supported regions, e.g. "+49".
     */
    suspend fun getPhoneNumber(): List<String>
}
