/*
 * A tappable selection row that shows a title next to one of three leading visuals: a personalized
 * card, an account logo or pocket icon, or an action icon. Each show or bind method makes its own
 * visual visible and hides the others, so whichever was called last decides what the row shows.
 * Clicks on the whole view are routed to the inner card view. The error methods toggle an error
 * text and a colored outline on that same card view.
 */
package de.talrato.c24.account.pages.savingsRules.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.RuleSelectionBinding2
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.commonui.views.actionicon.ActionIcon

class RuleSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Forwards the listener to the inner card view, so taps are handled there rather than on this
     * FrameLayout.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.cardView.setOnClickListener(listener)
    }

    /**
     * Passing this as the parent attaches the inflated layout directly to this view.
     */
    val binding = RuleSelectionBinding2.inflate(LayoutInflater.from(context), this)

    /**
     * Shows [personalizedCardInformation] and [cardLabel] & [cardLabelAdditionalInfo] in the ui.
     */
    fun showPersonalizedCard(
        personalizedCardInformation: PersonalizedCardInformation,
        cardLabel: String,
        cardLabelAdditionalInfo: String?,
    ) {
        binding.card.visibility = VISIBLE
        binding.card.cardColor = personalizedCardInformation.cardColor
        binding.card.cardOwnerName = personalizedCardInformation.cardOwnerName
        binding.card.showNameSwitcher = personalizedCardInformation.showName
        binding.card.cardValidUntil = personalizedCardInformation.cardValidDate
        binding.card.showValidUntilText = personalizedCardInformation.showValid

        binding.title.text = cardLabel
        binding.subTitle.text = cardLabelAdditionalInfo
        // The subtitle is shown only for non-empty text, so both null and "" hide it.
        binding.subTitle.visibility = if (cardLabelAdditionalInfo.isNullOrEmpty()) GONE else VISIBLE

        // Hides the other visuals so that only the card shows.
        binding.accountImage.visibility = GONE
        binding.pocketImage.visibility = GONE
        binding.actionItem.visibility = GONE
    }

    /**
     * Shows [pocketIconData] or [accountBankLogoUrl] in the ui.
     */
    fun bindAccountOrPocket(
        pocketIconData: PocketIconData?,
        accountBankLogoUrl: String?,
        name: String,
        shouldRoundLogo: Boolean,
        imageLoader: ImageLoader,
    ) {
        // Exactly one of the pocket icon and the account image is visible; a non-null
        // pocketIconData wins.
        binding.pocketImage.isVisible = pocketIconData != null
        binding.accountImage.isVisible = pocketIconData == null

        binding.card.visibility = GONE
        binding.actionItem.visibility = GONE

        pocketIconData?.let(binding.pocketImage::setPocketIconData)
        // With a null URL no logo is loaded, and the account image keeps whatever it showed
        // before.
        accountBankLogoUrl?.let {
            AccountLogoLoader
                .loadLogo(
                    imageLoader = imageLoader,
                    imageView = binding.accountImage,
                    url = it,
                    isJoint = shouldRoundLogo,
                    isSecondary = false,
                )
        }

        // The subtitle is left untouched here and keeps its earlier text and visibility.
        binding.title.text = name
    }

    fun showActionItem(actionIconIcon: ActionIcon, title: String) {
        binding.actionItem.visibility = VISIBLE

        binding.accountImage.visibility = GONE
        binding.pocketImage.visibility = GONE
        binding.card.visibility = GONE

        binding.actionItem.setIcon(actionIconIcon)

        binding.title.text = title
    }

    /** The name the surplus edit screen shows its amount and date rows under; same as [showActionItem]. */
    fun setSummary(actionIconIcon: ActionIcon, title: String) = showActionItem(actionIconIcon, title)

    /**
     * Restores the card view's stroke to zero width and a transparent color, undoing showError.
     */
    fun clearError() {
        binding.errorText.visibility = GONE
        binding.cardView.strokeWidth = 0
        binding.cardView.strokeColor = ContextCompat.getColor(context, R.color.transparent)
    }

    /**
     * The red outline is applied even when isVisible is false, so only the text below depends on
     * that flag.
     */
    fun showError(errorText: String?, isVisible: Boolean) {
        binding.errorText.visibility = if (isVisible) VISIBLE else GONE
        binding.errorText.text = errorText

        val errorColor = ContextCompat.getColor(context, R.color.stateError)

        binding.cardView.strokeColor = errorColor
        binding.cardView.strokeWidth = 2
    }
}
