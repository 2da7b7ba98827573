/*
 * Rebuilds the preset chip row from a list of presets. Each chip forwards its click to the
 * fragment. The suspend invoke delegates to bind, so this can also be used as a suspend collector.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import android.view.View
import de.talrato.c24.account.databinding.PocketCreationBinding
import de.talrato.c24.account.pages.pockets.pocketCreation.PocketPresetData

class PresetListBinder(
    private val binding: PocketCreationBinding,
    private val fragment: PocketCustomizationFragment,
) : suspend (List<PocketPresetData>) -> Unit {
    fun bind(presets: List<PocketPresetData>) {
        with(binding) {
            // An empty list hides the title with GONE, so it takes no space.
            presetsTitle.visibility = if (presets.isNotEmpty()) View.VISIBLE else View.GONE

            // Old chips are cleared first, so a rebind replaces the row instead of appending.
            // Three presets always leave exactly three chips.
            chipGroup.removeAllViews()
            presets.forEach { preset ->
                val chip = PocketPresetChip(fragment.context).apply {
                    setData(preset)
                    setOnClickListener { fragment.onPresetSelected(preset) }
                }
                chipGroup.addView(chip)
            }
        }
    }

    override suspend fun invoke(presets: List<PocketPresetData>) {
        bind(presets)
    }
}
