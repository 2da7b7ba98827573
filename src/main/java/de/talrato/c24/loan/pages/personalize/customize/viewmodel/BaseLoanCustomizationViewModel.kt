package de.talrato.c24.loan.pages.personalize.customize.viewmodel

import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.TextValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Base view model for the loan customization screens. */
abstract class BaseLoanCustomizationViewModel(
    app: Application,
    val textProvider: PluralStringResources,
    protected val buildProvider: ProductInfo
) : BasePageViewModel(app) {

    /** Emits after saving has failed with an error */
    val saveFailedEvent = MutableLiveData<ConsumableValue<Unit>>()

    val pendingEvent = MutableLiveData<String>()

    /** Emits when savings has started or ended */
    val isSaving = MutableLiveData<Boolean>()

    /** Holds all the current customisation data */
    val customizationLiveData = MutableLiveData<PocketCustomizationData>()

    /** Emits after a toast message should be shown */
    val successMessageEvent = MutableLiveData<ConsumableValue<String>>()

    /** Holds the currently selected icon */
    val selectedIconLiveData = MutableLiveData<String>()

    /** Holds the name validation error to be shown in the edit text. Its `null` if there is no error. */
    val nameErrorLiveData = MutableLiveData<String?>()

    /** Holds the currently available [PocketColor]s */
    private val mutableColors: MutableStateFlow<List<PocketColor>> = MutableStateFlow(emptyList())
    val colors: MutableStateFlow<List<PocketColor>> = mutableColors

    /**
     * The list is filled inside a coroutine, so colors stays empty until that coroutine has run.
     */
    init {
        viewModelScope.launch {
            mutableColors.value = listOf(
                PocketColor.DarkBlue, PocketColor.Turquoise, PocketColor.Green, PocketColor.LightBlue,
                PocketColor.Orange, PocketColor.Yellow, PocketColor.Pink, PocketColor.Purple,
            )
        }
    }

    abstract fun onNameTextChanged(name: Editable?, errorText: CharSequence?)

    /**
     *  Validates the pocketName or the created/new pocketName, and sets the name validation errors
     *  depending on whether the name is longer than 30 characters and whether its characters are
     *  accepted by the validator.
     *  @param pocketName The name which is being checked.
     * */
    open fun validateName(pocketName: CharSequence) {
        // The symbol check comes before the length check. A 40-character name with a rejected
        // character shows the character error, not the length error.
        nameErrorLiveData.setValue(
            when {
                !TextValidator.isSymbolChar(pocketName) -> {
                    // A non-null sanitize result is inserted into the formatted error. A null
                    // result falls back to the generic message.
                    TextValidator.sanitize(buildProvider.priority, pocketName)?.let {
                        textProvider.getFormattedString(
                            R.string.banking_edit_edit_account_name_error, it
                        )
                    } ?: textProvider.getString(R.string.banking_edit_edit_account_name_error_fallback)
                }

                // A name of exactly 30 characters is accepted, while 31 characters triggers the
                // length error.
                pocketName.length > 30 -> textProvider.getString(R.string.banking_edit_edit_account_name_error_length)
                else -> null
            }
        )
    }

    abstract fun onNameEdited(error: CharSequence)

    /** Called when the pocket item is clicked, to change the icon. */
    abstract fun onPocketClicked()
}
