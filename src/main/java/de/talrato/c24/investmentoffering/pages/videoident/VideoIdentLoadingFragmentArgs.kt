/*
 * Navigation arguments for the video-ident loading screen; the bundle parsing lives in
 * VideoIdentArgsCompanion, and fromBundle only delegates to it.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VideoIdentLoadingFragmentArgs(
    val offerId: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false
) : NavArgs {

    companion object {
        /**
         * JvmStatic lets Java callers call fromBundle as a static method on the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoIdentLoadingFragmentArgs {
            return VideoIdentArgsCompanion.fromBundle(bundle)
        }
    }
}
