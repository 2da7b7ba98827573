/*
 * Declares the two actions a promotion info screen reports: learn more and back.
 */
package de.talrato.c24.account.pages.accountPlanChange.promotionInfo.viewmodel;

import kotlin.Metadata;

@Metadata
public interface PromotionInfoCallbacks {
    void onLearnMoreClicked();

    void onBackClicked();
}
