/*
 * Shows the Sofortident-disabled notice while the sofortIdentFlag value is true and removes it
 * from the layout otherwise.
 */
package de.talrato.c24.signup.pages.account.legiselection

import android.view.View
import de.talrato.c24.signup.databinding.IdentMethodSelectionBinding

internal class SofortIdentNoticeCollector(
    private val visible: Boolean,
    private val binding: IdentMethodSelectionBinding,
) {

    fun collect() {
        with(binding) {
            sofortIdentDisabledNotification.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
