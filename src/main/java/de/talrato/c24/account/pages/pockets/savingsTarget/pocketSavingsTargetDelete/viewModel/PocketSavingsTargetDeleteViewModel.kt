/*
 * Holds the state of the sheet that confirms deleting a pocket's savings target and hands button
 * presses to separate action classes. Those actions reach the navigator, repository and text
 * provider through this instance's public properties and write their results back into its
 * LiveData fields. onCreate must have stored the customization data before a delete can do
 * anything.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete.DeleteFragmentArgs
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.launch

class PocketSavingsTargetDeleteViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val pocketRepository: PocketRepository,
    val textProvider: PluralStringResources
) : BasePageViewModel(app) {
    /**
     * Stays null until onCreate assigns it; DeleteSavingsTargetAction returns early while it is
     * null.
     */
    var pocketCustomization: PocketCustomizationData? = null
    /**
     * True only while a delete request is running, then reset to false.
     */
    val isSubmitting = MutableLiveData<Boolean>()
    val messageEvents = MutableLiveData<ConsumableValue<String>>()

    override fun onCreate(bundle: Bundle) {
        // The arguments are parsed outside the coroutine; only the assignment runs inside it.
        val args = DeleteFragmentArgs.fromBundle(bundle)
        viewModelScope.launch {
            pocketCustomization = args.pocketCustomizationData
        }
    }

    /** The cancel button closes the sheet. */
    fun openKeyboardOnBackPress() {
        // Each press builds a fresh action bound to this view model and runs it through
        // launchSingleJob.
        launchSingleJob { OpenKeyboardOnBackPressAction(this@PocketSavingsTargetDeleteViewModel)() }
    }

    /** The confirm button removes the savings target of the pocket. */
    fun deleteSavingsTarget() {
        launchSingleJob { DeleteSavingsTargetAction(this@PocketSavingsTargetDeleteViewModel)() }
    }
}
