/*
 * Holds the navigation arguments for the video story screen and rebuilds them from a Bundle.
 */
package de.talrato.c24.story.pages.story

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoStoryFragmentArgs(
    val hasBackButton: Boolean = false,
    val storyId: Int = 0
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoStoryFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel its contents with
            // this module's classes.
            bundle.classLoader = VideoStoryFragmentArgs::class.java.classLoader
            val __hasBackButton: Boolean
            // A missing key keeps the default, so an empty bundle gives hasBackButton false and
            // storyId 0. These keys must match the ones the deep-link resolver writes.
            if (bundle.containsKey("hasBackButton")) {
                __hasBackButton = bundle.getBoolean("hasBackButton")
            } else {
                __hasBackButton = false
            }
            val __storyId: Int
            if (bundle.containsKey("storyId")) {
                __storyId = bundle.getInt("storyId")
            } else {
                __storyId = 0
            }
            return VideoStoryFragmentArgs(
                hasBackButton = __hasBackButton,
                storyId = __storyId,
            )
        }
    }
}
