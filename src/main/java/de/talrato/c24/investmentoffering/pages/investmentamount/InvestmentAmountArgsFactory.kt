/*
 * Turns a navigation Bundle into InvestmentAmountFragmentArgs. Both the offerId and the
 * investmentAmount strings are required, and it throws IllegalArgumentException when either one is
 * absent or null.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount

import android.os.Bundle

/**
 * Factory for constructing the navigation Argument of [InvestmentAmountFragment]
 */
internal object InvestmentAmountArgsFactory {
  fun fromBundle(bundle : Bundle) : InvestmentAmountFragmentArgs {
    // Points the bundle at this module's class loader before any value is read from it.
    bundle.setClassLoader(InvestmentAmountFragmentArgs::class.java.classLoader)
    // A missing key and a key stored with a null value fail with different messages, and they are
    // checked in that order for each argument.
    if (!bundle.containsKey("offerId")) {
      throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
    }
    val offerId = bundle.getString("offerId")
      ?: throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")

    if (!bundle.containsKey("investmentAmount")) {
      throw IllegalArgumentException("Required argument \"investmentAmount\" is missing and does not have an android:defaultValue")
    }
    val investmentAmount = bundle.getString("investmentAmount")
      ?: throw IllegalArgumentException("Argument \"investmentAmount\" is marked as non-null but was passed a null value.")

    // The offerId is checked first, so a bundle that lacks both keys fails on offerId.
    return InvestmentAmountFragmentArgs(offerId, investmentAmount)
  }
}
