/*
 * Runs the sign-up variant of phone number verification on top of the base fragment: it sets back
 * and close behaviour, targets the sign-up PIN destination, and reacts to view model streams.
 * Dialog events open an alert whose buttons either start an unpair request or continue to PIN
 * entry. Promo code data shows a banner with a bottom sheet. A pending flag adds or removes a
 * Compose joint account sheet. The promo code sheet and the joint account sheet both receive the
 * same generated container id.
 */
package de.talrato.c24.signup.pages.signup.phonenumberverification

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.addComposeView
import de.talrato.c24.base.navigation.removeViewById
import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.base.util.UnpairData as UnpairRequest
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.security.composables.jointAccountBottomSheet.BottomSheetContent as JointAccountBottomSheet
import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding
import de.talrato.c24.security.pages.generic.phonenumberverification.BasePhoneNumberVerificationFragment
import de.talrato.c24.signup.composables.promocodeBottomSheet.attachPromoCodeBottomSheet
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.ButtonClickListener
import de.talrato.c24.signup.pages.signup.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Extends [BasePhoneNumberVerificationFragment]. See its documentation for details
 */
class SignUpPhoneNumberVerificationFragment : BasePhoneNumberVerificationFragment<PhoneNumberVerificationViewModel>() {
    override val viewModel: PhoneNumberVerificationViewModel by viewModel()

    override var closeKeyboardOnDestroy: Boolean = false

    // Id of the container that hosts the promo code banner and the joint account bottom sheet
    val containerViewId = View.generateViewId()

    /**
     * Resolved lazily on first access; it stays null if signUpGraph is null or has no node with
     * that id.
     */
    override val destinationFragment: NavDestination? by lazy {
        signUpGraph?.findNode(R.id.signUpPinFragment)
    }

    override fun setupToolbar(binding: SecurityVerificationCodeBinding) {
        // Back press pops the back stack with a null target, while the toolbar close button
        // finishes the whole activity.
        addBackPressCallback {
            navigationDelegate.popBackStackTo(null)
        }
        binding.customToolbar.setClosingCallback {
            activity?.finish()
            Unit
        }
    }

    override fun initUI(binding: SecurityVerificationCodeBinding) {
        super.initUI(binding)

        binding.jointAccountBanner.setOnClickListener(ButtonClickListener(this, 4))
    }

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PhoneNumberVerificationViewModel,
        binding: SecurityVerificationCodeBinding
    ) {
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)

        // Collection is suspended while the view is below STARTED, so no alert is shown on a
        // stopped screen. The negative button sends an UnpairRequest for the current phone number,
        // with the login graph as start destination, to unpairHandler. The positive button goes to
        // sign-up PIN with the stored pin token.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.dialogEvents.collect { dialog ->
                showAlertDialog(dialog, onNegative = {
                    viewModel.loadingState.value = true
                    val dialog = UnpairRequest(
                        false,
                        viewModel.phoneNumber,
                        startDestination = R.id.nav_graph_login
                    )

                    viewModel.unpairHandler.show(dialog)
                    viewModel.loadingState.value = false
                }, onPositive = {
                    navigationDelegate.navigateToSignUpPin(
                        viewModel.phoneNumber,
                        viewModel.pinTokenValue
                    )
                })
            }
        }
        viewModel.promoCodeState.observe(viewLifecycleOwner) { promoCodeResponse ->
            with(binding) {
                // A null response only hides the banner; text, sheet and padding are applied only
                // when a response is present.
                promoCodeBanner.isVisible = promoCodeResponse != null
                if (promoCodeResponse != null) {
                    promoCodeBanner.promoCodeBannerText.text = promoCodeResponse.promoCodeBarText
                    attachPromoCodeBottomSheet(
                        promoCodeBanner,
                        root,
                        containerViewId,
                        viewModel.promoCodeBottomSheetComponentModel
                    )
                    // For example, 16dp becomes 32 pixels on a density-2 screen before it is used
                    // as the title's top padding.
                    securityTitleAndExplanation.titleView.setPadding(
                        0,
                        DensityUtils.dpToPixels(
                            requireContext(),
                            16
                        ),
                        0,
                        0
                    )
                }
            }
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            if (!event.consumed) {
                // Marking the event consumed first means a value LiveData re-delivers to a new
                // view shows no second snackbar.
                event.consumed = true
                showSnackbar(getString(R.string.general_error))
            }
        }

        viewModel.promoCodeVisible.onEach {
            // promoCodeVisible drives the joint account banner, not the promo code banner.
            binding.jointAccountBanner.isVisible = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.pendingEvents.onEach { isPending ->
            if (isPending) {
                // The third callback emits false from viewModelScope because the callback itself
                // cannot suspend. That false takes the else branch and removes the sheet by
                // containerViewId.
                addComposeView(
                    binding.root,
                    {
                        JointAccountBottomSheet(
                            viewModel,
                            viewModel.jointAccountSheetState
                        )
                    }, {
                        viewModel.viewModelScope.launch {
                            viewModel.pendingEvents.emit(false)
                        }
                    },
                    containerViewId
                )
            } else {
                removeViewById(binding.root, containerViewId)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
