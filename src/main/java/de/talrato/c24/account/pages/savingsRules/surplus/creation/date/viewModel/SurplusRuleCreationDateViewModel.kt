/*
 * Holds the state of the surplus rule date step: the typed day, loading and dialog flags, and
 * one-shot dialog and submit events. onCreate reads the update flag from the navigation arguments.
 * Submit relies on that flag to choose between going back and moving on to the target step.
 * Mutable state flows are exposed read-only, and channels are exposed as flows.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date.viewModel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.surplus.creation.date.SurplusRuleCreationDateFragmentArgs
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SurplusRuleCreationDateViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    @PublishedApi internal val accountNavigationDelegate: AccountNavigator,
    @PublishedApi internal val textProvider: PluralStringResources
) : BasePageViewModel(app) {

    private val emptyListFlow = MutableStateFlow(emptyList<Unit>()).asStateFlow()
    override var trackingScreen = "surplusCreationDate"

    @JvmField
    var isUpdate = false

    val backPressDialogState = MutableStateFlow(false)
    val backPressDialogFlow = backPressDialogState.asStateFlow()

    @PublishedApi
    internal var pendingDate: String? = null
    /**
     * Submit sends pendingDate, not this value, so setting this flow does not change what is
     * submitted.
     */
    val selectedDate: MutableStateFlow<String?> = MutableStateFlow(null)
    val selectedDateFlow: StateFlow<String?> = selectedDate.asStateFlow()

    /**
     * The day typed in the accepted range, kept as typed (e.g. "05"); submit sends it.
     */
    var selectedDay: String?
        get() = pendingDate
        set(value) {
            pendingDate = value
        }
    val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading.asStateFlow()

    // channels
    @PublishedApi
    internal val dialogChannel = Channel<DialogData>()
    @PublishedApi
    internal val dialogEvents: Flow<DialogData> = dialogChannel.receiveAsFlow()

    /**
     * Conflated, so trySend does not fail for lack of room; an unread earlier value is replaced by
     * the latest one.
     */
    @PublishedApi
    internal val submitChannel = Channel<String?>(Channel.CONFLATED)
    val submitEvents: Flow<String?> = submitChannel.receiveAsFlow()


    fun submit() {
        // Acts only while backPressDialogState is true; otherwise the call does nothing and
        // nothing is sent.
        if (backPressDialogState.value) {
            submitChannel.trySend(pendingDate)

            // Editing an existing rule returns to the previous screen, while creating a new one
            // moves on to the target step.
            if (isUpdate) {
                navigationDelegate.popBackStackTo()
            } else {
                accountNavigationDelegate.navigateToSurplusRuleCreationTarget()
            }
        }
    }

    override fun onCreate(arguments: Bundle) {
        // Without an "isUpdate" entry the parser yields false, so the screen runs in creation
        // mode.
        isUpdate = SurplusRuleCreationDateFragmentArgs.fromBundle(arguments!!).isUpdate
    }

}
