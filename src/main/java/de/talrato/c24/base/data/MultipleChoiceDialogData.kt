package de.talrato.c24.base.data

/**
 * Content of the multiple choice bottom sheet: its title and subtitle, the items to choose from,
 * and the positions of the items checked when it opens.
 */
data class MultipleChoiceDialogData(
    val title: String,
    val subtitle: String,
    val items: List<ChoiceItem>,
    val selectedPos: List<Int>,
)
