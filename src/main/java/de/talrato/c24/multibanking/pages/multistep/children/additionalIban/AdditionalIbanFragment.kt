/*
 * Shows one step of a multistep flow where the user gives either an IBAN or an account number with
 * a bank code, and passes every edit, radio choice and button tap to AdditionalIbanViewModel.
 * initUI wires the listeners that feed the view model, and observeViewModelData subscribes to the
 * view model's LiveData and writes the results back into the views: header, errors, focus, button
 * state and which input layout is shown. The login types the view model emits decide which radio
 * button starts checked and prefill the matching fields. Events that must act once carry a
 * consumed flag, and the fragment sets that flag before acting.
 */
package de.talrato.c24.multibanking.pages.multistep.children.additionalIban

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.account.pages.savingsRules.selection.screen.logFragmentMessage
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.HideViewOnAnimationEnd
import de.talrato.c24.commonui.extensions.setAnimatorListeners
import de.talrato.c24.commonui.helper.IbanTextWatcher
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.base.data.LoginType
import de.talrato.c24.multibanking.databinding.AdditionalAccountDataLayoutBinding
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.additionalIban.viewmodel.AdditionalIbanViewModel
import de.talrato.c24.multibanking.pages.multistep.children.additionalIban.viewmodel.AdditionalIbanViewModel.CheckBoxTyp
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen to enter the additional account data, either an IBAN or an account number
 * together with a bank code.
 */
