/*
 * Holds the contractId navigation argument and rebuilds it from a Bundle, accepting only a
 * present, non-null string and otherwise throwing IllegalArgumentException.
 */
package de.talrato.c24.insights.pages.contracts.delete

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ContractDeleteFragmentArgs(
    val contractId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractDeleteFragmentArgs {
            bundle.setClassLoader(ContractDeleteFragmentArgs::class.java.classLoader)
            // Left unassigned here because each branch below either assigns it or throws, so after
            // the null check it is smart-cast to String for the constructor call.
            val __contractId : String?
            if (bundle.containsKey("contractId")) {
                __contractId = bundle.getString("contractId")
                if (__contractId == null) {
                    throw IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue")
            }
            return ContractDeleteFragmentArgs(__contractId)
        }
    }
}
