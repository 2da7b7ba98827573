/*
 * Holds a possibly null campaign response and draws it with CampaignInfo whenever it is invoked as
 * a composable.
 */
package de.talrato.c24.insights.pages.campaign.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.insights.data.campaign.responses.CampaignInfoResponse

internal class CampaignInfoLambda(private val response: CampaignInfoResponse?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CampaignInfo(response)
    }
}
