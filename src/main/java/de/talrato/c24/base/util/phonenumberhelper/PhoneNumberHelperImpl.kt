/*
 * Wraps libphonenumber's PhoneNumberUtil and Android's PhoneNumberUtils behind
 * PhoneNumberValidator to classify, validate, strip, format and compare phone numbers. Every
 * method that takes a default region goes through parseNumber, so unparseable input throws
 * PhoneNumberException instead of returning false or null. formatPhoneNumber is pure string work
 * and never parses. matchesPhoneNumber picks between two comparison calls based on
 * buildProvider.priority.
 */
package de.talrato.c24.base.util.phonenumberhelper

import android.os.Build
import android.telephony.PhoneNumberUtils
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.removeSpaces
import de.talrato.c24.base.util.ProductInfo
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberFormat
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberType
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber

class PhoneNumberHelperImpl(
  private val buildProvider: ProductInfo,
  private val phoneNumberUtil: PhoneNumberUtil
) : PhoneNumberValidator {

  /**
   * Read once at construction; these are numeric country calling codes such as 49, not region
   * codes, and getSupportedRegions hands out this same set.
   */
  private val supportedCallingCodes: Set<Int> = phoneNumberUtil.supportedCallingCodes

  /**
   * Parses the phoneNumber with the given default region and
   * returns false if the phoneNumber does not represent a mobile phone
   */
  override fun isSamePhoneNumber(phoneNumber: String, defaultRegion: String): Boolean {
    // Throws PhoneNumberException on unparseable input, so only a parsed number can reach the
    // MOBILE check.
    val numberProto = parseNumber(phoneNumber, defaultRegion)

    return phoneNumberUtil.run {
      val phoneType = getNumberType(numberProto)

      phoneType == PhoneNumberType.MOBILE
    }
  }

  override fun isValidPhoneNumber(phoneNumber: String): Boolean {
    // Uses Android's PhoneNumberUtils rather than libphonenumber, so no region is involved in this
    // check.
    @Suppress("DEPRECATION") return PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)
  }

  override fun getSupportedRegions(): Set<Int> = supportedCallingCodes

  /**
   * Removes spaces and a leading international calling code
   * (with "00", "0", "+" or no prefix) from the number.
   */
  override fun formatPhoneNumber(
    sequence: CharSequence?,
    internationalCallPrefix: String
  ): String? {
    if (sequence == null) return null
    // Accepts the prefix with or without "+"; for example "+49" and "49" both become "49".
    val internationalCallingCode = internationalCallPrefix.removePrefix("+")
    val strippedPhoneNumber = sequence.toString().removeSpaces().trim()

    return when {
      // Example with prefix "+49": "0049170123" matches here and yields "170123", and "+49170123"
      // falls through to the "+" branch with the same result.
      strippedPhoneNumber.startsWith("00$internationalCallingCode") -> {
        strippedPhoneNumber.removePrefix("00$internationalCallingCode")
      }

      strippedPhoneNumber.startsWith("0$internationalCallingCode") -> {
        strippedPhoneNumber.removePrefix("0$internationalCallingCode")
      }

      strippedPhoneNumber.startsWith("+$internationalCallingCode") -> {
        strippedPhoneNumber.removePrefix("+$internationalCallingCode")
      }

      // With an empty prefix the first branch already strips a leading "00", and a number starting
      // with neither "00" nor "0" comes back unchanged.
      strippedPhoneNumber.startsWith(internationalCallingCode) -> {
        strippedPhoneNumber.removePrefix(internationalCallingCode)
      }

      else -> strippedPhoneNumber
    }
  }

  override fun normalizePhoneNumber(phoneNumber: String, defaultRegion: String): String? {
    val number = parseNumber(phoneNumber, defaultRegion)
    // A number that parses but is not valid gives null, while one that fails to parse throws from
    // parseNumber.
    return if (phoneNumberUtil.isValidNumber(number)) {
      phoneNumberUtil.format(number, PhoneNumberFormat.INTERNATIONAL)
    } else {
      null
    }
  }

  override fun parsePhoneNumber(phoneNumber: String, defaultRegion: String): String {
    val number = parseNumber(phoneNumber, defaultRegion)
    // Unlike normalizePhoneNumber, there is no validity check, so any number that parses is
    // formatted.
    return phoneNumberUtil.format(number, PhoneNumberFormat.INTERNATIONAL)
  }

  override fun matchesPhoneNumber(firstPhoneNumber: String, secondPhoneNumber: String): Boolean {
    // priority is compared with the Android S API level, and the deprecated
    // PhoneNumberUtils.compare is used only below it.
    return if (buildProvider.priority >= Build.VERSION_CODES.S) {
      ViewEffects.areSamePhoneNumber(firstPhoneNumber, secondPhoneNumber)
    } else {
      @Suppress("DEPRECATION")
      PhoneNumberUtils.compare(firstPhoneNumber, secondPhoneNumber)
    }
  }

  private fun parseNumber(phoneNumber: String, defaultRegion: String): PhoneNumber {
    return try {
      // Spaces are removed before parsing, and libphonenumber's NumberParseException is turned
      // into the app's PhoneNumberException, keeping its message.
      phoneNumberUtil.parse(phoneNumber.removeSpaces().trim(), defaultRegion)
    } catch (e: NumberParseException) {
      throw PhoneNumberException(e.message)
    }
  }
}
