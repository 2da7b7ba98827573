/*
 * Wraps a CampaignRepository for injection and adds no behavior of its own.
 */
package de.talrato.c24.insights.data.analysis.useCase.dashboard

import de.talrato.c24.insights.data.campaign.CampaignRepository
import javax.inject.Inject

class CampaignUseCase @Inject constructor(
	val campaignRepository: CampaignRepository
)
