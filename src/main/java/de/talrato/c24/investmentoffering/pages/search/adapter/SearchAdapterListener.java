/*
 * Merges the feature promotion callbacks and SearchPagerBinder's pager binding into one listener
 * contract that adds no members of its own.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter;

import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionListener;

import kotlin.Metadata;

@Metadata
public interface SearchAdapterListener extends FeaturePromotionListener, SearchPagerBinder {
}
