/*
 * Backs the loan customization screen. onCreate unpacks the navigation arguments into
 * customizationData, customizationLiveData and inputText. The name callbacks keep inputText
 * current and hand saving and the unsaved-changes check to helpers that receive this view model
 * and run inside viewModelScope through launchSingleJob. Icon editing is the exception:
 * editLoanIcon is called directly, with no coroutine.
 */
package de.talrato.c24.loan.pages.personalize.customize.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.personalize.customize.LoanCustomizationChangeFragmentArgs
import de.talrato.c24.loan.pages.personalize.customize.usecases.LoanCustomizationUseCase

class CustomizeLoanViewModel(
  app: Application,
  buildProvider: ProductInfo,
  textProvider: PluralStringResources,
  internal val loanNavigationDelegate: LoanNavigator,
  internal val updateLoanAppearanceUseCase: LoanCustomizationUseCase,
) : BaseLoanCustomizationViewModel(app = app, textProvider = textProvider, buildProvider = buildProvider) {
  override var trackingScreen: String = "customiseLoanPage"

  /**
   * Assigned only in onCreate, so reading it before onCreate throws, as with any unset lateinit
   * property.
   */
  internal lateinit var customizationData: PocketCustomizationData
  /**
   * Holds the latest name text. onCreate seeds it from selectedPocketName, or with an empty string
   * when that is null, and each validateName call replaces it.
   */
  internal var inputText: String = ""
  internal val screenData = MutableLiveData<ConsumableValue<DialogData>>()

  override fun onNameTextChanged(editable: Editable?, sequence: CharSequence?) {
    viewModelScope.launchSingleJob {
      // A null editable is saved as an empty name rather than skipped.
      saveCustomization(this@CustomizeLoanViewModel, editable ?: "")
    }
  }

  override fun onNameEdited(sequence: CharSequence) {
    viewModelScope.launchSingleJob {
      // Saving pops the back stack itself once the update has succeeded.
      saveCustomization(this@CustomizeLoanViewModel, sequence)
    }
  }

  override fun onPocketClicked() {
    // Passes the text typed so far, so the icon step gets the current name even if it was never
    // saved.
    editLoanIcon(this, inputText)
  }

  /** Asks before leaving when there are unsaved changes, see [checkUnsavedChanges]. */
  fun checkUnsavedChanges() {
    viewModelScope.launchSingleJob {
      checkUnsavedChanges(this@CustomizeLoanViewModel)
    }
  }

  override fun validateName(sequence: CharSequence) {
    // Base validation runs first, and inputText is updated after it.
    super.validateName(sequence)
    inputText = sequence.toString()
  }

  override fun onCreate(data: Bundle) {
    val loanName = LoanCustomizationChangeFragmentArgs.fromBundle(data).pocketCustomizationData
    customizationData = loanName
    customizationLiveData.value = loanName
    inputText = customizationData.selectedPocketName.orEmpty()
    // Both strings are resolved through textProvider when the screen is created.
    pendingEvent.value = textProvider.getString(R.string.loan_settings_screen_title)
    selectedIconLiveData.value = textProvider.getString(R.string.done)
  }
}
