package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

/**
 * A row of image switches for one contract field. ContractImageSwitchDelegate marks the switch
 * whose position holds the row's current value among the field's option values.
 */
class ImageSwitchItem(
    @JvmField val field: ImageSwitchField,
)
