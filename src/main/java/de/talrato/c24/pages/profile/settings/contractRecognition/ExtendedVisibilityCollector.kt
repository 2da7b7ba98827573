/*
 * Maps each Boolean to the visibility of the extended section. True shows it, and false sets GONE,
 * which also frees the section's layout space.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition

import android.view.View
import de.talrato.c24.databinding.FragmentContractRecognitionSettingsBinding
import kotlinx.coroutines.flow.FlowCollector

internal class ExtendedVisibilityCollector(
    private val binding: FragmentContractRecognitionSettingsBinding,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        binding.extendedContractRecognition.visibility = if (value) View.VISIBLE else View.GONE
    }
}
