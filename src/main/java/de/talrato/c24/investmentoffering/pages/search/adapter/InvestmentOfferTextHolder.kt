/*
 * Holds a PluralStringResources instance as a public, read-only property.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import de.talrato.c24.base.util.PluralStringResources

class InvestmentOfferTextHolder(val textProvider: PluralStringResources)
