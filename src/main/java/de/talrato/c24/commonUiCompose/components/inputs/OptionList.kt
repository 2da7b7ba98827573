package de.talrato.c24.commonUiCompose.components.inputs

/**
 * List of input options.
 */
data class OptionList(
    val options: List<String>
)
