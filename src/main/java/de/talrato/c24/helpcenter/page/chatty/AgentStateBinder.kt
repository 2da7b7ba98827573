/*
 * Pushes each emitted AgentState into the chat header views: the agent name text, whether the
 * connection indicator shows, and the indicator's tint resolved from a color resource.
 */
package de.talrato.c24.helpcenter.page.chatty

import android.view.View
import androidx.core.content.ContextCompat
import de.talrato.c24.helpcenter.databinding.ChattyContentBinding
import de.talrato.c24.helpcenter.page.chatty.viewmodel.AgentState

internal class AgentStateBinder(
    private val binding: ChattyContentBinding,
    private val fragment: ChattyWebViewFragment,
) : suspend (AgentState) -> Unit {
    override suspend fun invoke(state: AgentState) {
        binding.chatName.setText(state.agentName)
        binding.agentConnected.visibility = if (state.isVisible) View.VISIBLE else View.GONE
        // requireContext throws if the fragment is detached, so states must arrive only while it
        // is attached.
        binding.agentConnected.imageTintList = ContextCompat.getColorStateList(
            fragment.requireContext(),
            state.agentColor
        )
    }
}
