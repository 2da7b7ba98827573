package de.talrato.c24.base.delegates.featurepromotiontile

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem

/**
 * Delegate Data class for all feature promotion tiles.
 * Use this layout whenever you want create cards with buttons/chevrons that starts a specific user flow/feature
 *
 * @param title the title header of the card
 * @param subtitle the subtitle of the card containing a small description about the feature
 * @param buttonText text on the button that starts the feature.
 * @param imageId Resource id for the Illustration/drawable thats shown on each tile
 * @param type @see [FeaturePromotionType] may be used to distinguish between different layouts. E.g. to start a new feature with extra information
 * @param isButtonLoading that controls the loading state of the button to make it easier for clients also provide a progress indicator
 * @param showChevronInsteadOfButton Optional: this boolean allows to indicate whether the card should show a chevron instead of button in the bottom right corner
 * @param cardBackgroundColor a background color for the card view.
 * @param captureClickEvents Optional, Click events on the whole card. set this to false f you don't want to handle link clicks through feature promotion listener. Default is true
 */
data class FeaturePromotionTileDelegateData(
    val title: String,
    val subtitle: String,
    val buttonText: String? = null,
    @DrawableRes val imageId: Int,
    val type: FeaturePromotionType,
    val isButtonLoading: Boolean,
    val showChevronInsteadOfButton: Boolean = false,
    @ColorRes val cardBackgroundColor: Int = R.color.backgroundBox,
    val captureClickEvents: Boolean = true,
) : DiffItem {
    /**
     * Tiles with equal title and subtitle count as the same item, so two such tiles in one list
     * are treated as one by diffing. Any other type fails the cast.
     */
    override fun isItemTheSame(other: Any): Boolean {
        other as FeaturePromotionTileDelegateData
        return title == other.title && subtitle == other.subtitle
    }
}
