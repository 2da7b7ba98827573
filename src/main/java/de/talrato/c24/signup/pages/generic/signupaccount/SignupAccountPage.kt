/*
 * Binds a signup-via-account page's views to its SignupAccountViewModel. A promo code LiveData
 * shows, fills or hides a promo banner, a boolean flow toggles the joint account banner, and a
 * request flow adds or removes a Compose bottom sheet. observeViewModelData is the entry point and
 * forwards to the overridable bindViewModel. The page's generated viewId is the handle shared by
 * the promo code bottom sheet attachment and by the joint account sheet's add and remove calls.
 */
package de.talrato.c24.signup.pages.generic.signupaccount

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView
import de.talrato.c24.security.composables.jointAccountBottomSheet.BottomSheetContent
import de.talrato.c24.signup.composables.promocodeBottomSheet.attachPromoCodeBottomSheet
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Base class for Signup via Account pages.
 */
abstract class SignupAccountPage<VM : BaseViewModel, B : ViewBinding>(@LayoutRes layoutId: Int) : NavigationFragment<B, VM>(layoutId) {

    /**
     * Generated once per page instance, so the view added for the joint account sheet can later be
     * found and removed under the same id.
     */
    val viewId: Int = View.generateViewId()

    open fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SignupAccountViewModel,
        binding: ViewBinding,
    ) {

        // A null promo code hides the banner and skips the rest. A non-null one shows the banner,
        // sets its text, wires the promo bottom sheet and pads the title.
        viewModel.promoCodeLiveData.observe(viewLifecycleOwner) {
            val bannerView = binding.root.findViewById<View?>(R.id.promoCodeBanner)
            bannerView?.isVisible = (it != null)
            it?.let {
                bannerView?.findViewById<TextView?>(R.id.promoCodeBannerText)?.text = it.promoCodeBarText

                (binding.root as? ViewGroup)?.let { root ->
                    (bannerView as? PromoCodeAcceptedBannerView)?.let { banner ->
                        attachPromoCodeBottomSheet(
                            banner,
                            root,
                            viewId,
                            viewModel.promoCodeBottomSheetComponentModel,
                        )
                    }
                }

                // Top padding comes from the d2 dimension truncated to whole pixels; the value 16
                // is used only when the fragment has no context.
                binding.root.findViewById<TextView?>(R.id.title)?.setPadding(
                    0,
                    context?.resources?.getDimension(R.dimen.d2)?.toInt() ?: 16,
                    0,
                    0,
                )
            }
        }

        viewModel.jointAccountBannerVisible.onEach {
            binding.root.findViewById<View?>(R.id.jointAccountBanner)?.isVisible = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // True adds the Compose sheet under viewId and false removes the view with that id. When
        // the third argument is called, it emits false back into this same flow, which routes into
        // the removal branch.
        viewModel.sheetVisibleRequests.onEach { shouldOpen ->
            if (shouldOpen) {
                (binding.root as? ViewGroup)?.let {
                    NavigationUtils2.addComposeView(
                        it,
                        { BottomSheetContent(viewModel, viewModel.sheetStateFlow) },
                        {
                            viewModel.viewModelScope.launch {
                                viewModel.sheetVisibleRequests.emit(false)
                            }
                        },
                        viewId,
                    )
                }
            } else {
                (binding.root as? ViewGroup)?.let { NavigationUtils2.removeViewById(it, viewId) }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun observeViewModelData(
        parentLifecycleOwner: LifecycleOwner,
        viewModel: VM,
        binding: B
    ) {
        // The cast throws if VM is not a SignupAccountViewModel, so every subclass must be paired
        // with one.
        bindViewModel(parentLifecycleOwner, viewModel as SignupAccountViewModel, binding)
    }
}
