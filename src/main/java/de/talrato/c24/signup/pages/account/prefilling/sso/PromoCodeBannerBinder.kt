/*
 * Shows or hides the promo code banner from a nullable promo code response and acts as a plain
 * one-argument function. A null response only hides the banner and leaves its text, click handling
 * and the title padding as they were. A non-null response fills the banner text, wires the bottom
 * sheet to the banner and sets the security title's top padding, with zero left, right and bottom
 * padding.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.signup.composables.promocodeBottomSheet.attachPromoCodeBottomSheet as addBottomSheetOnClick
import de.talrato.c24.signup.databinding.DataConfirmationBinding
import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.SsoPrefillingViewModel

/**
 * Binds the promo code summary to the correct UI elements [binding] and adds the promocodebottom sheet to the fragment [fragment].
 */
class PromoCodeBannerBinder(
    private val binding: DataConfirmationBinding,
    private val fragment: SsoPreFillingDataFragment,
    private val viewModel: SsoPrefillingViewModel,
) : Function1<PromoCodeResponse?, Unit> {

    override fun invoke(promoCodeResponse: PromoCodeResponse?) {
        binding.promoCodeBanner.run {
            // Visibility is set before the null check, so a null response still hides a banner
            // that an earlier response showed.
            visibility = if (promoCodeResponse != null) View.VISIBLE else View.GONE
            if (promoCodeResponse != null) {
                promoCodeBannerText.text = promoCodeResponse.promoCodeBarText

                // Runs again on each non-null response, so the bottom sheet wiring is repeated
                // every time a value arrives.
                addBottomSheetOnClick(
                    this@run,
                    binding.root,
                    fragment.containerId,
                    viewModel.promoCodeBottomSheetComponentModel,
                )

                // Falls back to 16 px when no context is attached
                binding.securityTitleAndExplanation.titleView.setPadding(
                    0,
                    fragment.context?.resources?.getDimension(R.dimen.d2)?.toInt() ?: 16,
                    0,
                    0,
                )
            }
        }
    }
}
