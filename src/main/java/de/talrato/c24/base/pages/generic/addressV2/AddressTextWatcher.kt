/*
 * Reacts to edits of the zip code field. It compares the normalized new text with the value
 * PreviousTextWatcher stored before the edit. When the field is emptied or changed, it clears the
 * city and the country flag. Once five characters differ from the earlier text, it starts zip
 * validation in the view model's scope instead.
 */
package de.talrato.c24.base.pages.generic.addressV2

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel
import de.talrato.c24.base.pages.generic.addressV2.viewModel.ValidateZipCodeAction
import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class AddressTextWatcher(private val page: AddressFormFragment<*>, private val previousText: Ref.ObjectRef<String>) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        
    }

    override fun afterTextChanged(s: Editable) {
        val current = s.normalizeWhitespace()
        when {
            current.isEmpty() -> {
                (this.page.viewModel as AddressViewModel).countryEvent.value = false
                (this.page.viewModel as AddressViewModel).city.value = ""
                
            }
            // Example: going from "1234" to "12345" starts validation, while re-entering the same
            // "12345" does nothing because the shared previous value matches. Validation runs
            // asynchronously, so afterTextChanged returns at once.
            current.length == 5 && current != previousText.element -> {
                (this.page.viewModel as AddressViewModel).clearErrors()
                val viewModel = this.page.viewModel as AddressViewModel
                viewModel.viewModelScope.launch {
                    ValidateZipCodeAction(viewModel, current)()
                }
            }
            current != previousText.element -> {
                (this.page.viewModel as AddressViewModel).countryEvent.value = false
                (this.page.viewModel as AddressViewModel).city.value = ""
                
            }
        }
    }
}
