/*
 * Holds a navigation page's toolbar and navigation state as LiveData and seeds it from the page
 * arguments in onCreate. It forwards back, destination and logout actions to an AppNavigator.
 * showContactSheet depends on contactSheetAvailable, which onCreate sets to false and which
 * isLoading shares.
 */
package de.talrato.c24.base.pages

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint

/**
 * A [BasePageViewModel] holding the back and contact button state of a [NavigationFragment]
 * and its basic navigation actions.
 */
public abstract class NavigationViewModel(app: Application) : BasePageViewModel(app) {

    public val hasBackButton: MutableLiveData<Boolean> = MutableLiveData()
    public val hasContactButton: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays null until onCreate runs; the contact sheet opens only while this value is exactly
     * false.
     */
    public val contactSheetAvailable: MutableLiveData<Boolean> = MutableLiveData()
    public val pendingState: MutableLiveData<Boolean> = MutableLiveData()
    public val navigationVisible = MutableLiveData<Boolean>()

    /** The loading flag: contactSheetAvailable under the name its callers read and set. */
    public open val isLoading: MutableLiveData<Boolean> get() = contactSheetAvailable

    /** The toolbar's back caret, set from the hasBackButton argument. */
    public val caretVisible: MutableLiveData<Boolean> get() = hasBackButton

    /** The toolbar's phone (contact) menu item, set from the hasContactButton argument. */
    public val phoneMenuVisible: MutableLiveData<Boolean> get() = hasContactButton

    public open fun navigateBack(navigationDelegate: AppNavigator) {
        navigationDelegate.popBackStackTo()
    }

    /**
     * A null destination is passed to popBackStackTo as it is.
     */
    public open fun navigateToDestination(navigationDelegate: AppNavigator, destination: Int?) {
        navigationDelegate.popBackStackTo(destination)
    }

    public open fun logout(navigationDelegate: AppNavigator) {
        navigationDelegate.logout("")
    }

    /**
     * Both the tracking event and the navigation are skipped when the flag is true or still null.
     */
    public fun showContactSheet(contactDialogEntryPoint: ContactBottomSheetEntryPoint, navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob {
            if (contactSheetAvailable.value == false) {
                tracker.trackMatomoEvent("userOnboarding2", "click", "contactSupport2")
                navigationDelegate.navigateToContactBottomSheet(contactDialogEntryPoint)
            }
        }
    }

    /**
     * The defaults are no back button and a visible contact button; for example, an empty Bundle
     * yields hasBackButton false and hasContactButton true.
     */
    override fun onCreate(arguments: Bundle) {
        val hasBackButtonBool = arguments.getBoolean("hasBackButton", false)
        val hasContactButtonBool = arguments.getBoolean("hasContactButton", true)

        hasBackButton.value = hasBackButtonBool
        hasContactButton.value = hasContactButtonBool
        navigationVisible.value = true
        // Resetting this flag to false here is what lets showContactSheet proceed.
        contactSheetAvailable.value = false
    }
}
