package de.talrato.c24.base.util

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * Unlike PluralStringResources, the quantity methods here take no plural resource id: the
 * implementation picks the plural.
 */
interface StringResources {
    fun getString(@StringRes id: Int): String

    fun getFormattedString(@StringRes id: Int, vararg args: Any): String

    /**
     * Quantity picks the plural form and [args] fill its placeholders.
     */
    fun getFormattedQuantityString(quantity: Int, vararg args: Any): String

    /**
     * The dimension in whole pixels.
     */
    fun getDimension(@DimenRes id: Int): Int

    fun getOverdraftHintSection(quantity: Int): String
}
