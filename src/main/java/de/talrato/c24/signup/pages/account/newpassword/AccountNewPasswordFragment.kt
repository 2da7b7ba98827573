/*
 * Adds the account-specific texts, exit handling, a promo code banner and a joint account bottom
 * sheet on top of the shared NewPasswordFragment. initUI wires clicks to the view model.
 * observeViewModelData turns the view model's LiveData and flows into view changes for as long as
 * the view lives. The promo sheet and the joint account sheet are both given the same containerId.
 */
package de.talrato.c24.signup.pages.account.newpassword

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.security.composables.jointAccountBottomSheet.BottomSheetContent
import de.talrato.c24.security.databinding.NewSecurityPasswordBinding
import de.talrato.c24.security.pages.generic.newpassword.NewPasswordFragment
import de.talrato.c24.signup.composables.promocodeBottomSheet.attachPromoCodeBottomSheet
import de.talrato.c24.signup.pages.account.newpassword.viewmodel.AccountNewPasswordViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountNewPasswordFragment : NewPasswordFragment<AccountNewPasswordViewModel>() {

    // Id of the container that hosts the bottom sheets added to the root view
    val containerId = View.generateViewId()

    /**
     * The value is lazy, so the lookup runs on the first read of destinationFragment. Its result,
     * null included, is then kept for the fragment's lifetime.
     */
    private val successDestination by lazy {
        accountGraph?.findNode(R.id.accountSuccessFragment)
    }

    override val nextButtonRes: Int = R.string.account_security_password_next_button

    override val destinationFragment: NavDestination?
        get() = successDestination

    override fun initUI(binding: NewSecurityPasswordBinding) {
        super.initUI(binding)

        // System back, toolbar back and toolbar close all run navigationCoroutine, because toolbar
        // back delegates to onCloseClicked.
        addBackPressCallback {
            viewModel.navigationCoroutine(navigationDelegate)
        }

        binding.customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
            override fun onBackClicked(): Unit = onCloseClicked()
            override fun onCloseClicked() {
                viewModel.navigationCoroutine(navigationDelegate)
            }

            override fun onSearchClicked() = Unit
            override fun onInfoCLicked() = Unit
        })
        binding.securityTitleAndExplanation.title = getString(R.string.account_security_password_title)
        binding.securityTitleAndExplanation.explanation = getString(R.string.account_security_password_explanation)
        binding.jointAccountBanner.setOnClickListener {
            viewModel.emitTrue()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountNewPasswordViewModel,
        binding: ViewBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        // The parameter is typed ViewBinding, so this cast lets the rest of the method use the
        // binding's fields. It throws ClassCastException if another binding type is passed.
        binding as NewSecurityPasswordBinding

        viewModel.showError.observe(viewLifecycleOwner) { shouldError ->
            if (shouldError) {
                NavigationUtils.showSnackbar(this, getString(R.string.general_error))
            }
        }
        viewModel.finishEvent.observe(viewLifecycleOwner) { event ->
            // Each event is handled only once
            if (!event.consumed) {
                // The event is marked consumed before loading, so a LiveData redelivery to a new
                // observer, for example after the view is recreated, does not finish a second
                // time.
                event.consumed = true
                viewModel.loadUserThenFinish(navigationDelegate)
            }
        }
        viewModel.promoEvent.observe(viewLifecycleOwner) { response ->
            binding.promoCodeBanner.isVisible = response != null
            if (response != null) {
                binding.promoCodeBanner.promoCodeBannerText.text = response.promoCodeBarText
                attachPromoCodeBottomSheet(
                    binding.promoCodeBanner,
                    binding.root,
                    containerId,
                    viewModel.promoCodeBottomSheetComponentModel
                )

                binding.securityTitleAndExplanation.titleView.setPadding(
                    0,
                    DensityUtils.dpToPixels(requireContext(), 16),
                    0,
                    0,
                )
            }
        }

        // Collection is tied to the view lifecycle scope and stops when the view is destroyed.
        // Each emitted value directly sets the joint account banner visibility.
        viewModel.navigationEvents
            .onEach { navigate ->
                binding.jointAccountBanner.isVisible = navigate
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.snackbarEvents
            .onEach { navigate ->
                if (navigate) {
                    // true adds a composable sheet under containerId, and its dismiss callback
                    // calls emitFalse. false removes the view with that id from the root.
                    NavigationUtils.addComposeView(
                        binding.root,
                        { BottomSheetContent(viewModel, viewModel.jointAccountStateFlow) },
                        { viewModel.emitFalse() },
                        containerId,
                    )
                } else {
                    NavigationUtils.removeViewById(binding.root, containerId)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Passing ownerProducer scopes the view model to this fragment.
     */
    override val viewModel: AccountNewPasswordViewModel by viewModel(ownerProducer = { this })
}
