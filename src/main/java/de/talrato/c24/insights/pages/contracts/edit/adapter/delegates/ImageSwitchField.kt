package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

/**
 * The option values of an image switch row, one per switch and in switch order.
 */
class ImageSwitchField(
    val optionValues: List<Int>,
)
