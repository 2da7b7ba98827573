/*
 * Holds one PluralStringResources instance in a read-only property.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.closureHelper

import de.talrato.c24.base.util.PluralStringResources

class TextProviderHolder(val textProvider: PluralStringResources)
