/*
 * Binds every CampaignButton argument at construction (title, subtitle, network state, enabled
 * flag and click action), so the button becomes a parameterless composable.
 */
package de.talrato.c24.insights.pages.campaign.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.enums.NetworkState

internal class InfoCardLambda(private val title: String?, private val subtitle: String?, private val type: NetworkState, private val enabled: Boolean, private val onClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CampaignButton(title, subtitle, type, enabled, onClick)
    }
}