class AdditionalIbanFragment :
    MultiStepChildBaseFragment<AdditionalIbanViewModel, AdditionalAccountDataLayoutBinding>(R.layout.additional_account_data_layout) {

    override val viewModel by viewModel<AdditionalIbanViewModel>()

    /**
     * Resolved lazily with requireContext(), so it may only be read while the fragment is
     * attached; the setHeaderImage observer is where it is first read.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    override fun bindView(view: View) =
        AdditionalAccountDataLayoutBinding.bind(view)

    override fun initUI(binding: AdditionalAccountDataLayoutBinding) {
        // RadioGroup passes the id of the newly checked button, and onBankDataChecked turns it
        // into a CheckBoxTyp for the view model.
        binding.bankDataRadioGroup.setOnCheckedChangeListener(::onBankDataChecked)

        // The base watcher's afterTextChanged runs first, so the view model sees the editable only
        // after IbanTextWatcher has handled it.
        binding.ibanEntry.addTextChangedListener(object : IbanTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                viewModel.onIbanTextChanged(editable)
            }
        })

        // TextWatcher requires all three callbacks, but only afterTextChanged is used, so the view
        // model gets the complete bank code text after each edit.
        binding.blzEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel.onBankPostCodeTextChanged(editable)
            }
        })

        // As with the bank code, only the finished text after each change is passed on; the other
        // two callbacks do nothing.
        binding.accountNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel.onAccountNumberTextChanged(editable)
            }
        })

        binding.continueCta.setOnClickListener {
            viewModel.onContinueClicked()
        }

        binding.noAccountAvailableButton.setOnClickListener {
            viewModel.onNoAccountAvailableClicked()
        }
    }

    /**
     * The group argument is ignored; an id that matches no known button reaches onChecked as null.
     */
    internal fun onBankDataChecked(group: RadioGroup?, checkedId: Int) {
        viewModel.onChecked(convertIdToType(checkedId))
    }

    /**
     * For example, radioButtonIban maps to IBAN and radioButtonAccountNumberBlz to BLZ, while -1,
     * which RadioGroup reports when its check is cleared, is logged and mapped to null.
     */
    private fun convertIdToType(id: Int): CheckBoxTyp? = when (id) {
        R.id.radioButtonIban -> CheckBoxTyp.IBAN
        R.id.radioButtonAccountNumberBlz -> CheckBoxTyp.BLZ
        else -> {
            logFragmentMessage("AdditionalIbanFragment: invalid radioButtonId received: $id")
            null
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AdditionalIbanViewModel,
        binding: AdditionalAccountDataLayoutBinding
    ) {
        with(viewModel) {
            liveMultiStep.observe(viewLifecycleOwner) {
                // Only the first task's iban data is used; if tasks is null or empty, or that task
                // has no iban, the header and data stay unchanged.
                val requiredData = it.tasks?.firstOrNull()?.iban
                if (requiredData != null) {
                    setData(requiredData)

                    binding.bankHeader.apply {
                        setBankName(requiredData.bankName)
                        setSubtitle(requiredData.accountType, requiredData.additionalText)
                    }
                }
            }

            // The emitted value is ignored: any emission switches to the progress bar.
            showProgress.observe(viewLifecycleOwner) {
                binding.switcher.showProgressbar()
            }

            // Each event is handled only once
            closeKeyboard.observe(viewLifecycleOwner) { event ->
                if (!event.consumed) {
                    // Marking the event consumed before acting means a repeat delivery, for
                    // example after the view is recreated and observes again, does not close the
                    // keyboard a second time.
                    event.consumed = true
                    closeKeyboard()
                }
            }

            // Fade out the visible input layout and fade in the other one
            crossfadeLayouts.observe(viewLifecycleOwner) { showIban ->
                val newLayout = if (showIban) binding.ibanEntry else binding.accountNumberAndBlzEntryGroup
                val oldLayout = if (showIban) binding.accountNumberAndBlzEntryGroup else binding.ibanEntry

                // The visible layout fades to alpha 0 over 300 ms, and HideViewOnAnimationEnd
                // hides it once the fade ends.
                oldLayout.animate()
                    .alpha(0f)
                    .setDuration(300L)
                    .setAnimatorListeners(
                        onEnd = HideViewOnAnimationEnd(oldLayout)
                    )

                // The incoming layout is made visible at alpha 0 before animating, so it fades in
                // rather than appearing at full opacity.
                newLayout.visibility = View.VISIBLE
                newLayout.alpha = 0f
                // setListener(null) clears any end listener left on this view's animator by an
                // earlier fade-out, so the hide action does not run at the end of this fade-in.
                newLayout.animate()
                    .setListener(null)
                    .alpha(1f)
                    .setDuration(300L)
            }

            // This observer and errorText both change errorTextView's visibility, so whichever
            // emits last decides whether the error is shown.
            showErrorText.observe(viewLifecycleOwner) { show ->
                binding.errorTextView.apply {
                    visibility = if (show) View.VISIBLE else View.GONE
                }
            }

            enableContinueCtaState.observe(viewLifecycleOwner) { isChecked ->
                binding.continueCta.isEnabled = isChecked
            }

            // Setting an error also moves focus to the IBAN field, so the user lands on the field
            // that failed.
            ibanErrorText.observe(viewLifecycleOwner) { errorText ->
                binding.ibanEntryContainer.error = errorText
                binding.ibanEntry.requestFocus()
            }

            showAccountNumberError.observe(viewLifecycleOwner) { errorText ->
                binding.accountNumberEditTextContainer.error = errorText
                binding.accountNumberEditText.requestFocus()
            }

            showBankPostCodeError.observe(viewLifecycleOwner) { errorText ->
                binding.blzEditTextContainer.error = errorText
                binding.blzEditText.requestFocus()
            }

            sendUserInput.observe(viewLifecycleOwner) { event ->
                if (!event.consumed) {
                    event.consumed = true
                    // Inside with(viewModel), this is the parameter view model; the one-shot value
                    // is handed on only once thanks to the consumed flag.
                    viewModel.setSendUserInput(event.value)
                }
            }

            errorText.observe(viewLifecycleOwner) { value ->
                binding.errorTextView.apply {
                    text = value
                    visibility = View.VISIBLE
                }

                // Focus leaves the IBAN field when a general error appears, unlike the field
                // errors above, which take focus.
                binding.ibanEntry.clearFocus()
            }

            skipAction.observe(viewLifecycleOwner) { event ->
                if (!event.consumed) {
                    event.consumed = true
                    // Handled like sendUserInput: consumed first, then passed on once.
                    viewModel.setSkipAction(event.value)
                }
            }

            skipAccountButtonIsVisible.observe(viewLifecycleOwner) { visible ->
                binding.noAccountAvailableButton.isVisible = visible
            }

            toolbarTitle.observe(viewLifecycleOwner) { title ->
                viewModel.setToolbarTitle(title)
            }

            // Each emission checks a radio button again; if that changes the checked button,
            // RadioGroup fires onBankDataChecked and the view model receives onChecked as well.
            loginTypes.observe(viewLifecycleOwner) {
                setupEditTexts(binding, it)
            }

            setHeaderImage.observe(viewLifecycleOwner) { url ->
                binding.bankHeader.setBankLogo(
                    url = url,
                    placeholder = de.c24.bankapp.R.drawable.ic_bank_logo_fallback,
                    imageLoader = imageLoader
                )
            }
        }
    }

    private fun setupEditTexts(
        binding: AdditionalAccountDataLayoutBinding,
        loginTypes: List<LoginType>
    ) {
        // Takes the first login type whose preselected is exactly true; null and false are
        // skipped, so with none preselected the result is null.
        val preselected = loginTypes.firstOrNull { loginType -> loginType.preselected == true }

        // Only the type strings "iban" and "accountNr" are handled; any other type, or no
        // preselected entry, is logged and the fields are left untouched.
        when (preselected?.type) {
            "iban" -> setupIbanEditTexts(preselected, binding)
            "accountNr" -> setupAccountNumberEditTexts(preselected, binding)
            else -> logFragmentMessage("AdditionalIbanFragment: invalid preselected.type: ${preselected?.type}")
        }
    }

    private fun setupAccountNumberEditTexts(
        preselected: LoginType,
        binding: AdditionalAccountDataLayoutBinding
    ) {
        // Checking the radio button here also tells the view model through the radio group
        // listener when the check changes.
        binding.radioButtonAccountNumberBlz.isChecked = true
        binding.apply {
            // In this login type, input 0 holds the bank code and input 1 the account number, so
            // the hints and values are taken by those positions.
            accountNumberEditTextContainer.hint = preselected.inputs?.getOrNull(1)?.placeholder
            blzEditTextContainer.hint = preselected.inputs?.get(0)?.placeholder
            // Text is set only for non-null values, so a missing value leaves whatever the field
            // already holds.
            preselected.inputs?.getOrNull(1)?.value?.let(accountNumberEditText::setText)
            preselected.inputs?.getOrNull(0)?.value?.let(blzEditText::setText)
        }
    }

    private fun setupIbanEditTexts(
        preselected: LoginType,
        binding: AdditionalAccountDataLayoutBinding
    ) {
        binding.radioButtonIban.isChecked = true
        // For the IBAN type the value is input 0; focus moves to the IBAN field only when there is
        // a value to prefill.
        preselected.inputs?.getOrNull(0)?.value?.let { ibanValue ->
            binding.ibanEntry.apply {
                setText(ibanValue)
                requestFocus()
            }
        }
    }
}
