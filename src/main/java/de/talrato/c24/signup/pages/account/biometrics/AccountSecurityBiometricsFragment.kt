/*
 * Fragment for the sign-up screen that offers to enable biometrics. initUI sets the titles, the
 * toolbar and the insets, adds a back-press dialog that logs the user out when confirmed, and
 * routes button clicks to the view model. Both observer hooks inherited from the base page funnel
 * into observeViewModel. That method casts to the concrete view model and binding, then reacts to
 * LiveData and flows: it shows the contact menu, the button loading state, one-shot toasts, the
 * promo code banner, the joint account banner and the joint account sheet.
 */
package de.talrato.c24.signup.pages.account.biometrics

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedMenuItemClickListener
import de.talrato.c24.commonui.util.DensityUtils
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.security.base.SecurityBasePage
import de.talrato.c24.security.base.BiometricViewModel2
import de.talrato.c24.security.databinding.SecurityOptionsBinding
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.pages.account.biometrics.viewmodel.BiometricsViewModel
import de.talrato.c24.signup.pages.account.biometrics.viewmodel.EmitEnabledTrueAction
import de.talrato.c24.signup.composables.promocodeBottomSheet.attachPromoCodeBottomSheet
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The generic types are the broad base types, so the overrides below cast to BiometricsViewModel
 * and SecurityOptionsBinding; any other binding would throw ClassCastException.
 */
class AccountSecurityBiometricsFragment : SecurityBasePage<BaseViewModel, ViewBinding>(R.layout.fragment_account_security_biometrics) {

    /**
     * Provided by Koin's viewModel delegate, which scopes it to this fragment.
     */
    override val viewModel: BiometricsViewModel by viewModel()

    // View id handed to the promo code banner setup
    val viewId = View.generateViewId()

    /**
     * Returns the concrete SecurityOptionsBinding, which the casts in initUI and observeViewModel
     * depend on.
     */
    override fun bindView(view: View): ViewBinding = SecurityOptionsBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        (binding as SecurityOptionsBinding).apply {
            customToolbar.setCaretVisible(false)
            customToolbar.setClosingCallback(
                BiometricsToolbarListener(this@AccountSecurityBiometricsFragment)
            )

            // Only the left, right and bottom margins are adjusted for window insets; the top is
            // left as is.
            scrollView.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)

            securityTitleAndExplanation.apply {
                titleView.setText(R.string.enable_biometrics_title)
                explanationView.setText(R.string.enable_biometrics_explanation)
            }

            // Confirming the back-press dialog logs the user out through navigationDelegate;
            // choosing "not now" keeps them on this screen.
            addBackPressCallback(
                dialogData = DialogData(
                    title = getString(R.string.backpress_title),
                    message = getString(R.string.backpress_message),
                    positiveButton = getString(R.string.yes),
                    negativeButton = getString(R.string.not_now)
                )
            ) {
                NavigationUtils2.logoutUser(navigationDelegate)
            }

            nextButton.apply {
                setText(R.string.enable_biometrics_now)
                setOnClickListener {
                    // The progress of this job reaches the button through the biometricsEnabled
                    // observer below.
                    viewModel.startBiometricJob()
                }
            }

            skipButton.setOnClickListener {
                viewModel.onSetupRequested()
            }

            jointAccountBanner.setOnClickListener {
                // The emitted true value reaches the biometricsEnabled2 collector, which adds the
                // joint account sheet.
                CoroutineUtils.launchCoroutine(viewModel.viewModelScope, null, null, { EmitEnabledTrueAction(viewModel)() }, 3)
            }
        }
    }

    /**
     * This hook and observeViewModelData both forward to observeViewModel, so both wiring paths
     * register the same observers.
     */
    override fun bindViewModelObservers(viewLifecycleOwner: LifecycleOwner, viewModel: BiometricViewModel2, binding: ViewBinding) {
        observeViewModel(viewLifecycleOwner, viewModel as BiometricsViewModel, binding as SecurityOptionsBinding)
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        observeViewModel(viewLifecycleOwner, viewModel as BiometricsViewModel, binding as SecurityOptionsBinding)
    }

    fun observeViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: BiometricsViewModel, binding: SecurityOptionsBinding) {
        // The base observers are registered with the concrete types before the screen-specific
        // ones below.
        super.bindViewModelObservers(viewLifecycleOwner, viewModel, binding)
        // Only a true value inflates the phone menu; false leaves the toolbar unchanged.
        viewModel.hasContactButton.observe(viewLifecycleOwner) { hasContactButton ->
            if (hasContactButton) {
                val entryPoint = ContactBottomSheetEntryPoint.AccountCreation
                binding.customToolbar.inflateMenu(R.menu.phone_menu)
                // Returns true to consume the click only for actionPhone, which opens the contact
                // sheet for the AccountCreation entry point.
                binding.customToolbar.setDebouncedMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.actionPhone) {
                        this.viewModel.showContactBottomSheet(entryPoint, navigationDelegate)
                        true
                    } else {
                        false
                    }
                }
            }
        }

        // The emitted Boolean is used as the loading flag of the next button.
        viewModel.biometricsEnabled.observe(viewLifecycleOwner) { isLoading ->
            setButtonLoading(isLoading, binding.nextButton)
        }

        viewModel.navigationEventSource.observe(viewLifecycleOwner) { event ->
            if (event.consumed.not()) {
                event.consumed = true
                val message = event.value
                ImageToast(
                    context = requireContext(),
                    text = message,
                    yOffset = 64
                ).show()
            }
        }

        // A non-null response shows the banner with its text, attaches the promo code bottom sheet
        // under viewId and adds 16 dp of top padding to the title; null hides the banner.
        viewModel.loading.observe(viewLifecycleOwner) { response: PromoCodeResponse? ->
            if (response != null) {
                binding.apply {
                    promoCodeBanner.visibility = View.VISIBLE
                    promoCodeBanner.promoCodeBannerText.text = response.promoCodeBarText
                    attachPromoCodeBottomSheet(promoCodeBanner, root, viewId, viewModel.promoCodeBottomSheetComponentModel)
                    root.findViewById<TextView>(R.id.title)?.apply {
                        // dpToPixels scales 16 dp by the device density, so the padding is about
                        // 32 px at density 2.0.
                        setPadding(0, DensityUtils.dpToPixels(requireContext(), 16), 0, 0)
                    }
                }
            } else {
                binding.promoCodeBanner.visibility = View.GONE
            }
        }

        // The flow is collected in the view's lifecycle scope, so collection ends when the view is
        // destroyed.
        CoroutineUtils.launchIn(
            viewModel.showPromoCode.onEach { showJointAccount ->
                binding.jointAccountBanner.visibility = if (showJointAccount) View.VISIBLE else View.GONE
            },
            viewLifecycleOwner.lifecycleScope
        )

        CoroutineUtils.launchIn(
            viewModel.biometricsEnabled2.onEach {
                // True adds the joint account sheet under viewId, false removes it again.
                BiometricsVisibilityHandler(binding, this@AccountSecurityBiometricsFragment, viewModel)(it)
            },
            viewLifecycleOwner.lifecycleScope
        )
    }
}
