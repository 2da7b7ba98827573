/*
 * Forwards each Boolean it receives to setCaretVisible on the bound screen's custom toolbar.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import de.talrato.c24.security.databinding.SecurityScreenBinding

internal class CaretVisibilityObserver2(private val binding: SecurityScreenBinding) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) = binding.customToolbar.setCaretVisible(state)
}
