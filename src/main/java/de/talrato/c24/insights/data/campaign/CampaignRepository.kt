package de.talrato.c24.insights.data.campaign

import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.insights.data.campaign.responses.CampaignInfoResponse

/**
 * The campaign shown on the campaign info screen.
 */
interface CampaignRepository {
    /** Null for an empty body; a failed request throws BaseResponseException. */
    @Throws(BaseResponseException::class)
    suspend fun fetchCampaign(label: String): CampaignInfoResponse?
}
