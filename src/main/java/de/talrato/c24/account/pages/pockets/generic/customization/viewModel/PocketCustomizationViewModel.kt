/*
 * Holds the state of the pocket name and color page as LiveData plus a color StateFlow, all
 * observed by the fragment. On creation it reads the app config through Koin and may fill the
 * color list with eight colors. validateName turns each input into an error text or null, and
 * subclasses implement what the next button and icon clicks do.
 */
package de.talrato.c24.account.pages.pockets.generic.customization.viewModel

import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.TextValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * Base view model for customizing a pocket's name and color.
 */
abstract class PocketCustomizationViewModel(application: Application, private val buildProvider: ProductInfo) : BasePageViewModel(application) {
    // Navigation and page state
    val navigationEvents = MutableLiveData<ConsumableValue<Unit>>()
    val loadingState = MutableLiveData<Boolean>()
    val saveResult = MutableLiveData<Boolean>()

    /**
     * A non-null value makes the fragment show the next button.
     */
    val isNextEnabled = MutableLiveData<PocketCustomizationData>()
    val nameValidation = MutableLiveData<ConsumableValue<String>>()
    val pocketName = MutableLiveData<String>()
    /**
     * Null clears the error shown on the name input.
     */
    val nameError = MutableLiveData<String>()
    val isNameValid = MutableLiveData<ConsumableValue<DialogData>>()

    /**
     * Starts empty, so the fragment builds no chips until a list with more than one color arrives;
     * subclasses can write it, everyone else reads colors.
     */
    protected val pocketColors = MutableStateFlow<List<PocketColor>>(emptyList())
    val colors: StateFlow<List<PocketColor>> = pocketColors

    init {
        viewModelScope.launch {
            // All colors are offered only while the pocket color feature is neither visible nor blocked.
            val appConfigRepository = get<AppConfigRepository>()
            // Otherwise the list stays empty and the fragment hides the color chips.
            if (appConfigRepository.isFeatureVisible(FeatureEnum.PocketColors).not() &&
                appConfigRepository.isFeatureBlocked(FeatureEnum.PocketColors).not()
            ) pocketColors.value = listOf(
                PocketColor.DarkBlue,
                PocketColor.Turquoise,
                PocketColor.Green,
                PocketColor.LightBlue,
                PocketColor.Orange,
                PocketColor.Yellow,
                PocketColor.Pink,
                PocketColor.Purple
            )
        }
    }

    abstract fun onPocketNameEdited(editable: Editable?, mask: CharSequence?)
    abstract fun onPocketNameChanged(mask: CharSequence?)

    open fun validateName(input: CharSequence?) {
        // Text fields hand over null for no text, which validates like an empty name.
        val input = input ?: ""
        // Checks run in order: the character check first, the length only for input that check
        // accepts. Example: an accepted name of 31 characters gets the length error, one of 30
        // gets null.
        nameError.value = when {
            // The sanitize result is put into the message; when it is null the fallback message is
            // used instead.
            !TextValidator.isSymbolChar(input) -> TextValidator.sanitize(buildProvider.priority, input)?.let { unsupportedName ->
                app.getString(R.string.banking_edit_edit_account_name_error, unsupportedName)
            } ?: app.getString(R.string.banking_edit_edit_account_name_error_fallback)

            // The length counts the UTF-16 chars of the CharSequence.
            input.length > 30 -> app.getString(R.string.banking_edit_edit_account_name_error_length)

            else -> null
        }
    }
}
