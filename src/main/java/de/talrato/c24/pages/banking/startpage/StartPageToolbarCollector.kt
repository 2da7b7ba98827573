/*
 * Applies the toolbar's disabled flag and locks or unlocks the fragment's interaction handler to
 * match it.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.databinding.StartPageBinding

class StartPageToolbarCollector(
    private val binding: StartPageBinding,
    private val fragment: StartPageFragment,
) {
    suspend operator fun invoke(disabled: Boolean) {
        binding.mainTabToolbar.setToolbarDisabled(disabled)
        // Lock or unlock runs on every call, so two true values in a row call lock twice.
        if (disabled) {
            fragment.uiHandlerProvider.interactionHandler().lock()
        } else {
            fragment.uiHandlerProvider.interactionHandler().unlock()
        }
    }
}
