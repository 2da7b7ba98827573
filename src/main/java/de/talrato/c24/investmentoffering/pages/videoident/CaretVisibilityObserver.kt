/*
 * Observer function that forwards a nullable visibility flag to the custom toolbar's caret setting
 * unchanged, null included.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import de.talrato.c24.security.databinding.PushNotificationBinding

class CaretVisibilityObserver(
    private val binding: PushNotificationBinding
) : (Boolean?) -> Unit {

    override fun invoke(isVisible: Boolean?) {
        binding.customToolbar.setCaretVisible(isVisible)
    }
}
