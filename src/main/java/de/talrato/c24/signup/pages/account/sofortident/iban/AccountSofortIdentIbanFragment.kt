/*
 * Runs the IBAN entry step of the SofortIdent signup flow: the user types an IBAN, ticks the
 * consent box and continues, and the view model then emits configs that start the SofortIdent
 * activity. The activity's result comes back through the registered launcher into the view model.
 * initUI wires the widgets to view-model calls. observeViewModelData hands off to bindObservers,
 * which shows view-model state on the binding: flows are collected only while the view is started,
 * and LiveData is observed with the view lifecycle.
 */
package de.talrato.c24.signup.pages.account.sofortident.iban

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.c24.bankapp.R
import de.talrato.android.sofortident.sdk.contract.SofortIdentContract
import de.talrato.android.sofortident.sdk.contract.SofortIdentResult
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.helper.IbanTextWatcher
import de.talrato.c24.security.databinding.AccountSofortIdentBinding
import de.talrato.c24.signup.pages.account.sofortident.iban.viewmodel.SofortIdentIbanViewModel
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

public class AccountSofortIdentIbanFragment : SignupAccountPage<SofortIdentIbanViewModel, AccountSofortIdentBinding>(R.layout.fragment_account_sofort_ident_iban) {
    override val viewModel: SofortIdentIbanViewModel by viewModel()

    override fun bindView(view: View): AccountSofortIdentBinding =
        AccountSofortIdentBinding.bind(view)

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started; every SofortIdentResult, including null, goes straight to
     * handleResult.
     */
    private val sofortIdentLauncher = registerForActivityResult(SofortIdentContract()) { result: SofortIdentResult? ->
        viewModel.handleResult(result)
    }

    @Suppress("CyclomaticComplexMethod")
    override fun initUI(binding: AccountSofortIdentBinding) {
        // Read from resources on each initUI call, so both IBAN watchers share one prefix value.
        val IBAN_PREFIX = getString(R.string.sofort_ident_iban_prefix)

        binding.customToolbar.setClosingCallback(SofortIdentIbanToolbarListener(this))

        binding.scrollContainer.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
        binding.ibanInput.apply {
            maxEms = 40
            formattingTextWatcher = IbanTextWatcher(IBAN_PREFIX)
        }
        binding.ibanInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun afterTextChanged(s: Editable?) = Unit

                // Acts only when the text is longer than the prefix and its first prefix-length
                // characters are all letters. For example, with a four-character prefix, a
                // five-character entry whose first four characters are letters passes the check.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val length = s?.length ?: 0
                    if (length > IBAN_PREFIX.length && s != null) {
                        val beginning = s.subSequence(0, IBAN_PREFIX.length).toString()
                        if (beginning.all { it.isLetter() }) {
                            // Input begins with letters: drop the first two characters if it contains the prefix
                            with(binding.ibanInput) {
                                val oldCharacters = text
                                oldCharacters?.let {
                                    // The trimmed prefix may appear anywhere in the text, not only
                                    // at the start.
                                    if (it.contains(IBAN_PREFIX.trim())) {
                                        // Exactly two characters are removed whatever the prefix
                                        // length; setText fires this watcher again on the
                                        // shortened text.
                                        setText(it.subSequence(2, it.length).toString())
                                    }
                                } ?: setText(null)
                                // Replacing the text resets the cursor, so it is moved back to the
                                // end, or to 0 when there is no text.
                                setSelection(text?.length ?: 0)
                            }
                        }
                    }
                }
            }
        )

        binding.chooseOtherLegiButton.setDebouncedClickAction {
            viewModel.navigateToLegiSelection()
        }

        // A second IbanTextWatcher, built from the fragment and binding, runs alongside the
        // formatting watcher set above.
        binding.ibanInput.addTextChangedListener(IbanTextWatcher(this, binding))

        binding.ibanConsentCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onConsentToggled(isChecked)
        }

        binding.stickyButtons.primaryButton.setDebouncedClickAction {
            viewModel.onContinueClicked()
        }

        binding.stickyButtons.secondaryButton.setDebouncedClickAction {
            viewModel.onPrivacyInfoClicked()
        }
        binding.jointAccountBanner.setOnClickListener {
            viewModel.onJointAccountInfoClicked()
        }
    }

    private fun bindObservers(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SofortIdentIbanViewModel,
        binding: AccountSofortIdentBinding
    ) {
        // Calls the base implementation directly; calling the overridden observeViewModelData here
        // would loop back into this method.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts from scratch when it
            // returns, so each flow below is re-collected after every restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.loading.onEach { isLoading ->
                    binding.blockingLoadingView.isVisible = isLoading
                }.launchIn(this)

                // Each emitted value is shown as the error on the IBAN field.
                viewModel.transactionIdState.onEach { errorMessage ->
                    binding.ibanInputContainer.error = errorMessage
                }.launchIn(this)

                viewModel.finished.onEach { isFinished ->
                    binding.chooseOtherLegiButton.isVisible = isFinished
                }.launchIn(this)

                // The same emitted value enables or disables both sticky buttons together.
                viewModel.cancelled.onEach { isActive ->
                    val buttonEnabled = isActive
                    binding.stickyButtons.primaryButton.isEnabled = buttonEnabled
                    binding.stickyButtons.secondaryButton.isEnabled = buttonEnabled
                }.launchIn(this)

                viewModel.redirects.onEach { url ->
                    OpenUrlCollector(this@AccountSofortIdentIbanFragment)(url)
                }.launchIn(this)

                // Each emitted config starts the SofortIdent activity; its result arrives in
                // sofortIdentLauncher.
                viewModel.configs.onEach { config ->
                    sofortIdentLauncher.launch(config)
                }.launchIn(this)
            }
        }

        viewModel.hasBackButton.observe(viewLifecycleOwner) { hasBackButton ->
            binding.customToolbar.setCaretVisible(hasBackButton)
        }

        // A phone menu item is added only on true; nothing here removes it when false arrives.
        viewModel.hasContactButton.observe(viewLifecycleOwner) { hasContactButton ->
            if (hasContactButton) addPhoneMenuItem(binding.customToolbar, ContactBottomSheetEntryPoint.AccountCreation)
        }

        // While the contact sheet is available, the IBAN field, the checkbox and its text are
        // disabled and the continue button shows loading; false reverses all four.
        viewModel.contactSheetAvailable.observe(viewLifecycleOwner) { isAvailable ->
            binding.ibanInputContainer.isEnabled = !isAvailable
            binding.ibanConsentCheckbox.checkBox.isEnabled = !isAvailable
            binding.ibanConsentCheckbox.htmlTextView.isEnabled = !isAvailable
            binding.stickyButtons.primaryButton.setLoading(isAvailable)
        }
    }

    /**
     * Base-class observers still run, because bindObservers invokes the superclass version first.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SofortIdentIbanViewModel,
        binding: AccountSofortIdentBinding
    ) = bindObservers(viewLifecycleOwner, viewModel, binding)
}
