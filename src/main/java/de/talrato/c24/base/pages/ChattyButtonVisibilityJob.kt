/*
 * Shows or hides the floating action button the fragment creates, then enables its animation;
 * nothing happens when createFloatingActionButton returns null.
 */
package de.talrato.c24.base.pages

import android.view.View

class ChattyButtonVisibilityJob(private val fragment: BaseMainTabPage<*, *>) {

    suspend operator fun invoke(visible: Boolean) =
        fragment.createFloatingActionButton()?.let { button ->
            button.setVisibility(if (visible) View.VISIBLE else View.GONE)
            button.setAnimationEnabled(true)
        }
}
