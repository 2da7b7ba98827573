/*
 * Supplies strings, pixel dimensions and plural texts from the Android resources of the given
 * Context. Each method forwards directly to the Context or its Resources and keeps no state.
 */
package de.talrato.c24.base.util

import android.content.Context
import androidx.annotation.StringRes
import de.c24.bankapp.R

class AndroidResourceProvider(private val context: Context) : StringResources {
    override fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    /**
     * The value comes back in whole pixels, converted from the dimension's unit for the current
     * display.
     */
    override fun getDimension(id: Int): Int {
        return context.resources.getDimensionPixelSize(id)
    }

    override fun getFormattedString(@StringRes id: Int, vararg args: Any): String {
        return context.getString(id, *args)
    }

    /**
     * The plural form is chosen by quantity, and no format arguments are passed.
     */
    override fun getOverdraftHintSection(quantity: Int): String {
        return context.resources.getQuantityString(R.plurals.overdraft_settings_hint_section, quantity)
    }

    /**
     * The quantity picks the plural form of this fixed resource, and the args fill its
     * placeholders.
     */
    override fun getFormattedQuantityString(quantity: Int, vararg args: Any): String {
        return context.resources.getQuantityString(R.plurals.card_settings_virtual_card_amount, quantity, *args)
    }
}
