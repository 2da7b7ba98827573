package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

/**
 * key is handed back to onClick, so one handler can serve every option.
 */
data class OptionData(
    val key: Int,
    val label: String,
    val selected: Boolean,
    val onClick: (Int) -> Unit
)
