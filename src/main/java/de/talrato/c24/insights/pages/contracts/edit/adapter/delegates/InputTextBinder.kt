package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

import de.talrato.c24.commonui.views.imageSwitch.ImageSwitchView

/**
 * Marks the option switch of a consumption row from the row's value. Like
 * ContractImageSwitchDelegate, a switch is only marked when the value equals one of four option
 * values; a consumption row carries no option values, so every switch is shown inactive.
 */
object InputTextBinder {
    @JvmField
    val instance: InputTextBinder = this

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun bindText(
        instance: InputTextBinder,
        item: ConsumptionInputDelegateData,
        value: CharSequence?,
        switches: List<ImageSwitchView>,
    ) {
        switches.forEach { it.setActive(false) }
    }
}
