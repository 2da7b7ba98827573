/*
 * Reacts to each edit of the day-of-month field. It sets the trailing dot drawable by whether the
 * text is blank, then writes the continueEnabled, errorText and dayHintVisible state flows on the
 * fragment's view model, and stores the day when it is valid. Only onTextChanged does any work.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import de.c24.bankapp.R;

import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.viewModel.SurplusRuleCreationDateViewModel;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * [TextWatcher] that validates the entered day of month (1 to 31) and updates the view model state.
 */
public final class SurplusRuleCreationDateTextWatcher implements TextWatcher {

    public final EditText editText;
    public final SurplusRuleCreationDateFragment fragment;

    public SurplusRuleCreationDateTextWatcher(EditText editText, SurplusRuleCreationDateFragment fragment) {
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text of only spaces counts as blank and gets the placeholder dot, yet its length is
        // above zero, so it still goes through the parsing below.
        if (s != null && !StringsKt.isBlank(s)) {
            this.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dot_bottom, 0);
        } else {
            this.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dot_placeholder, 0);
        }
        SurplusRuleCreationDateViewModel viewModel = this.fragment.getViewModel();
        // A null s becomes the text "null", which parses to no number and ends up in the
        // out-of-range branch.
        String text = String.valueOf(s);
        MutableStateFlow dayHintVisible = viewModel.isLoading();
        MutableStateFlow continueEnabled = viewModel.getBackPressDialogState();
        // Empty text only turns continue off; errorText and the stored day are left as they were.
        if (text.length() == 0) {
            continueEnabled.setValue(Boolean.FALSE);
        } else {
            // Text that can't be parsed, or that overflows an int, gives null and falls back to 0,
            // which is out of range. For example, "07" parses to 7, is accepted and is stored as
            // typed.
            Integer day = StringsKt.toIntOrNull(text);
            int dayValue = day != null ? day : 0;
            MutableStateFlow errorText = viewModel.getSelectedDate();
            // Accepts 1 to 31 inclusive: "15" stores the day, turns continue on and clears
            // errorText, while "0", "32" or "-3" show the error string and turn continue off.
            if (1 <= dayValue && dayValue < 32) {
                viewModel.setSelectedDay(text);
                continueEnabled.setValue(Boolean.TRUE);
                errorText.setValue(null);
            } else {
                dayHintVisible.setValue(Boolean.TRUE);
                continueEnabled.setValue(Boolean.FALSE);
                errorText.setValue(viewModel.getApp().getString(R.string.surplus_creation_date_errorText));
            }
        }
        // Days 29 to 31 do not exist in every month
        Integer day = StringsKt.toIntOrNull(text);
        // Runs for every input, empty text included, so dayHintVisible ends true only for 29, 30
        // or 31 and replaces the value set in the error branch.
        int dayValue = day != null ? day : 0;
        dayHintVisible.setValue(29 <= dayValue && dayValue < 32);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
