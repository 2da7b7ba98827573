/*
 * Fills the promo banner from an optional PocketPromoBanner. A null banner hides the view, and the
 * info icon opens the FAQ through OpenFaqAction.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.PocketCreationBinding
import de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel.PocketCustomizationViewModel
import de.talrato.c24.base.pockets.data.advantages.PocketPromoBanner
import de.talrato.c24.commonui.extensions.setGradientBackground

class PromoBannerBinder(
    private val binding: PocketCreationBinding,
    private val viewModel: PocketCustomizationViewModel,
) : suspend (PocketPromoBanner?) -> Unit {
    fun bind(advantage: PocketPromoBanner?) {
        with(binding.promoBanner) {
            // Null hides the banner, but the text and icon calls below still run with null values.
            isVisible = advantage != null
            setBannerText(text = advantage?.text)
            setHasInfoIcon(advantage?.hasInfoIcon)
            // A new listener is set on every bind and replaces the previous one.
            setInfoIconClickListener(clickListener = OpenFaqAction(viewModel))
            // Inside with, this.binding means the banner's own binding, not this class's field.
            this.binding.root.setGradientBackground(R.color.gradientBlue40)
        }
    }

    override suspend fun invoke(advantage: PocketPromoBanner?) {
        bind(advantage)
    }
}
