/*
 * Fetches campaign data for a label through CampaignService and sends a token from TokenProvider
 * on every call. A successful response yields its body, which may still be null. An unsuccessful
 * one raises BaseResponseException, so a null result never means a failed request.
 */
package de.talrato.c24.insights.data.campaign

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.insights.data.analysis.CampaignService
import de.talrato.c24.insights.data.campaign.responses.CampaignInfoResponse

/**
 * Repository that provides the data that is needed
 * to present the campaign
 */
class CampaignInfoRepository(
    private val campaignService: CampaignService,
    private val tokenReceiver: TokenProvider
) : CampaignRepository {

    override suspend fun fetchCampaign(label: String): CampaignInfoResponse? {
        val response = campaignService.requestCampaignInfo(tokenReceiver.getToken(), label)
        if (response.isSuccessful) return response.body()
        else throw BaseResponseException()
    }
}
