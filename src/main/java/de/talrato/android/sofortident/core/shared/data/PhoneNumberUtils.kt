package de.talrato.android.sofortident.core.shared.data

import android.content.Context

import io.michaelrocks.libphonenumber.android.e
import io.michaelrocks.libphonenumber.android.h
import io.michaelrocks.libphonenumber.android.k
import io.michaelrocks.libphonenumber.android.q

import javax.inject.Inject

internal class PhoneNumberUtils @Inject constructor(
    context: Context
) {
    private val util: k = k.b(context)

    /**
     * Returns null instead of throwing when e is raised for the input. DEFAULT_REGION is passed
     * with every number.
     */
    fun formatNumber(phoneNumberString: String?): String? = try {
        val phoneNumber: q = util.q(phoneNumberString, DEFAULT_REGION)
        util.d(phoneNumber, h.INTERNATIONAL)
    } catch (_: e) {
        null
    }

    /**
     * An e raised for the input counts as invalid rather than propagating.
     */
    fun isPhoneValid(phoneNumber: String): Boolean = try {
        val phoneNumberObject: q = util.q(phoneNumber, DEFAULT_REGION)
        util.l(phoneNumberObject)
    } catch (_: e) {
        false
    }

    private companion object {
        const val DEFAULT_REGION = "DE"
    }
}
