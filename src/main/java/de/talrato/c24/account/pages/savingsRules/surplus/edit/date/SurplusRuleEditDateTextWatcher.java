/*
 * Checks the day of month typed into the edit date field on every text change and writes the
 * result into the view model's state flows. It swaps the field's end drawable between a
 * placeholder and a bottom dot depending on whether the text is blank. It sets isDayValid,
 * errorText and selectedDay, and recomputes showEndOfMonthHint last. Only onTextChanged does any
 * work.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.date;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import de.c24.bankapp.R;
import de.talrato.c24.account.pages.savingsRules.surplus.edit.date.viewModel.SurplusRuleEditDateViewModel;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SurplusRuleEditDateTextWatcher implements TextWatcher {
    public final EditText editText;
    public final SurplusRuleEditDateFragment fragment;

    public SurplusRuleEditDateTextWatcher(EditText editText, SurplusRuleEditDateFragment surplusRuleEditDateFragment) {
        this.editText = editText;
        this.fragment = surplusRuleEditDateFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Null or whitespace-only text shows the placeholder drawable; any other text shows the
        // bottom dot.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            this.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dot_placeholder, 0);
        } else {
            this.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dot_bottom, 0);
        }
        SurplusRuleEditDateViewModel viewModel = this.fragment.getViewModel();
        // String.valueOf turns a null sequence into the text "null". That text is non-empty and
        // does not parse, so it falls into the invalid-day branch.
        String text = String.valueOf(charSequence);
        int length = text.length();
        MutableStateFlow showEndOfMonthHint = viewModel.showEndOfMonthHint;
        MutableStateFlow isDayValid = viewModel.isDayValid;
        // Empty text only marks the day invalid; errorText and selectedDay keep their previous
        // values.
        if (length == 0) {
            isDayValid.setValue(Boolean.FALSE);
        } else {
            Integer day = StringsKt.toIntOrNull(text);
            // Non-numeric or out-of-int-range text parses to null and is treated as day 0, which
            // falls outside 1 to 31.
            int dayValue = day != null ? day : 0;
            MutableStateFlow errorText = viewModel.errorText;
            // Days 1 to 31 are accepted.
            if (1 <= dayValue && dayValue < 32) {
                // selectedDay changes only for valid days, so it keeps the last valid entry while
                // the field holds an invalid one.
                viewModel.selectedDay = text;
                isDayValid.setValue(Boolean.TRUE);
                errorText.setValue(null);
            } else {
                showEndOfMonthHint.setValue(Boolean.TRUE);
                isDayValid.setValue(Boolean.FALSE);
                errorText.setValue(viewModel.resources.getString(R.string.surplus_creation_date_errorText));
            }
        }
        Integer day = StringsKt.toIntOrNull(text);
        int dayValue = day != null ? day : 0;
        // Computed for every change and assigned last, so it overrides the branch above. For
        // example, "30" gives true, "28" and "45" give false, and empty text gives false.
        showEndOfMonthHint.setValue(29 <= dayValue && dayValue < 32);
    }
}
