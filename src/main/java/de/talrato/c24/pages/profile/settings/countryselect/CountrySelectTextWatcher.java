/*
 * Turns each edit in the country search field into a search query on the fragment's view model. On
 * every text change it trims the text and launches a coroutine in the view model's scope that runs
 * SetSearchQuery with it. The before-change and after-change callbacks do nothing.
 */
package de.talrato.c24.pages.profile.settings.countryselect;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.pages.profile.settings.countryselect.viewmodel.CountrySelectViewModel;
import de.talrato.c24.pages.profile.settings.countryselect.viewmodel.SetSearchQuery;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

import kotlin.text.StringsKt;

public final class CountrySelectTextWatcher implements TextWatcher {
    public final CountrySelectFragment fragment;

    public CountrySelectTextWatcher(CountrySelectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CountrySelectViewModel viewModel = this.fragment.getViewModel();
        String newText;
        // Null text stays null rather than becoming an empty string, so the query passed on can be
        // null; otherwise surrounding whitespace is removed, for example "  Ger " becomes "Ger".
        if (charSequence != null && (newText = charSequence.toString()) != null) {
            newText = StringsKt.trim(newText).toString();
        } else {
            newText = null;
        }
        // Each text change launches its own coroutine in the view model's scope.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new SetSearchQuery(viewModel, newText, null), 3);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
