/*
 * Holds the four navigation arguments of the cashback main screen, each with a default, and writes
 * them into a Bundle under keys named after the fields. Reading them back is delegated to
 * CashbackMainFragmentArgsParser.
 */
package de.talrato.c24.account.pages.cashback.main

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import de.talrato.c24.base.enums.CashbackTabFragmentTypes

import java.io.Serializable

data class CashbackMainFragmentArgs(
    val comesFromDeeplink: Boolean = false,
    val selectedTab: CashbackTabFragmentTypes? = null,
    val preselectedPartner: String? = null,
    val hasBackButton: Boolean = false
) : NavArgs {
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("comesFromDeeplink", this@CashbackMainFragmentArgs.comesFromDeeplink)
        // selectedTab is stored as a Parcelable or a Serializable depending on its type. If the
        // type is neither, the key is not written at all. A null tab is written as a null value
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(CashbackTabFragmentTypes::class.java)) {
            putParcelable(
                "selectedTab",
                this@CashbackMainFragmentArgs.selectedTab as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(CashbackTabFragmentTypes::class.java)) {
            putSerializable(
                "selectedTab",
                this@CashbackMainFragmentArgs.selectedTab as Serializable?
            )
        }
        putString("preselectedPartner", this@CashbackMainFragmentArgs.preselectedPartner)
        putBoolean("hasBackButton", this@CashbackMainFragmentArgs.hasBackButton)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CashbackMainFragmentArgsParser.parseArgs(bundle)
    }
}
