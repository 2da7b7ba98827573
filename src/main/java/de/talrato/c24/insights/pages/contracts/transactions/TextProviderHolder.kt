/*
 * Wraps a PluralStringResources so it can be passed around as a single object.
 */
package de.talrato.c24.insights.pages.contracts.transactions

import de.talrato.c24.base.util.PluralStringResources

class TextProviderHolder(
    val textProvider: PluralStringResources,
)
