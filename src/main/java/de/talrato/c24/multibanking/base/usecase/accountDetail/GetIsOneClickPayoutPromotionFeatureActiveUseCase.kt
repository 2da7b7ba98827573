/*
 * Decides whether the one-click payout promotion is active for the user's one-click account type.
 * It returns false when no type is found; otherwise it returns true only if the matching feature
 * for VVRB or CREDIT_PLUS is neither disabled nor in maintenance in the app config.
 */
package de.talrato.c24.multibanking.base.usecase.accountDetail

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.usecases.oneClick.GetOneClickAccountTypeUseCase
import de.talrato.c24.base.usecases.oneClick.OneClickContentUpdate
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class GetIsOneClickPayoutPromotionFeatureActiveUseCase(
    private val getOneClickAccountTypeUseCase: GetOneClickAccountTypeUseCase,
) : KoinComponent {
    suspend operator fun invoke(): Boolean {
        return when (getOneClickAccountTypeUseCase.getOneClickAccountType() ?: return false) {
            OneClickContentUpdate.VVRB -> {
                val feature = FeatureEnum.OneClickPayoutPromoFinhubDetailVVRB
                // The repository is fetched from Koin on each call, not taken through the
                // constructor.
                val appConfigRepository = get<AppConfigRepository>()
                // Example: disabled false and maintenance true gives !(false || true), so the
                // result is false.
                !(appConfigRepository.isFeatureDisabled(feature) || appConfigRepository.isFeatureInMaintenance(feature))
            }

            OneClickContentUpdate.CREDIT_PLUS -> {
                val feature = FeatureEnum.OneClickPayoutPromoFinhubDetailCreditPlus
                val appConfigRepository = get<AppConfigRepository>()
                !(appConfigRepository.isFeatureDisabled(feature) || appConfigRepository.isFeatureInMaintenance(feature))
            }
        }
    }
}
