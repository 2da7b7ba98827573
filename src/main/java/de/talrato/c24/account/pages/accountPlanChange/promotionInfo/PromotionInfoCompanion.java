/*
 * Exposes one static NoInstance instance created with a null argument.
 */
package de.talrato.c24.account.pages.accountPlanChange.promotionInfo;

public final class PromotionInfoCompanion {
    public static final NoInstance companion = new NoInstance(null);

    private PromotionInfoCompanion() {
    }
}
