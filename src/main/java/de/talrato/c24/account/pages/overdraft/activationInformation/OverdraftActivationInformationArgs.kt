/*
 * Rebuilds the overdraft activation information screen's arguments from a Bundle and returns them
 * as an OverdraftActivationInformationFragmentArgs. Four string keys and the employment key are
 * required, and a missing key or a null string throws IllegalArgumentException. The three boolean
 * keys are optional and fall back to defaults when absent. Each key is read once, in a fixed
 * sequence, and the values are passed by position to the constructor at the end.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.data.AccountEmployment
import java.io.Serializable

public object OverdraftActivationInformationArgs {
  @JvmStatic
  public fun fromBundle(bundle: Bundle): OverdraftActivationInformationFragmentArgs {
    // The class loader is set before any read so that a Parcelable or Serializable employment
    // value can be instantiated from the bundle.
    bundle.classLoader = OverdraftActivationInformationFragmentArgs::class.java.classLoader
    val __accountNumber : String?
    if (bundle.containsKey("accountNumber")) {
      __accountNumber = bundle.getString("accountNumber")
      // Bundle.getString yields null both for a stored null and for a value that is not a String,
      // so either case fails here even though the key exists.
      if (__accountNumber == null) {
        throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
    }
    val __settingsId : String?
    if (bundle.containsKey("settingsId")) {
      __settingsId = bundle.getString("settingsId")
      if (__settingsId == null) {
        throw IllegalArgumentException("Argument \"settingsId\" is marked as non-null but was passed a null value.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"settingsId\" is missing and does not have an android:defaultValue")
    }
    val __requestableMax : String?
    if (bundle.containsKey("requestableMax")) {
      __requestableMax = bundle.getString("requestableMax")
      if (__requestableMax == null) {
        throw IllegalArgumentException("Argument \"requestableMax\" is marked as non-null but was passed a null value.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"requestableMax\" is missing and does not have an android:defaultValue")
    }
    val __overdraftInterestRate : String?
    if (bundle.containsKey("overdraftInterestRate")) {
      __overdraftInterestRate = bundle.getString("overdraftInterestRate")
      if (__overdraftInterestRate == null) {
        throw IllegalArgumentException("Argument \"overdraftInterestRate\" is marked as non-null but was passed a null value.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"overdraftInterestRate\" is missing and does not have an android:defaultValue")
    }
    // Unlike the strings, this flag is optional: an absent key means true, while hasBackButton and
    // isManualOverdraft default to false.
    val __consentNeeded : Boolean
    if (bundle.containsKey("consentNeeded")) {
      __consentNeeded = bundle.getBoolean("consentNeeded")
    } else {
      __consentNeeded = true
    }
    val __employment : AccountEmployment?
    if (bundle.containsKey("employment")) {
      // The test is on the class, not the stored value, so its result is the same on every call; a
      // stored null passes through as a null employment.
      if (Parcelable::class.java.isAssignableFrom(AccountEmployment::class.java) ||
          Serializable::class.java.isAssignableFrom(AccountEmployment::class.java)) {
        __employment = bundle.get("employment") as AccountEmployment?
      } else {
        throw UnsupportedOperationException(AccountEmployment::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    } else {
      throw IllegalArgumentException("Required argument \"employment\" is missing and does not have an android:defaultValue")
    }
    val __hasBackButton : Boolean
    if (bundle.containsKey("hasBackButton")) {
      __hasBackButton = bundle.getBoolean("hasBackButton")
    } else {
      __hasBackButton = false
    }
    val __isManualOverdraft : Boolean
    if (bundle.containsKey("isManualOverdraft")) {
      __isManualOverdraft = bundle.getBoolean("isManualOverdraft")
    } else {
      __isManualOverdraft = false
    }
    // The arguments are positional, so order matters here: employment is passed fifth, before
    // consentNeeded, although it is read after it.
    return OverdraftActivationInformationFragmentArgs(__accountNumber, __settingsId, __requestableMax,
        __overdraftInterestRate, __employment, __consentNeeded, __hasBackButton,
        __isManualOverdraft)
  }
}
