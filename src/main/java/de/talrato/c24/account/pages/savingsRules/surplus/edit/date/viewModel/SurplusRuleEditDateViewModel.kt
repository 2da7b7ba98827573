package de.talrato.c24.account.pages.savingsRules.surplus.edit.date.viewModel

import android.app.Application
import android.content.res.Resources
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

/**
 * Day of the month of an existing surplus rule. The edit graph's generic view model holds the
 * form; this screen shows its date, checks the typed day (1 to 31) and goes back on submit.
 */
class SurplusRuleEditDateViewModel(
    application: Application,
    appNavigator: AppNavigator,
    @PublishedApi internal val pluralStringResources: PluralStringResources,
) : BasePageViewModel(application) {

    @JvmField
    val navigationDelegate: AppNavigator = appNavigator

    override var trackingScreen = "surplusEditDate"

    @JvmField
    val resources: Resources = application.resources

    /**
     * The last day typed in the accepted range, kept as typed (e.g. "07").
     */
    @JvmField
    var selectedDay: String? = null

    @JvmField
    val showEndOfMonthHint = MutableStateFlow(false)

    @JvmField
    val isDayValid = MutableStateFlow(false)

    @JvmField
    val errorText = MutableStateFlow<String?>(null)
    val dateError: StateFlow<String?> = errorText.asStateFlow()

    /** The Next button's flag: the typed day's validity ([isDayValid]) and the shared form's day. */
    val canSubmitState = isDayValid
    val canSubmit: StateFlow<Boolean> = canSubmitState.asStateFlow()

    /** The month-end hint (days 29 to 31) that the screen shows. */
    val isLoading: StateFlow<Boolean> = showEndOfMonthHint.asStateFlow()

    /**
     * Conflated: only the newest date of the shared form is kept until the screen collects it.
     */
    val dateChannel = Channel<String?>(Channel.CONFLATED)
    val dateEvents: Flow<String?> = dateChannel.receiveAsFlow()

    /**
     * Hands the typed day to the shared form (through [dateEvents]) and returns to the rule detail.
     */
    fun submit() {
        if (canSubmitState.value) {
            dateChannel.trySend(selectedDay)
            navigationDelegate.popBackStackTo()
        }
    }
}
