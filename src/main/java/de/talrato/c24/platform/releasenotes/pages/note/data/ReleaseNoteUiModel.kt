package de.talrato.c24.platform.releasenotes.pages.note.data

/**
 * What one release note page shows: [title] is the group title above the note, [subTitle] the
 * note's own title. The image, icon and colour values are the variants for the current dark mode
 * setting; the has* flags tell whether the note has an image, an icon and a call to action at all.
 */
data class ReleaseNoteUiModel(
    val hasCta: Boolean,
    val hasImage: Boolean,
    val hasIcon: Boolean,
    val content: String,
    val title: String,
    val subTitle: String,
    val ctaText: String?,
    val ctaDeepLink: String?,
    val imageUrl: String?,
    val iconName: String?,
    val iconType: String?,
    val iconMainColorCode: String?,
    val iconSurroundingColorCode: String?,
)
