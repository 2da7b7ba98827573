/*
 * Shows the SSO login step of pre-filling, a password form with Next, forgot-password and skip
 * actions. initUI sends each of these inputs to a listener object built with this fragment, and
 * sometimes with the binding and a number. observeViewModelData connects the LiveData of
 * SsoPrefillingLoginViewModel to one observer class each. These cover the login type, the
 * pre-filled data, the field errors, error dialogs and the toolbar flags. The fragment keeps an
 * optional dialog reference and dismisses it when the view is torn down.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.closure.positivebalance.EditorActionDispatcher
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.platform.delegates.hints.ClickDispatcher
import de.talrato.c24.signup.databinding.PreFillingBinding
import de.talrato.c24.signup.pages.account.prefilling.sso.viewmodel.SsoPrefillingLoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SsoPreFillingLoginFragment : NavigationFragment<ViewBinding, BaseViewModel>(R.layout.fragment_account_sso_pre_filling_login) {

    override val viewModel: SsoPrefillingLoginViewModel by viewModel()
    /**
     * Kept so it can be dismissed in onDestroyView, and it is null when nothing has been stored.
     */
    var dialog: Dialog? = null

    override fun bindView(view: View): ViewBinding {
        return PreFillingBinding.bind(view)
    }

    override fun initUI(binding: ViewBinding) = (binding as PreFillingBinding).run<PreFillingBinding, Unit> {
        customToolbar.setClosingCallback(SsoPreFillingLoginToolbarListener(this@SsoPreFillingLoginFragment))

        val securityTitleText = getString(R.string.account_sso_pre_filling_login_title)
        securityTitleAndExplanation.setTitle(securityTitleText)
        securityTitleAndExplanation.setExplanation(
            getString(R.string.account_sso_pre_filling_login_description)
        )

        preFillingNextButton.setOnClickListener(ClickDispatcher(this@SsoPreFillingLoginFragment, this, 9))
        securityPasswordContainer.setEndIconOnClickListener(SsoLoginClickListener(this@SsoPreFillingLoginFragment, 0))
        securityPassword.setOnEditorActionListener(EditorActionDispatcher(this@SsoPreFillingLoginFragment, this, 19))
        // The Next button is disabled at setup, before the text watcher on the password field is
        // added, and the watcher is given both the binding and the fragment.
        preFillingNextButton.isEnabled = false
        securityPassword.addTextChangedListener(PasswordFieldWatcher(this, this@SsoPreFillingLoginFragment))
        // Back press goes through SsoNavigationAction instead of calling navigationDelegate
        // directly.
        addBackPressCallback { SsoNavigationAction(this@SsoPreFillingLoginFragment).invoke() }
        passwordForgotten.setOnClickListener(SsoLoginClickListener(this@SsoPreFillingLoginFragment, 1))
        skipPreFillingButton.setOnClickListener(SsoLoginClickListener(this@SsoPreFillingLoginFragment, 2))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        baseViewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        // These are smart casts like the ones on the data screen, and a type that does not match
        // throws ClassCastException.
        baseViewModel as SsoPrefillingLoginViewModel
        binding as PreFillingBinding

        baseViewModel.loginType.observe(
            viewLifecycleOwner,
            LoginTypeHintHandler(binding, this)
        )

        baseViewModel.dataLiveData.observe(
            viewLifecycleOwner,
            PrefillLoginSetter(binding)
        )

        baseViewModel.passwordErrorLiveData.observe(
            viewLifecycleOwner,
            PasswordErrorSetter(binding)
        )

        baseViewModel.emailErrorLiveData.observe(
            viewLifecycleOwner,
            LoginErrorSetter(binding)
        )

        // Unlike the field setters, ErrorDialogShower is given the fragment rather than the
        // binding.
        baseViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            ErrorDialogShower(this)
        )

        baseViewModel.contactSheetAvailable.observe(
            viewLifecycleOwner,
            LoadingStateHandler(binding)
        )

        baseViewModel.hasBackButton.observe(
            viewLifecycleOwner,
            CaretVisibilityHandler(binding)
        )

        baseViewModel.hasContactButton.observe(
            viewLifecycleOwner,
            ContactMenuHandler(this, binding)
        )

        baseViewModel.navigationVisible.observe(
            viewLifecycleOwner,
            PasswordVisibilityToggle(binding)
        )
    }

    /**
     * Dismissing after super keeps a stored dialog from staying open once the view is gone, but
     * the dialog field itself is not set back to null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }
}
