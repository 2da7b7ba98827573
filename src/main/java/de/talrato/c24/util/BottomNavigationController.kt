/*
 * Drives the activity's bottom navigation view and chatty button through StateController, setting
 * enabled state and visibility directly on the binding. isLocked reports only the flag stored by
 * setVisible, which show and hide never change.
 */
package de.talrato.c24.util

import androidx.core.view.isVisible
import de.talrato.c24.base.util.StateController
import de.talrato.c24.databinding.MainActivityBinding

class BottomNavigationController(
    @JvmField val binding: MainActivityBinding,
) : StateController {
    private var visible: Boolean = false

    /**
     * Each call adds another global-layout listener, and none is removed here.
     */
    override fun setListener(listener: ((Int) -> Unit)?) {
        val bottomNavigation = binding.bottomNavigation
        bottomNavigation.viewTreeObserver.addOnGlobalLayoutListener(
            OnLayoutMeasuredListener(bottomNavigation, listener, this)
        )
    }

    override fun enable() {
        binding.bottomNavigation.isEnabled = true
    }

    /**
     * Hides the bottom navigation and applies chattyVisibility to the chatty button, so hide(true)
     * leaves only the chatty button showing.
     */
    override fun hide(chattyVisibility: Boolean) =
        with(binding.bottomNavigation) {
            this.isVisible = false
            with(binding.chattyButton) {
                isVisible = chattyVisibility
            }
        }

    override fun disable() {
        binding.bottomNavigation.isEnabled = false
    }

    override fun isLocked(): Boolean {
        return visible
    }

    override fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    override fun show() {
        binding.bottomNavigation.isVisible = true
    }
}
