/*
 * Navigation arguments for the add-contract sheet, rebuilt from a Bundle by key name.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddContractBottomSheetFragmentArgs(
    val showEmptyContractsState: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddContractBottomSheetFragmentArgs {
            bundle.setClassLoader(AddContractBottomSheetFragmentArgs::class.java.classLoader)
            return AddContractBottomSheetFragmentArgs(
                if (bundle.containsKey("showEmptyContractsState")) {
                    bundle.getBoolean("showEmptyContractsState")
                } else {
                    false
                }
            )
        }
    }
}
