/*
 * Reacts to every edit of an IBAN input. After each change it copies the field's text into the
 * view model, recomputes whether the finish action is enabled, and cuts the first two characters
 * from the binding's iban field when the first four characters are all letters. afterTextChanged
 * does the checks and calls removeCountryCode, which rewrites the text. The removingCountryCode
 * flag is shared between the two methods, so a rewrite done by removeCountryCode is not stripped
 * again by the nested callback it may trigger.
 */
package de.talrato.c24.payment.transactiontemplate.details;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import de.talrato.c24.commonui.views.ibantextinputedittext.IbanTextInputEditText;
import de.talrato.c24.payment.databinding.TransactionTemplateBinding;
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel;
import kotlin.text.StringsKt;

public final class IbanTextWatcher implements TextWatcher {

    public final TransactionTemplateBaseFragment fragment;
    public final IbanTextInputEditText ibanInput;
    public final TransactionTemplateBinding binding;
    /**
     * True only while removeCountryCode is inside setText; afterTextChanged skips stripping while
     * it is set.
     */
    private boolean removingCountryCode;


    public IbanTextWatcher(TransactionTemplateBaseFragment fragment, IbanTextInputEditText ibanInput, TransactionTemplateBinding binding) {
        this.fragment = fragment;
        this.ibanInput = ibanInput;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        TransactionTemplateDetailsViewModel vm = (TransactionTemplateDetailsViewModel) fragment.getViewModel();
        // The IBAN text is stored in the view model's amountHintText field, and that is the value
        // the enabled check below reads.
        vm.amountHintText = ibanInput.getText();

        CharSequence nameHint = vm.nameHintText;
        CharSequence amountHint = vm.amountHintText;
        // Enabled needs a non-empty nameHintText and a non-null amountHintText for which
        // StringsKt.isBlank returns false.
        boolean enabled = nameHint != null && nameHint.length() != 0
                && amountHint != null && !StringsKt.isBlank(amountHint);
        // Publishing here means every keystroke, including the rewrite done by removeCountryCode,
        // refreshes the finish state.
        vm.getFinishEventState().setValue(enabled);
        int ibanLength = ibanInput.getText() != null ? ibanInput.getText().length() : 0;
        // At least four characters are required before the letter test, because subSequence(0,4)
        // would throw on shorter text.
        if (ibanLength > 3){
            CharSequence ibanDenominator = ibanInput.getText();
            String substring = null;
            if (ibanDenominator != null){
                 substring = ibanDenominator.subSequence(0,4).toString();
            }
            // only strip when the first four characters are all letters
            boolean isAllText = true;
            if(substring != null) {
                for (int i = 0; i < substring.length(); i++) {
                    if (!Character.isLetter(substring.charAt(i))) {
                        isAllText = false;
                        break;
                    }
                }
            }else{
                isAllText = false;
            }
            if(isAllText && !removingCountryCode){
                // Example: with "DEAB" in the iban field, all four characters are letters, so the
                // field is rewritten to "AB".
                removeCountryCode(binding.iban);
            }
        }
    }
    private void removeCountryCode(AppCompatEditText editText) {
        String ibanWithoutCountryCode = null;
        if (editText.getText() != null) {
            ibanWithoutCountryCode = editText.getText().subSequence(2, editText.getText().length()).toString();
        }
        // The flag is set before setText and cleared in finally, so it cannot stay true if setText
        // throws.
        removingCountryCode = true;
        try {
            editText.setText(ibanWithoutCountryCode);
        } finally {
            removingCountryCode = false;
        }
        int x = editText.getText() != null ? editText.getText().length() : 0;
        // Puts the caret at the end of the shortened text, so typing continues after the remaining
        // characters.
        editText.setSelection(x);
    }

}
