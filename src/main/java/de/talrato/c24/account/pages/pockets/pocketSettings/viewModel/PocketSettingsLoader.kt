/*
 * Applies a loaded pocket and its physical cards to the settings view state. From them it derives
 * what the screen shows: the title, the delete button data, the interest flag and the tracking
 * screen name. Each value goes into viewState or a view-model state before buildItems runs at the
 * end, so the item list is built from the finished state.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.isSharedAccountUserMissing
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType
import org.koin.core.component.get

public class PocketSettingsLoader internal constructor(
    private val viewModel: PocketSettingsViewModel,
    private val pocketHolder: Pair<PocketEntity, List<PhysicalCardDataEntity>>,
) {
    public suspend operator fun invoke() {
        viewModel.viewState.pocket = pocketHolder.first
        val pocket = viewModel.viewState.pocket
        // The !! cannot fail here, because pocket was just taken from the non-null first half of
        // the pair.
        val type = pocket!!.productType

        viewModel.pocketCustomizationState.value = viewModel.app.getString(R.string.pocket_settings_title, type.getTitle())

        val appConfig = viewModel.get<AppConfigRepository>()
        val hideDelete = when (type) {
            PocketType.Pocket,
            PocketType.JointPocket,
            -> appConfig.isFeatureVisible(FeatureEnum.PocketDelete) &&
                (pocket.sharedAccountData?.me == null || pocket.sharedAccountData?.me?.isOwner == true)

            PocketType.PocketInterest -> appConfig.isFeatureVisible(FeatureEnum.PocketZinsDelete)
        }
        viewModel.deleteResultState.value = PocketDeleteButtonData(
            isVisible = !hideDelete,
            buttonText = viewModel.app.getString(R.string.pocket_settings_delete, type.getTitle()),
        )

        // Both interest values arrive as strings, and a missing or unparseable one becomes null
        // and makes the flag false. For example, rate "1.5" with accrued "0" gives true, while
        // rate "0" or accrued "abc" gives false.
        val interestRate = pocket.interest?.interestRate?.toDoubleOrNull()
        val interestAccrued = pocket.interest?.interestAccrued?.toDoubleOrNull()
        viewModel.viewState.pocketHasInterest =
            interestRate != null && interestRate > 0.0 &&
            interestAccrued != null && interestAccrued >= 0.0

        viewModel.updatePhysicalCards(pocketHolder.second)

        // The block runs only while trackingScreen is still "undefined". For example, a Pocket
        // whose shared-account user is not missing sets "pocketEditSharedWithMe", and later loads
        // then skip this block.
        if (viewModel.trackingScreen != "undefined") Unit else { // track only once
            viewModel.trackingScreen = if (viewModel.viewState.pocket?.isSharedAccountUserMissing() == true) {
                when (type) {
                    PocketType.PocketInterest -> "pocketInterestEdit"
                    PocketType.Pocket -> "pocketEdit"
                    PocketType.JointPocket -> "pocketJointEdit"
                }
            } else {
                if (type == PocketType.Pocket) "pocketEditSharedWithMe"
                else "undefined"
            }
            viewModel.trackScreen()
        }

        viewModel.mediatorState.value = viewModel.pocketSettingsDataManager.buildItems(viewModel.viewState)
    }
}
