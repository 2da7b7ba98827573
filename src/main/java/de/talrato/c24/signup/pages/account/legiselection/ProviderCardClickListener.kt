/*
 * Handles clicks on the three provider cards as a single-choice group, with actionIndex choosing
 * the card: 0 for video, 1 for Postident and any other value for Sofortident. Each click checks
 * that card, unchecks the other two, enables the next button and redraws the icons through the
 * fragment's updateCardIcons.
 */
package de.talrato.c24.signup.pages.account.legiselection

import android.view.View
import de.talrato.c24.signup.databinding.IdentMethodSelectionBinding

internal class ProviderCardClickListener(
    private val binding: IdentMethodSelectionBinding,
    private val fragment: AccountLegiSelectionFragment,
    private val bindingRef: IdentMethodSelectionBinding,
    private val actionIndex: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionIndex) {
            0 -> {
                binding.videoIdentSelection.isChecked = true
                binding.postIdentSelection.isChecked = false
                binding.sofortIdentSelection.isChecked = false
                // This is always true here, because the card was checked just above, so any card
                // click enables the next button.
                binding.nextButton.isEnabled = binding.videoIdentSelection.isChecked
                fragment.updateCardIcons(
                    bindingRef,
                    binding.videoIdentSelection.isChecked,
                    binding.postIdentSelection.isChecked,
                    binding.sofortIdentSelection.isChecked
                )
            }
            1 -> {
                binding.postIdentSelection.isChecked = true
                binding.videoIdentSelection.isChecked = false
                binding.sofortIdentSelection.isChecked = false
                binding.nextButton.isEnabled = binding.postIdentSelection.isChecked
                fragment.updateCardIcons(
                    bindingRef,
                    binding.videoIdentSelection.isChecked,
                    binding.postIdentSelection.isChecked,
                    binding.sofortIdentSelection.isChecked
                )
            }
            else -> {
                binding.sofortIdentSelection.isChecked = true
                binding.videoIdentSelection.isChecked = false
                binding.postIdentSelection.isChecked = false
                binding.nextButton.isEnabled = binding.sofortIdentSelection.isChecked
                fragment.updateCardIcons(
                    bindingRef,
                    binding.videoIdentSelection.isChecked,
                    binding.postIdentSelection.isChecked,
                    binding.sofortIdentSelection.isChecked
                )
            }
        }
    }
}
