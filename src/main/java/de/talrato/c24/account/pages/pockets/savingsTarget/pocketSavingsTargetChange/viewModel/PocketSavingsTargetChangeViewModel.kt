/*
 * Keeps the state of the savings-target edit screen: onCreate reads the pocket and the deeplink
 * flag from the navigation arguments and publishes them as LiveData, and navigateAfterSave chooses
 * the route after a successful save. SaveSavingsTargetLambda reads pocketLiveData, selectedPocket
 * and comesFromDeeplink from here, so onCreate must run before any save. loadingState and
 * toastEvent are written by the save code for the screen to observe.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange.PocketSavingsTargetChangeFragmentArgs
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketCustomizationData
import de.talrato.c24.base.util.PluralStringResources

public class PocketSavingsTargetChangeViewModel(
    app: Application,
    public val pocketRepository: PocketRepository,
    public val accountNavigationDelegate: AccountNavigator,
    public val navigationDelegate: AppNavigator,
    public val textProvider: PluralStringResources,
) : BasePageViewModel(app) {
    public var selectedPocket: PocketCustomizationData? = null

    public var currentTarget: Double = 0.0

    public var comesFromDeeplink: Boolean = false

    public val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    public val pocketLiveData: MutableLiveData<PocketCustomizationData> = MutableLiveData<PocketCustomizationData>()

    public val showEditHint: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    public val toastEvent: MutableLiveData<ConsumableValue<String>> = MutableLiveData<ConsumableValue<String>>()

    public val hasSavingsTarget: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    public override var trackingScreen: String = "pocketEditSavingsTarget"

    public override fun onCreate(arguments: Bundle) {
        val args = PocketSavingsTargetChangeFragmentArgs.fromBundle(arguments)
        selectedPocket = args.pocketCustomizationData
        comesFromDeeplink = args.comesFromDeeplink
        // A missing pocket or amount counts as 0.0, so zero means no target; for example,
        // savingsTargetAmount 250.0 makes hasSavingsTarget true.
        currentTarget = selectedPocket?.savingsTargetAmount ?: 0.0
        pocketLiveData.value = selectedPocket
        hasSavingsTarget.value = currentTarget > 0.0
        // The hint shows only for an existing target reached without a deeplink; target 100.0 with
        // comesFromDeeplink true hides it.
        showEditHint.value = currentTarget > 0.0 && !comesFromDeeplink
    }

    public companion object {
        @JvmStatic
        public fun navigateAfterSave(
            viewModel: PocketSavingsTargetChangeViewModel,
            pocketId: String,
            data: PocketCustomizationData,
            targetAmount: Double,
        ) {
            // A deeplink entry shows a toast and goes to the pocket's settings, passing the
            // savings-target selection graph id; otherwise the success page receives the pocket.
            if (viewModel.comesFromDeeplink) {
                viewModel.toastEvent.value =
                    ConsumableValue(viewModel.textProvider.getString(R.string.pocket_settings_edit_savings_target_success_toast))
                viewModel.navigationDelegate.navigateToPocketSettings(pocketId, data.selectedPocketType, listOf(R.id.nav_graph_pocket_savings_target_selection))
            } else {
                // copy leaves the original pocket unchanged and replaces only the amount; for
                // example, a pocket with 0.0 is sent on with 500.0.
                val payload = data.copy(savingsTargetAmount = targetAmount)
                viewModel.accountNavigationDelegate.navigateToSavingsTargetSuccessPage(payload)
            }
        }
    }
}
