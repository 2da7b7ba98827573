/*
 * Method-less marker interface; implementing it adds a type and nothing else.
 */
package de.talrato.c24.base.delegates.promotionBanner;

import kotlin.Metadata;

@Metadata
public interface PromotionBannerItem {
}
