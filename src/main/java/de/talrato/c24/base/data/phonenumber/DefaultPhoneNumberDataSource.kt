/*
 * Saves a sign-up phone number in preferences and lists the supported calling codes with a leading
 * plus.
 */
package de.talrato.c24.base.data.phonenumber

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import kotlinx.coroutines.withContext

class DefaultPhoneNumberDataSource(
    private val prefsUtil: PreferenceStore,
    private val phoneNumberHelper: PhoneNumberValidator,
    private val schedulerProvider: CoroutineDispatchers
) : PhoneNumberStore {
    override fun setPhoneNumber(phoneNumber: String?) {
        // The value goes under the key sign_up_phone, and a null number is passed to the store as
        // it is.
        prefsUtil.putString("sign_up_phone", phoneNumber, 0, null)
    }

    /**
     * Runs on the default dispatcher, so the region lookup and the string mapping stay off the
     * caller's thread.
     */
    override suspend fun getPhoneNumber(): List<String> = withContext(schedulerProvider.default) {
        // Each supported calling code gains a plus, so 7 becomes "+7".
        phoneNumberHelper.getSupportedRegions()
            .map { "+${it.toString()}" }
    }
}
