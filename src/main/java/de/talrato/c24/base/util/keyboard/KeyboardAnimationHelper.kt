/*
 * Wires views to the keyboard inset animation. One helper toggles clipChildren on a group and on
 * all of its ancestor groups. The other wraps the views and registers a KeyboardAnimationCallback
 * on the root.
 */
package de.talrato.c24.base.util.keyboard

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.view.ViewCompat

object KeyboardAnimationHelper {
    fun setClipChildrenRecursive(
        viewGroup: ViewGroup,
        clip: Boolean,
    ) {
        runCatching {
            var parent: ViewParent = viewGroup
            // The walk stops at the first parent that is not a ViewGroup.
            while (parent is ViewGroup) {
                parent.clipChildren = clip
                parent = parent.parent
            }
        }
    }

    fun animateViews(
        rootView: ViewGroup,
        views: List<View>,
        clipGroups: List<ViewGroup>? = null,
    ) {
        val translated = mutableListOf<ViewAnimationWrapper>()
        val scaled = mutableListOf<ViewAnimationWrapper>()
        // Every view is translated, and the scaled list stays empty here.
        views.forEach { view -> translated += ViewAnimationWrapper(view) }
        ViewCompat.setWindowInsetsAnimationCallback(rootView, KeyboardAnimationCallback(translated, scaled, clipGroups))
    }
}
