package de.talrato.c24.story.navigation.deeplink

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkTarget

data class VideoStoryDetailScreen(val args: Bundle? = null) : DeepLinkData {
    override fun getAccountState(): AccountState? = null
    override fun getRequestCode(): Int = R.id.nav_graph_video_story
    override fun getSegments(): List<DeepLinkTarget> = listOf(DeepLinkTarget.HOME)
    /**
     * Returns the navigation action resource id, not a flag bit set.
     */
    override fun getFlags(): Int = R.id.action_navigateToVideoStory
    override fun getNavOptions(): NavDirections? = null
    /**
     * The bundle carries the "hasBackButton" and "storyId" keys that
     * VideoStoryFragmentArgs.fromBundle reads back.
     */
    override fun getExtras(): Bundle? = args
    override fun getDestinationId(): Int? = null
    override fun isAuthenticated(): Boolean = false
}
