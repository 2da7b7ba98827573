/*
 * Declares the three no-argument callbacks that an implementing class must handle: action, back
 * and retry.
 */
package de.talrato.c24.insights.pages.campaign.viewmodel;

import kotlin.Metadata;

@Metadata
public interface CampaignViewModelCallbacks {
	void onActionClicked();

	void onBackPressed();

	void onRetryClicked();
}
