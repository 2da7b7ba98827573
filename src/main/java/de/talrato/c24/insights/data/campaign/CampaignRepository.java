/*
 * Declares a single suspend call that fetches a campaign by its id and may throw
 * BaseResponseException.
 */
package de.talrato.c24.insights.data.campaign;

import de.talrato.c24.base.exceptions.BaseResponseException;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface CampaignRepository {

    Object fetchCampaign(String campaignId, Continuation continuation) throws BaseResponseException;
}
