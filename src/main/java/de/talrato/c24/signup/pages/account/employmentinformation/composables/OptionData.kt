/*
 * Describes one selectable option: its key, label, selected state and selection callback.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

data class OptionData(
    val key: Int,
    val label: String,
    val selected: Boolean,
    val onCLick: (key: Int) -> Unit
)
