/*
 * Builds one display model for a single release note from the bundle given to onCreate and
 * publishes it through liveData. The feature toggle is checked separately for the image, the icon
 * color and the surrounding color, and picks the dark variant when enabled or the light one
 * otherwise. The title falls back to a translated string when the note has no group title.
 */
package de.talrato.c24.platform.releasenotes.pages.note.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FeatureToggle
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.platform.releasenotes.pages.note.ReleaseNotePageFragmentArgs
import de.talrato.c24.platform.releasenotes.pages.note.data.ReleaseNoteUiModel

class ReleaseNoteViewModel(
    app: Application,
    private val darkModeHandler: FeatureToggle,
    private val resourceProvider: StringResources
) : BasePageViewModel(app) {

    /**
     * Stays empty until onCreate runs, then holds the model built there.
     */
    val liveData: MutableLiveData<ReleaseNoteUiModel> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle) {
        val args = ReleaseNotePageFragmentArgs.fromBundle(savedInstanceState)
        val note = args.note

        val hasImage = note.image != null
        // Null when the note has no image, whatever the toggle says. For example, with the toggle
        // enabled and an image present, the dark URL is used.
        val imageUrl = if (darkModeHandler.isEnabled()) note.image?.dark else note.image?.light

        val hasIcon = note.icon != null
        val iconName = note.icon?.name
        val iconType = note.icon?.type
        val mainColorCode = if (darkModeHandler.isEnabled()) note.icon?.color?.dark else note.icon?.color?.light
        // Each safe call yields null rather than throwing when either the icon or its
        // surroundingColor is missing.
        val surroundingCode = if (darkModeHandler.isEnabled()) note.icon?.surroundingColor?.dark
                                        else note.icon?.surroundingColor?.light

        // The flag and both call-to-action fields come from the same cta object, so they are all
        // absent together.
        val hasCta = note.cta != null
        val ctaText = note.cta?.title
        val ctaDeepLink = note.cta?.deepLink

        liveData.value = ReleaseNoteUiModel(
            hasCta = hasCta,
            hasImage = hasImage,
            hasIcon = hasIcon,
            content = note.content,
            title = note.groupTitle ?: /* fallback to default translated string */
                resourceProvider.getString(R.string.release_note_title),
            subTitle = note.title,
            ctaText = ctaText,
            ctaDeepLink = ctaDeepLink,
            imageUrl = imageUrl,
            iconName = iconName,
            iconType = iconType,
            iconMainColorCode = mainColorCode,
            iconSurroundingColorCode = surroundingCode
        )
    }
}
