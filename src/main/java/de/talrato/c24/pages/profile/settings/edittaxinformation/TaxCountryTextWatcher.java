/*
 * Forwards edits of a text field to TaxCountrySelectionViewModel. On every change it trims the
 * current text and launches a SetTaxIdCoroutine with that text in the view model's own scope. Only
 * onTextChanged acts; the before and after hooks are empty.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation;

import android.text.Editable;
import android.text.TextWatcher;
import androidx.lifecycle.ViewModelKt;
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.SetTaxIdCoroutine;
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountrySelectionViewModel;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;
import kotlin.text.StringsKt;

public final class TaxCountryTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The view model is fetched from the fragment again on every keystroke, and the cast
        // throws ClassCastException if the value is another type.
        TaxCountrySelectionViewModel value = (TaxCountrySelectionViewModel) this.fragment.viewModel.getValue();
        // str stays null when the field reports a null sequence, so the coroutine can receive
        // null. Otherwise leading and trailing whitespace is removed; for example, "  DE123 "
        // becomes "DE123".
        String str = null;
        if (charSequence != null) {
            String string = charSequence.toString();
            if (string != null) {
                str = StringsKt.trim((CharSequence) string).toString();
            }
        }
        // Hands the entered text to the view model within its own coroutine scope
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(value), null, null, new SetTaxIdCoroutine(value, str, null), 3);
    }

    public final TaxCountrySelectSingleChoiceFragment fragment;

    public TaxCountryTextWatcher(TaxCountrySelectSingleChoiceFragment fragment) {
        this.fragment = fragment;
    }
}
