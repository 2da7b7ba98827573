/*
 * Receives a click together with the FeaturePromotionType that was clicked.
 */
package de.talrato.c24.base.delegates.featurepromotiontile;

import kotlin.Metadata;

@Metadata
public interface FeaturePromotionListener {
    void onPromotionClicked(FeaturePromotionType promotionType);
}
