/*
 * Contract taking a single boolean flag and returning nothing.
 */
package de.talrato.c24.base.usecases.promo;

import kotlin.Metadata;

@Metadata
public interface PromoSetter {
    void setPromoVisible(boolean showDot);
}
