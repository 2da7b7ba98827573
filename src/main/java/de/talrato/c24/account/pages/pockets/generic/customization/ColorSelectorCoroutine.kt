/*
 * Rebuilds the pocket color picker from a list of colors. With more than one color, it fills the
 * radio group with one tinted round button per color and checks the current color or a default;
 * otherwise it hides the picker. Each button's click listener is a ClickHandler of kind 0, which
 * writes the tapped color and the typed name into the view model's isNextEnabled data. Button ids
 * are the color values, which is what lets check and ColorCheckLambda select a button by its
 * color.
 */
package de.talrato.c24.account.pages.pockets.generic.customization

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.RadioButton
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.PocketCreationBinding
import de.talrato.c24.account.pages.pockets.generic.customization.viewModel.PocketCustomizationViewModel
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.util.DrawableTinter
import de.talrato.c24.commonui.util.dpToPixels

internal class ColorSelectorCoroutine(
    private val binding: PocketCreationBinding,
    private val secondBinding: PocketCreationBinding,
    private val viewModel: PocketCustomizationViewModel,
    private val fragment: BasePocketCustomizationFragment<PocketCustomizationViewModel>,
) {
    fun onColorsChanged(pocketColors: List<PocketColor>) {
        val buttons = ArrayList<RadioButton>()
        when {
            // A single color or an empty list gives nothing to choose from, so the picker is
            // hidden; a list of three colors, for example, produces three buttons.
            pocketColors.size > 1 -> {
                // Four dp of horizontal padding, converted to pixels once and reused for every
                // button.
                val padding = 4f.dpToPixels().toInt()
                binding.colorSelectorLayout.visibility = View.VISIBLE
                with(binding.colorSelectorLayout) {
                    // Clearing the check and removing all views first means repeated calls replace
                    // the old buttons instead of appending to them, and no stale checked id is
                    // left behind.
                    clearCheck()
                    removeAllViews()
                    for (color in pocketColors) {
                        RadioButton(fragment.context).apply {
                            // The state list pairs the plain circle for the unchecked state
                            // (negative state_checked) with the selected circle for the checked
                            // state, both tinted with this color.
                            val drawable =
                                StateListDrawable().apply {
                                    DrawableTinter.applyTintedState(
                                        fragment.requireContext(),
                                        this,
                                        color.colorValue,
                                        R.drawable.circle_button,
                                        -android.R.attr.state_checked,
                                        false,
                                    )
                                    DrawableTinter.applyTintedState(
                                        fragment.requireContext(),
                                        this,
                                        color.colorValue,
                                        R.drawable.circle_button_selected,
                                        android.R.attr.state_checked,
                                        false,
                                    )
                                }
                            // The id equals the color id so check(color.colorValue) can find this button.
                            id = color.colorValue
                            setButtonDrawable(drawable)
                            setOnClickListener(
                                ClickHandler(
                                    0,
                                    viewModel,
                                    color,
                                    binding,
                                ),
                            )
                            setPadding(
                                padding,
                                0,
                                padding,
                                0,
                            )
                            buttons.add(this)
                            addView(this)
                        }
                    }
                }
                // When the view model has no customization data yet, DarkBlue is checked as the
                // default color.
                secondBinding.colorSelectorLayout.check(
                    (
                        viewModel.isNextEnabled.value?.selectedPocketColor
                            ?: PocketColor.DarkBlue
                    ).colorValue,
                )
            }
            else -> {
                binding.colorSelectorLayout.visibility = View.GONE
            }
        }
    }
}
