/*
 * Forwards each observed string to the custom toolbar as its title.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import de.talrato.c24.account.databinding.PocketSettingsBinding

internal class ToolbarTitleObserver(
    private val binding: PocketSettingsBinding
) : (String) -> Unit {
    override fun invoke(string: String) {
        binding.customToolbar.setToolbarTitle(string)
    }
}
