/*
 * Describes where a video story deep link leads: the action action_navigateToVideoStory inside
 * nav_graph_video_story, with HOME as the destination list and the args bundle passed through
 * unchanged as extras. It sets no account state, nav options or destination id, and it marks the
 * intent as not authenticated.
 */
package de.talrato.c24.story.navigation.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class VideoStoryDetailScreen(val args: Bundle? = null) : DeepLinkData {
    override val accountState: AccountState? get() = null
    override val navGraphId: Int get() = R.id.nav_graph_video_story
    override val destinations: List<DeepLinkTarget> get() = listOf(DeepLinkTarget.HOME)
    override val actionId: Int get() = R.id.action_navigateToVideoStory
    override val navOptions: NavDirections? get() = null
    override val extras: Bundle? get() = args
    override val destinationId: Int? get() = null
    override val authenticatedIntent: Boolean get() = false
}
