/*
 * Writes the nullable title text onto the title view as given.
 */
package de.talrato.c24.sca.pages.base.verification

import de.talrato.c24.sca.databinding.ScaVerificationBinding

class TitleTextSetter(
    private val binding: ScaVerificationBinding,
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        binding.title.setText(text)
    }
}
