/*
 * Adapts the generic phone number form to the shortened sign-up by adding a promo code button and
 * a promo code banner. initUI fills the view model's LiveData: the stored phone number, a focus
 * flag, and a button label chosen from the current promo code and two feature flags.
 * observeViewModelData turns each value into UI: the button through Compose, the banner with a
 * bottom sheet, plus dialogs and snackbars. onResume reads the repository's current promo code
 * into navigationEvent again, so the banner is updated every time the fragment resumes.
 */
package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.PromoCodeEntryPoint
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PromocodeButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding
import de.talrato.c24.security.pages.generic.phonenumberinput.PhoneNumberInputFragment
import de.talrato.c24.signup.composables.promocodeBottomSheet.attachPromoCodeBottomSheet
import de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.viewmodel.PhoneNumberInputViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.get

/**
 * Phone number step of the shortened sign-up; adds the promo code button and the promo code banner
 * to the generic [PhoneNumberInputFragment].
 */
internal class ShortenedSignUpPhoneNumberFragment : PhoneNumberInputFragment<PhoneNumberInputViewModel>() {
    override val viewModel by viewModel<PhoneNumberInputViewModel>()

    /**
     * Overrides the base class default, which is read through this property.
     */
    override var closeKeyboardOnDestroy = false
    /**
     * Generated once per fragment instance, so every banner emission passes the same id to
     * attachPromoCodeBottomSheet.
     */
    private val viewId = View.generateViewId()

    override fun initUI(binding: SecurityPhoneNumberFormBinding) {
        super.initUI(binding)

        binding.securityTitleAndExplanation.setTitle(getString(R.string.shortened_sign_up_phone_number_title))
        binding.securityTitleAndExplanation.setExplanation(getString(R.string.shortened_sign_up_phone_number_explanation))

        // The repository's stored phone number, possibly null, goes into loadingState; the button
        // click below is what stores it.
        viewModel.loadingState.value = viewModel.signUpRepository.getPhoneNumber()
        // True only when a number was stored; the phoneNumberErrorEvent observer then focuses the
        // phone input.
        viewModel.phoneNumberErrorEvent.setValueOnMainThread(viewModel.loadingState.value != null)

        // A feature counts as available when it is neither disabled nor in maintenance
        val promoCodeAppConfig = viewModel.get<AppConfigRepository>()
        // Each AppConfigRepository is fetched through Koin on the view model; both feature checks
        // use the same disabled-or-maintenance rule.
        val isPromoCodeAvailable = !promoCodeAppConfig.isFeatureDisabled(FeatureEnum.AccountPromoCode) &&
            !promoCodeAppConfig.isFeatureInMaintenance(FeatureEnum.AccountPromoCode)
        val friendReferralAppConfig = viewModel.get<AppConfigRepository>()
        val isFriendReferralAvailable = !friendReferralAppConfig.isFeatureDisabled(FeatureEnum.FriendReferral) &&
            !friendReferralAppConfig.isFeatureInMaintenance(FeatureEnum.FriendReferral)

        val promoCodeResponse = viewModel.promoCodeRepository.getCurrentPromoCode()
        // Picks the button label. An existing promo code always gives null, which hides the
        // button. With no code and both features available, the combined label is used; with only
        // friend referral available, its own label is used; with neither available, the result is
        // null.
        viewModel.pinEvent.value = when {
            promoCodeResponse != null -> null
            isPromoCodeAvailable && isFriendReferralAvailable ->
                viewModel.app.getString(R.string.promo_screen_button_promo_and_friend_referral)
            isPromoCodeAvailable -> viewModel.app.getString(R.string.promo_screen_button_only_promo)
            isFriendReferralAvailable -> viewModel.app.getString(R.string.promo_screen_button_only_friend_referral)
            else -> null
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PhoneNumberInputViewModel,
        binding: SecurityPhoneNumberFormBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // Compose content is set only for a non-null label, but the visibility below runs for both
        // null and non-null.
        viewModel.pinEvent.observe(viewLifecycleOwner) { promoCode: String? ->
            if (promoCode != null)
                binding.promoCodeButton.setContent {
                    // The click saves the typed number in signUpRepository before navigating, so
                    // initUI can restore it when this screen is shown again.
                    PromocodeButton(
                        modifier = Modifier.padding(
                            horizontal = AppTheme.spacing.horizontal,
                            vertical = AppTheme.spacing.vertical
                        ),
                        label = promoCode,
                        onButtonClicked = {
                        val delegate = navigationDelegate
                        viewModel.signUpRepository.setPhoneNumber(binding.phoneNumberInput.text.toString())
                        delegate.navigateToPromoCodeScreen(PromoCodeEntryPoint.ShortenedSignUp)
                    })
                }
            binding.promoCodeButton.isVisible = promoCode != null
        }

        // Also drives the promo button's visibility, so whichever of pinEvent and errorEvent emits
        // last decides it.
        viewModel.errorEvent.observe(viewLifecycleOwner) { isVisible: Boolean ->
            binding.promoCodeButton.isVisible = isVisible
        }

        viewModel.phoneNumberErrorEvent.observe(viewLifecycleOwner) { focus: Boolean ->
            if (focus) binding.focusPhoneInput()
        }

        // The event is marked consumed before the dialog opens, so a value that LiveData delivers
        // again to a new observer does not open it twice.
        viewModel.dialogEvent.observe(viewLifecycleOwner) { consumable ->
            if (!consumable.consumed) {
                consumable.consumed = true
                showAlertDialog(consumable.value)
            }
        }

        // A null response hides the banner; the steps below run only when a response is present.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event: PromoCodeResponse? ->
            binding.promoCodeBanner.isVisible = event != null
            if (event != null) {
                binding.promoCodeBanner.promoCodeBannerText.text = event.promoCodeBarText
                attachPromoCodeBottomSheet(
                    binding.promoCodeBanner,
                    binding.root,
                    viewId,
                    viewModel.promoCodeBottomSheetComponentModel
                )
                // The title gets a 16 dp top padding, converted to pixels, only while a banner is
                // being shown.
                binding.securityTitleAndExplanation.titleView.setPadding(
                    0,
                    DensityUtils.dpToPixels(requireContext(), 16),
                    0,
                    0
                )
            }
        }

        // Uses the same consume-once pattern as dialogEvent, here for snackbars.
        viewModel.loadingEvent.observe(viewLifecycleOwner) { consumable ->
            if (!consumable.consumed) {
                consumable.consumed = true
                showSnackbar(consumable.value)
            }
        }
    }

    /**
     * The JVM name keeps this overload apart from the override. It casts to the concrete types and
     * delegates, so passing other types throws ClassCastException.
     */
    @JvmName("observeBaseViewModelData")
    fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        baseViewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        observeViewModelData(
            viewLifecycleOwner,
            baseViewModel as PhoneNumberInputViewModel,
            binding as SecurityPhoneNumberFormBinding
        )
    }

    override fun onResume() {
        super.onResume()
        // The tracking event fires on every resume that finds a promo code, not just the first
        // one.
        viewModel.promoCodeRepository.getCurrentPromoCode().also {
            if (it != null) {
                viewModel.navigationEvent.value = it
                viewModel.tracker.trackMatomoEvent(
                    "signUpPhoneNumber2",
                    "shown",
                    "gratificationBar2"
                )
            } else {
                viewModel.navigationEvent.value = null
            }
        }
    }
}
