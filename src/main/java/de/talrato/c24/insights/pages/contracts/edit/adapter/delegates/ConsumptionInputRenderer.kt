/*
 * Draws a consumption input row from the holder's current item on each bind. It fills the number
 * field, picks the option labels and icons by consumption type, scales the gas icons and applies
 * the loading state. It reads the item through the holder at call time, so one renderer serves
 * every item the holder is rebound to.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

import android.text.InputType
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.imageSwitch.ImageSwitchView
import de.talrato.c24.insights.databinding.DelegateConsumptionInputBinding

class ConsumptionInputRenderer(
    private val binding: AdapterDelegateViewBindingViewHolder<ConsumptionInputDelegateData, DelegateConsumptionInputBinding>,
    private val switchViews: List<ImageSwitchView>,
    private val defaultScaleFactor: Float,
) : (List<Any>) -> Unit {

    /**
     * Payloads in p1 are ignored, so partial rebinds redraw the whole row.
     */
    override fun invoke(p1: List<Any>) {
        val viewBinding = binding.binding
        val item = binding.item
        viewBinding.apply {
            labelText.apply {
                hint = item.label
                endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            }

            valueText.apply {
                setText(item.value)
                inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        // Power gets four distinct user-group icons, and every other type falls back to the gas
        // set, which repeats the same house icon. mapOf keeps insertion order, so entry i pairs
        // with switch i.
        val optionsMap = if (item.consumptionType == ConsumptionType.Power) {
            mapOf(
                R.string.contract_recognition_edit_kwh_power_option_1 to Pair(
                    R.drawable.ic_user_group_one_light,
                    R.drawable.ic_user_group_one_solid,
                ),
                R.string.contract_recognition_edit_kwh_power_option_2 to Pair(
                    R.drawable.ic_user_group_two_light,
                    R.drawable.ic_user_group_two_solid,
                ),
                R.string.contract_recognition_edit_kwh_power_option_3 to Pair(
                    R.drawable.ic_user_group_three_light,
                    R.drawable.ic_user_group_three_solid,
                ),
                R.string.contract_recognition_edit_kwh_power_option_4 to Pair(
                    R.drawable.ic_user_group_four_light,
                    R.drawable.ic_user_group_four_solid,
                ),
            )
        } else {
            mapOf(
                R.string.contract_recognition_edit_kwh_gas_option_1 to Pair(
                    R.drawable.ic_house_light,
                    R.drawable.ic_house_solid,
                ),
                R.string.contract_recognition_edit_kwh_gas_option_2 to Pair(
                    R.drawable.ic_house_light,
                    R.drawable.ic_house_solid,
                ),
                R.string.contract_recognition_edit_kwh_gas_option_3 to Pair(
                    R.drawable.ic_house_light,
                    R.drawable.ic_house_solid,
                ),
                R.string.contract_recognition_edit_kwh_gas_option_4 to Pair(
                    R.drawable.ic_house_light,
                    R.drawable.ic_house_solid,
                ),
            )
        }

        // getOrNull skips entries beyond the available switches, so fewer views simply show fewer
        // options.
        optionsMap.entries.forEachIndexed { index, entry ->
            switchViews.getOrNull(index)?.run {
                val lightDrawable = entry.value.first
                val solidDrawable = entry.value.second
                // Each pair holds the light icon first and the solid icon second. The solid icon
                // shows when the option is active and the light icon when it is inactive.
                this.activeDrawable = ContextCompat.getDrawable(context, solidDrawable)
                this.inactiveDrawable = ContextCompat.getDrawable(context, lightDrawable)
                // Any selection left from a previous item is cleared before InputTextBinder runs
                // below.
                setActive(false)
                text = context.getText(entry.key)
                // Options are disabled while the item is loading.
                setupEnabledMode(!item.isLoading)

                // Gas options use increasing image sizes for the same house icon
                val scale = if (item.consumptionType == ConsumptionType.Gas) {
                    // For example, the third gas option (index 2) is drawn at 0.9 and the fourth
                    // at 1.0. An index past the list falls back to defaultScaleFactor.
                    listOf(0.7f, 0.8f, 0.9f, 1.0f).getOrNull(index) ?: defaultScaleFactor
                } else {
                    defaultScaleFactor
                }

                this.setImageScaleFactor(scale)
            }
        }

        // Runs after the options are reset, so they follow the value just set in the field.
        InputTextBinder.bindText(
            InputTextBinder.instance,
            item,
            item.value,
            switchViews,
        )

        // Loading disables the label and the option section and shows the animation. Clearing the
        // loading flag reverses all three.
        binding.binding.apply {
            val loading = binding.item.isLoading
            labelText.isEnabled = !loading
            optionSection.isEnabled = !loading

            loadingAnimation.isVisible = loading
        }
    }
}
