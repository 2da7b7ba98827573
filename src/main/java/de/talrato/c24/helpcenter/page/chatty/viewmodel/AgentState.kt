/*
 * Immutable snapshot of the agent header: display name, tint color resource and indicator
 * visibility.
 */
package de.talrato.c24.helpcenter.page.chatty.viewmodel

import androidx.annotation.ColorRes

data class AgentState(
    val agentName: String,
    @ColorRes val agentColor: Int,
    val isVisible: Boolean
)
