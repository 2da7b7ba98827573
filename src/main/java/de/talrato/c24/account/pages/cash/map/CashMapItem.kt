/*
 * Navigation arguments that carry a single CashType. fromBundle reads it back from a Bundle under
 * the key "type".
 */
package de.talrato.c24.account.pages.cash.map

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.cash.CashType

internal data class CashMapItem(
    val type: CashType,
) : NavArgs {
    override fun toString(): String = "CashMapFragmentArgs(type=$type)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashMapItem {
            // If the key is missing or holds null, the cast to the non-null CashType throws a
            // NullPointerException. A value of another type throws a ClassCastException.
            val type = bundle.get("type") as CashType
            return CashMapItem(type)
        }
    }
}
