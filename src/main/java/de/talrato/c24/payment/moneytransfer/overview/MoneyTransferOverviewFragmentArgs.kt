/*
 * Holds the arguments of the money transfer overview screen and rebuilds them from a Bundle.
 * fromBundle requires transferType: a missing key or a null value throws IllegalArgumentException.
 * A type that is neither Parcelable nor Serializable throws UnsupportedOperationException. The
 * optional strings are read only when their key exists; otherwise they stay null, matching the
 * constructor defaults.
 */
package de.talrato.c24.payment.moneytransfer.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

data class MoneyTransferOverviewFragmentArgs(
    val transferType: TransferType,
    val recipient: String? = null,
    val preselectedAccountNumber: String? = null,
    val iban: String? = null,
    val amount: String? = null,
    val purpose: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("ComplexMethod")
        fun fromBundle(bundle: Bundle): MoneyTransferOverviewFragmentArgs {
            // This outer check decides whether transferType is present; if it is absent, the else
            // branch at the end throws.
            if (bundle.containsBundleKey(
                    "bundle",
                    MoneyTransferOverviewFragmentArgs::class.java,
                    "transferType"
                )
            ) {
                if (!Parcelable::class.java.isAssignableFrom(TransferType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TransferType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        TransferType::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                // bundle.get returns an untyped value. A value of another type fails at this cast,
                // while null passes it and is rejected just below.
                val transferType = bundle.get("transferType") as TransferType?
                if (transferType == null) {
                    throw IllegalArgumentException(
                        "Argument \"transferType\" is marked as non-null but was passed a null value."
                    )
                } else {
                    // An absent key and a key holding null both give null here.
                    val recipient =
                        if (bundle.containsKey("recipient")) bundle.getString("recipient") else null
                    val preselectedAccountNumber =
                        if (bundle.containsKey("preselectedAccountNumber")) bundle.getString("preselectedAccountNumber") else null
                    val iban = if (bundle.containsKey("iban")) bundle.getString("iban") else null
                    val amount =
                        if (bundle.containsKey("amount")) bundle.getString("amount") else null
                    val purpose =
                        if (bundle.containsKey("purpose")) bundle.getString("purpose") else null
                    // The arguments are positional, and the five optional values are all strings,
                    // so swapping two of them would still compile.
                    return MoneyTransferOverviewFragmentArgs(
                        transferType, recipient,
                        preselectedAccountNumber, iban, amount, purpose
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
