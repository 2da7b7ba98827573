package de.talrato.c24.account.pages.closure.positivebalance

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.IbanInputBinding
import de.talrato.c24.account.pages.closure.positivebalance.viewmodel.ClosurePositiveBalanceViewModel
import de.talrato.c24.base.pages.NavigationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClosurePositiveBalanceFragment: NavigationFragment<IbanInputBinding, ClosurePositiveBalanceViewModel>(
    layoutResId = R.layout.fragment_closure_positive_balance,
) {
    override val viewModel: ClosurePositiveBalanceViewModel by viewModel()

    override fun bindView(view: View): IbanInputBinding = IbanInputBinding.bind(view)

    override fun initUI(binding: IbanInputBinding) {
        with(binding) {
            // Toolbar close and system back are wired separately, so each needs its own handler.
            customToolbar.setClosingCallback(ClosurePositiveBalanceToolbarListener(this@ClosurePositiveBalanceFragment))
            addBackPressCallback(onBackPressed = ShowCancelAlertAction(fragment = this@ClosurePositiveBalanceFragment, binding = this))
            nextButton.run {
                setText(R.string.next)
                // verifyAccount runs before the keyboard is hidden; the lambda parameter shadows
                // the outer nextButton but is the clicked view.
                setOnClickListener { nextButton ->
                    verifyAccount()
                    keyboardManager.hideKeyboard(nextButton)
                }
            }
            ibanInput.setOnEditorActionListener(
                EditorActionDispatcher(fragment = this@ClosurePositiveBalanceFragment, viewBinding = this)
            )
            // The keyboard opens on iban as soon as the view is set up, so typing can start
            // without a tap.
            keyboardManager.showKeyboard(fragment = this@ClosurePositiveBalanceFragment, editText = iban)

            val infoBoxTitle = getString(R.string.account_closure_positive_balance_info_box_title)
            infoTile.run {
                setTitle(title = infoBoxTitle)
                setDetailText(detailText = getString(R.string.account_closure_positive_balance_info_box_text))
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ClosurePositiveBalanceViewModel,
        binding: IbanInputBinding
    ) {
        with(viewModel) {
            // All three observers use viewLifecycleOwner so they detach when the view is destroyed
            // and never touch a stale binding.
            errorMessage.observe(viewLifecycleOwner, InputErrorSetter(binding = binding))
            loading.observe(viewLifecycleOwner, VerificationStateObserver(binding = binding))
            pendingEvent.observe(
                viewLifecycleOwner,
                AlertEventObserver(fragment = this@ClosurePositiveBalanceFragment, viewModel = this)
            )
        }
    }
}
