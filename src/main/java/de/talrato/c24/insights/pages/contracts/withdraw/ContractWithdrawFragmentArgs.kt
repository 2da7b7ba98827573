/*
 * Turns a navigation Bundle into a typed contractId argument. It throws IllegalArgumentException
 * when the key is absent or holds null.
 */
package de.talrato.c24.insights.pages.contracts.withdraw

import android.os.Bundle
import androidx.navigation.NavArgs

data class ContractWithdrawFragmentArgs(
    val contractId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractWithdrawFragmentArgs {
            // The class loader is set before anything is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.setClassLoader(ContractWithdrawFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null are told apart, and each gets its own error
            // message.
            if (bundle.containsKey("contractId")) {
                val contractId: String = bundle.getString("contractId")
                    ?: throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
                return ContractWithdrawFragmentArgs(contractId)
            } else {
                throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
