package de.talrato.c24.commonUiCompose.components

/**
 * The links of a section's subtitle; when set, the subtitle is drawn with these parts clickable.
 */
data class SubTitleLinkData(
    val subtitleLinks: List<LinkInfo>? = null,
)
