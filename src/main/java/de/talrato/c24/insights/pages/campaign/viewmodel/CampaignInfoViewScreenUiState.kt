/*
 * Immutable snapshot of the campaign screen that the view model replaces through copy: button
 * spinner, network status and fetched campaign.
 */
package de.talrato.c24.insights.pages.campaign.viewmodel

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.insights.data.campaign.responses.CampaignInfoResponse

data class CampaignInfoViewScreenUiState(
    val isButtonLoading: Boolean = false,
    val networkState: NetworkState = NetworkState.None,
    val campaignInfo: CampaignInfoResponse? = null,
    val campaignKey: String? = null
)
