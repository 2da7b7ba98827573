/*
 * Lets a (Boolean) -> Unit callback show or hide the caret on the binding's custom toolbar.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import de.talrato.c24.security.databinding.SecurityScreenBinding

class CaretVisibilityLambda(
    private val binding: SecurityScreenBinding,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.customToolbar.setCaretVisible(visible)
    }
}
