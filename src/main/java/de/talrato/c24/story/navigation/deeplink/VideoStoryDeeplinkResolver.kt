/*
 * Turns deep links whose text contains "/video-story/" into a VideoStoryDetailScreen that carries
 * the story id as navigation extras. parse only looks for that marker and always asks for login.
 * resolve strips the scheme and query, takes the last path segment as an integer id, and returns
 * null when it cannot parse one. The extras use the same keys that
 * VideoStoryFragmentArgs.fromBundle reads.
 */
package de.talrato.c24.story.navigation.deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.story.pages.story.VideoStoryFragmentArgs
import org.koin.core.component.KoinComponent

class VideoStoryDeeplinkResolver : DeepLinkResolver, KoinComponent {
    companion object {
        private const val VIDEO_STORY_MAIN = "videoStory"
    }

    /**
     * Every uri maps to this same id, whatever its path.
     */
    override fun resolveId(deepLinkUri: Uri): String = VIDEO_STORY_MAIN

    override suspend fun resolve(
        context: Context,
        uri: Uri,
        allowLogin: Boolean,
    ): DeepLinkData? {
        val uriAsString = uri.toString()
        val scheme = uri.scheme.orEmpty()
        // Drop the scheme and the query so that only the path remains
        var path = uriAsString.replace(scheme, "").substringBefore("?")
        return when {
            path.contains("/video-story/") -> {
                // A trailing slash would make the last split segment empty, so
                // ".../video-story/42/" would give "" instead of "42".
                if (path.endsWith("/")) path = path.take(path.length - 1)
                val idAsString = path.split("/").lastOrNull()

                // A non-numeric last segment such as "abc" is logged, and the elvis after run then
                // makes resolve return null.
                val idAsInt = idAsString?.toIntOrNull() ?: run {
                    logInfo("StoryDeeplinkResolver VIDEO_STORY_MAIN id parsing failed")
                    return@run null
                } ?: return null

                val fragmentArgs = VideoStoryFragmentArgs(storyId = idAsInt)
                VideoStoryDetailScreen(
                    args = Bundle().apply {
                        putBoolean("hasBackButton", fragmentArgs.hasBackButton)
                        putInt("storyId", fragmentArgs.storyId)
                    },
                )
            }

            else -> null
        }
    }

    override fun parse(deepLinkUri: Uri): CanHandleResult {
        val uriAsString = deepLinkUri.toString()
        // Only the marker is checked, so a link accepted here can still resolve to null when its
        // id is not an integer.
        val canHandle = uriAsString.contains("/video-story/")
        return CanHandleResult(canHandle, needsLogin = true)
    }
}
