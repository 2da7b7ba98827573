/*
 * Base screen for security text pages: each subclass supplies the title, explanation, optional
 * icon and button text resource ids, along with its view model type T. The untyped base hooks
 * initUI and observeViewModelData cast to SecurityImageBinding and T and pass on to typed
 * overloads, so the layout must bind as SecurityImageBinding. The typed initUI fills the views and
 * wires the next button to the view model's navigation and the toolbar close to the system back
 * press. The typed observeViewModel reacts to the view model's back-enable, phone menu and loading
 * LiveData.
 */
package de.talrato.c24.security.pages.securitytext

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.security.databinding.SecurityImageBinding
import de.talrato.c24.security.pages.securitytext.viewmodel.SecurityTextViewModel

/**
 * Any layout id passed here must contain the views SecurityImageBinding expects, because bindView
 * is final and always binds that class.
 */
abstract class SecurityTextFragment<T : SecurityTextViewModel>(
    @LayoutRes layoutId: Int = R.layout.fragment_security_text_fragment_signup,
) : NavigationFragment<ViewBinding, BaseViewModel>(layoutId) {

    open fun initUI(binding: SecurityImageBinding) {
        binding.scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        binding.securityTitleAndExplanation.run {
            titleView.setText(titleResId)
            explanationView.setText(explanationResId)
        }

        // With a null icon id, the image view keeps whatever the layout defines.
        this.iconResId?.let { iconResId ->
            val icon = ResourcesCompat.getDrawable(resources, iconResId, context?.theme)
            binding.image.setImageDrawable(icon)
        }

        // Although declared nullable, the button text id is required here; a subclass returning
        // null makes initUI throw a NullPointerException.
        val textResId = buttonTextResId!!
        binding.nextButton.run {
            visibility = View.VISIBLE
            setText(textResId)
            setOnClickListener { onNextButtonClick() }
        }

        binding.customToolbar.run {
            setClosingCallback { onBackPressed() }
        }
    }

    /**
     * The next button hands the navigation to the view model's destination.
     */
    @Suppress("UNCHECKED_CAST")
    open fun onNextButtonClick() {
        (viewModel as T).navigateTo(navigationDelegate)
    }

    /**
     * The toolbar's close button acts like the system back press, so it runs the back-press
     * callbacks registered by this page.
     */
    open fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun initUI(binding: ViewBinding) {
        initUI(binding as SecurityImageBinding)
    }

    open fun observeViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: SecurityImageBinding,
    ) {
        with(viewModel) {
            // When back is disabled, a back-press callback shows a confirmation dialog whose
            // positive action logs the user out. The caret visibility follows the flag either way.
            backPressEnabled.observe(viewLifecycleOwner, FunctionObserver { setBackEnabled ->
                if (!setBackEnabled) {
                    val alertDialog = DialogData(
                        message = getString(R.string.backpress_title),
                        positiveButton = getString(R.string.yes),
                        negativeButton = getString(R.string.not_now),
                    )
                    addBackPressCallback(dialogData = alertDialog) {
                        viewModel.logout(navigationDelegate)
                    }
                }
                binding.customToolbar.setCaretVisible(setBackEnabled)
            })

            // The contact menu item is added only when a true value arrives.
            phoneMenuVisible.observe(viewLifecycleOwner, FunctionObserver { visible ->
                if (visible) {
                    binding.customToolbar.addPhoneMenuItem(ContactBottomSheetEntryPoint.LoggedInOrSecurity)
                }
            })

            // The next button shows its loading state for as long as the view model reports
            // loading.
            isLoading.observe(viewLifecycleOwner, FunctionObserver { isLoading ->
                MobileNumberVerificationHelpers.setButtonLoading(isLoading, binding.nextButton)
            })
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        // Passes the base class's generic hook on to the typed overload, which expects the view
        // model to be the page's T.
        observeViewModel(viewLifecycleOwner, viewModel as T, binding as SecurityImageBinding)
    }

    final override fun bindView(view: View): ViewBinding {
        return SecurityImageBinding.bind(view)
    }

    /**
     * Title and explanation are string resource ids set into the title and explanation views.
     */
    abstract val titleResId: Int

    abstract val explanationResId: Int

    /**
     * Declared nullable, but initUI needs a non-null value.
     */
    abstract val buttonTextResId: Int?

    abstract val iconResId: Int?
}
