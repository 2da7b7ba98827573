package de.talrato.android.sofortident.core.shared.data

import android.content.Context

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import javax.inject.Inject

class PhoneNumberUtils @Inject constructor(
    context: Context
) {
    private val util: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)

    /**
     * Returns null instead of throwing when NumberParseException is raised for the input. DEFAULT_REGION is passed
     * with every number.
     */
    fun formatNumber(phoneNumberString: String?): String? = try {
        val phoneNumber: Phonenumber.PhoneNumber = util.parse(phoneNumberString, DEFAULT_REGION)
        util.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
    } catch (_: NumberParseException) {
        null
    }

    /**
     * A NumberParseException raised for the input counts as invalid rather than propagating.
     */
    fun isPhoneValid(phoneNumber: String): Boolean = try {
        val phoneNumberObject: Phonenumber.PhoneNumber = util.parse(phoneNumber, DEFAULT_REGION)
        util.isValidNumber(phoneNumberObject)
    } catch (_: NumberParseException) {
        false
    }

    private companion object {
        const val DEFAULT_REGION = "DE"
    }
}
