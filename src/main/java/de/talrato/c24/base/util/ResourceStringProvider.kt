/*
 * Looks up string and plural resources by id in the application's Resources, passing any format
 * arguments on to the platform formatting calls.
 */
package de.talrato.c24.base.util

import android.content.Context
import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Implementation of [PluralStringResources] which reads strings from the resources of the application context
 */
class ResourceStringProvider @Inject constructor(
    @ApplicationContext
    context: Context
) : PluralStringResources {

    /**
     * Fetched once at construction and reused by every lookup; the context itself is not kept.
     */
    private val resources: Resources = context.resources

    override fun getFormattedString(@StringRes id: Int, vararg args: Any): String = resources.getString(id, *args)

    /**
     * Picks the plural form for quantity without formatting it, so placeholders in that form stay
     * literal.
     */
    override fun getQuantityString(@PluralsRes id: Int, quantity: Int) = resources.getQuantityString(id, quantity)

    override fun getFormattedQuantityString(
        @PluralsRes id: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String {
        return resources.getQuantityString(id, quantity, *formatArgs)
    }

    override fun getString(@StringRes id: Int) = resources.getString(id)
}
