/*
 * Drives the screen that edits an existing pocket's name and icon. onCreate must run first: it
 * reads the fragment arguments into isNextEnabled and initialises currentName, loadingState,
 * trackingScreen and pocketName, which the other methods rely on. onPocketNameEdited saves through
 * pocketRepository, with saveResult set to true for the duration of the save. Its outcome goes to
 * nameValidation plus a back-stack pop, to nameError, or to navigationEvents. validateName keeps
 * currentName up to date, and backPressCoroutine compares it against the stored pocket when the
 * user presses back.
 */
package de.talrato.c24.account.pages.pockets.pocketChangeCustomization.viewModel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import kotlin.coroutines.cancellation.CancellationException

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.pockets.generic.customization.viewModel.PocketCustomizationViewModel
import de.talrato.c24.account.pages.pockets.pocketChangeCustomization.PocketChangeCustomizationFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pockets.data.LimitCheckResult
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.pockets.exceptions.PocketErrorException
import de.talrato.c24.base.util.ProductInfo

class PocketChangeCustomizationViewModel(
    app: Application,
    buildProvider: ProductInfo,
    val pocketRepository: PocketRepository,
    val accountNavigationDelegate: AccountNavigator,
    val navigationDelegate: AppNavigator
) : PocketCustomizationViewModel(app, buildProvider) {

    /**
     * This is lateinit, so reading it before onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var trackingScreen: String

    /**
     * This holds the latest text passed to validateName; backPressCoroutine compares it with the
     * stored name to detect an unsaved edit.
     */
    var currentName: String = ""
    /**
     * Only backPressCoroutine posts here, with the discard-changes dialog.
     */
    val dialogEvent = MutableLiveData<ConsumableValue<DialogData>>()

    override fun onCreate(bundle: Bundle) {
        val args = PocketChangeCustomizationFragmentArgs.fromBundle(bundle)
        val pocketCustomizationData = args.pocketCustomizationData
        isNextEnabled.setValue(pocketCustomizationData)
        // A missing pocket name starts as "", so a null entity name still differs from it on back
        // press.
        currentName = pocketCustomizationData.selectedPocketName ?: ""

        val fab = pocketCustomizationData.selectedPocketType.typeToResultFab()
        loadingState.setValue(fab)
        // Pocket and JointPocket share one screen name; PocketInterest uses its own.
        trackingScreen = when (pocketCustomizationData.selectedPocketType) {
            PocketType.PocketInterest -> "pocketInterestEditCustomDetails"
            PocketType.Pocket, PocketType.JointPocket -> "pocketEditCustomDetails"
        }

        pocketName.setValue(app.getString(R.string.done))
    }

    override fun onPocketNameEdited(editable: Editable?, text: CharSequence?) {
        viewModelScope.launchSingleJob {
            try {
                // saveResult is true while the update runs, and the finally block resets it on
                // every exit path.
                saveResult.setValue(true)

                // A blank edited name falls back to the given text
                val pocketUpdated = isNextEnabled.getValue()?.pocketNumber?.let {
                    // Without a pocket number the repository is not called and pocketUpdated is
                    // null. A missing icon falls back to a default PocketIconData().
                    pocketRepository.updatePocketIcon(
                        it,
                        editable?.toString().nullIfBlank()
                            ?: text?.toString() ?: "",
                        isNextEnabled.getValue()?.toIconData() ?: PocketIconData()
                    )
                }
                // Only an explicit true counts as success; false or null (no pocket number) takes
                // the navigationEvents branch.
                if (pocketUpdated == true) {
                    nameValidation.setValue(
                        ConsumableValue(
                            app.getString(
                                R.string.pocket_customization_change_success_toast
                            )
                        )
                    )
                    navigationDelegate.popBackStackTo()
                } else {
                    navigationEvents.setValue(ConsumableValue(Unit))
                }
            } catch (e: PocketErrorException) {
                // A SanitizeValidate failure keeps the user on the screen with an inline error.
                // Both limit results emit the same navigation event as a failed update.
                when (e.error) {
                    LimitCheckResult.SanitizeValidate ->
                        nameError.setValue(
                            app.getString(R.string.pocket_customization_error_message)
                        )

                    LimitCheckResult.LimitReached, LimitCheckResult.LimitReachedToday ->
                        navigationEvents.setValue(ConsumableValue(Unit))
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that the generic Exception branch below cannot
                // swallow it and stop the coroutine from ending.
                throw e
            } catch (e: Exception) {
                // Any other failure is handled like a false update result.
                navigationEvents.setValue(ConsumableValue(Unit))
            } finally {
                saveResult.setValue(false)
            }
        }
    }

    override fun onPocketNameChanged(editable: CharSequence?) {
        viewModelScope.launchSingleJob {
            isNextEnabled.getValue()?.let {
                // The screen data is copied with the new name, so the icon selection screen
                // receives the edited name together with the existing pocket data.
                accountNavigationDelegate
                    .navigateToPocketIconSelectionChange(
                        it.copy(selectedPocketName = editable.toString())
                    )
            }
        }
    }

    /** Back leaves at once when nothing changed, otherwise asks first (backPressCoroutine). */
    fun onBackClicked() {
        // The view model itself is passed so the back-press logic can read its repository,
        // navigation and current state.
        viewModelScope.launchSingleJob { backPressCoroutine(this@PocketChangeCustomizationViewModel) }
    }

    override fun validateName(text: CharSequence?) {
        super.validateName(text)
        // The base validation runs first; currentName is then updated so a later back press sees
        // the newest text.
        currentName = text.toString()
    }
}
