/*
 * Picks which overdraft screen to open for an entry point and a list of overdraft entities, then
 * asks the AppNavigator to open it. navigate is the public entry: it checks feature visibility
 * first, then handleStartpageForOverdraft sends each entry point to a handler. Each handler picks
 * one entity and tests its states in a fixed order, where the first match wins. Before most
 * navigations, AppConfigRepository.addCheckBeforeNavigate is resolved from Koin's global context
 * and asked, and the screen opens only when it returns false. Cases that match no screen are only
 * logged, some to crash reporting at INFO level, and needGiroAccountAgain is passed unchanged to
 * every navigator call.
 */
package de.talrato.c24.util.navigation

import android.app.Application
import de.talrato.c24.account.data.overdraft.useCase.OverdraftRepositoryHolder as GetUserProfileUseCase
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntitySelector
import de.talrato.c24.base.database.overdraftSettings.OverdraftProductState
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.overdraft.OverdraftEntryPoint
import de.talrato.c24.base.navigation.overdraft.OverdraftNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * Implements OverdraftNavigator and is a KoinComponent, so navigate can resolve
 * AppConfigRepository with get(). userRepository is used only to refresh the user's employment,
 * app and timeSynchronizer only to format the rejection countdown, and getUserProfileUseCase only
 * to read the profile's Schufa rating.
 */
class OverdraftNavigationHelperImpl(
    private val navigationDelegate: AppNavigator,
    private val userRepository: AccountRepository,
    private val app: Application,
    private val timeSynchronizer: TimeProvider,
    private val getUserProfileUseCase: GetUserProfileUseCase
) : OverdraftNavigator, KoinComponent {

    /**
     * Does not choose among the entities itself; selection happens in the handlers, which may
     * receive several entities per call.
     */
    override suspend fun navigate(
        entryPoint: OverdraftEntryPoint,
        settings: List<OverdraftEntity>,
        needGiroAccountAgain: Boolean
    ) {
        // If isFeatureVisible returns true for both OverdraftActivation and OverdraftSettings, the
        // method logs with the "feature toggle deactivated" suffix and returns without navigating.
        // If either returns false, it logs and dispatches. Because `all` stops at the first false,
        // OverdraftSettings is queried only when OverdraftActivation is visible.
        if (arrayOf(FeatureEnum.OverdraftActivation, FeatureEnum.OverdraftSettings).all {
                get<AppConfigRepository>().isFeatureVisible(it)
            }
        ) {
            logInfo("OverdraftNavigationHelperImpl navigateToOverdraft with entry point $entryPoint and settings ${
                settings.joinToString { it.getSafeLog() }
            } feature toggle deactivated")
            return
        }

        logInfo("OverdraftNavigationHelperImpl navigateToOverdraft with entry point $entryPoint and settings ${
            settings.joinToString { it.getSafeLog() }
        } ")
        // Every path that gets past the feature check continues here.
        handleStartpageForOverdraft(entryPoint, settings, needGiroAccountAgain)
    }


    /**
     * Sends the call on by entry point. Only Startpage is resolved inline, and five entry points
     * are routed to the two other handlers.
     */
    private suspend fun handleStartpageForOverdraft(
        startpageEntry: OverdraftEntryPoint,
        overdraftSettings: List<OverdraftEntity>,
        needGiroAccountAgain: Boolean
    ) {
        when (startpageEntry) {
            OverdraftEntryPoint.Startpage -> {
                // selectPreferredEntity reduces the list to one entity. When it returns null, let
                // is skipped and nothing happens, not even a log, whereas the account overview
                // handler routes a null selection to flexibility or rejection.
                OverdraftEntitySelector.selectPreferredEntity(overdraftSettings)?.let { setting ->
                    when {
                        // The branches are tested in order. An entity that is active and also
                        // individual and requestable opens the settings screen, not activation.
                        setting.isOverdraftActive -> {
                            logInfo("OverdraftNavigationHelperImpl: handleStartpageForOverdraft with setting active")
                            // The screen opens only when addCheckBeforeNavigate returns false. On
                            // true, this branch does nothing more. Every guarded call below
                            // follows the same pattern: the settings screen is checked against
                            // FeatureEnum.OverdraftSettings, and all activation and hint paths
                            // against OverdraftActivation.
                            if (!GlobalContext.get().get<AppConfigRepository>().addCheckBeforeNavigate(
                                    navigationDelegate,
                                    FeatureEnum.OverdraftSettings,
                                    true,
                                    false,
                                    false,
                                    false
                                )
                            ) {
                                navigationDelegate.navigateToOverdraftSettings(
                                    setting.accountNumber,
                                    needGiroAccountAgain = needGiroAccountAgain
                                )
                            }
                        }

                        // Requestable is tested before probably eligible. So an individual entity
                        // with both flags set gets the activation screen here, with null as the
                        // third argument.
                        setting.isIndividualOverdraft && setting.isRequestable -> {
                            logInfo("OverdraftNavigationHelperImpl: handleStartpageForOverdraft with isIndividualOverdraft && isRequestable")
                            if (!GlobalContext.get().get<AppConfigRepository>().addCheckBeforeNavigate(
                                    navigationDelegate,
                                    FeatureEnum.OverdraftActivation,
                                    true,
                                    false,
                                    false,
                                    false
                                )
                            ) navigationDelegate.navigateToIndividualOverdraftActivation(
                                setting,
                                needGiroAccountAgain,
                                null
                            )
                        }

                        // Reached only by individual entities that are not requestable and not
                        // active.
                        setting.isIndividualOverdraft && setting.isProbablyEligible -> {
                            logInfo("OverdraftNavigationHelperImpl: handleStartpageForOverdraft with ProbablyEligible")
                            if (!GlobalContext.get().get<AppConfigRepository>().addCheckBeforeNavigate(
                                    navigationDelegate,
                                    FeatureEnum.OverdraftActivation,
                                    true,
                                    false,
                                    false,
                                    false
                                )
                            ) navigationDelegate.navigateToIndividualOverdraftHint(
                                setting,
                                needGiroAccountAgain
                            )
                        }

                        // Standard requestable entities go through navigateToOverdraftEntity,
                        // which refreshes the user before navigating.
                        setting.isStandardOverdraft && setting.isRequestable -> {
                            logInfo("OverdraftNavigationHelperImpl: handleStartpageForOverdraft with isRequestable")
                            if (!GlobalContext.get().get<AppConfigRepository>().addCheckBeforeNavigate(
                                    navigationDelegate,
                                    FeatureEnum.OverdraftActivation,
                                    true,
                                    false,
                                    false,
                                    false
                                )
                            ) navigateToOverdraftEntity(
                                setting,
                                needGiroAccountAgain
                            )
                        }

                        else -> {
                            // Entities matching no branch are reported with the whole list, not
                            // just the selected one. An example is a standard entity that is
                            // neither active nor requestable.
                            logToCrashReporting(
                                "OverdraftNavigationHelperImpl: handleStartpageForOverdraft else case with setting ${
                                    overdraftSettings.joinToString { it.getSafeLog() }
                                }", CrashReportLevel.INFO
                            )
                        }
                    }
                }
            }

            // AccountOverview, MoreTab and GlobalSearch share one handler and so lead to the same
            // screens.
            OverdraftEntryPoint.AccountOverview, OverdraftEntryPoint.MoreTab, OverdraftEntryPoint.GlobalSearch -> handleAccountOverviewForOverdraft(
                overdraftSettings,
                needGiroAccountAgain
            )

            OverdraftEntryPoint.OverdraftSettings -> handleOverdraftSettingsForOverdraft(
                overdraftSettings,
                needGiroAccountAgain
            )
        }
    }

    /**
     * Looks only at individual overdraft entities and ignores standard ones entirely.
     */
    private suspend fun handleOverdraftSettingsForOverdraft(
        overdraftSettings: List<OverdraftEntity>,
        needGiroAccountAgain: Boolean
    ) {
        // Takes the first individual entity in list order and ignores any later ones. The value is
        // null when the list has none.
        val overdraftSetting = overdraftSettings.firstOrNull { it.isIndividualOverdraft }
        when {
            // `== true` turns a null setting into a miss and smart-casts overdraftSetting to
            // non-null inside the branch. Probably eligible is tested before requestable, the
            // reverse of the startpage order, so an entity with both flags gets the hint screen
            // here.
            overdraftSetting?.isProbablyEligible == true -> {
                logInfo("OverdraftNavigationHelperImpl: handleOverdraftSettingsForOverdraft with OverdraftProductState.ProbablyEligible")
                if (!GlobalContext.get().get<AppConfigRepository>().addCheckBeforeNavigate(
                        navigationDelegate,
                        FeatureEnum.OverdraftActivation,
                        true,
                        false,
                        false,
                        false
                    )
                ) navigationDelegate.navigateToIndividualOverdraftHint(
                    overdraftSetting,
                    needGiroAccountAgain
                )
            }

            // Reached only when the entity is requestable but not probably eligible. With no
            // individual entity, both tests fail and the else branch logs "null".
            overdraftSetting?.isRequestable == true -> {
                logInfo("OverdraftNavigationHelperImpl: handleOverdraftSettingsForOverdraft with OverdraftProductState.Eligible")
                if (!GlobalContext.get().get<AppConfigRepository>().addCheckBeforeNavigate(
                        navigationDelegate,
                        FeatureEnum.OverdraftActivation,
                        true,
                        false,
                        false,
                        false
                    )
                ) navigationDelegate.navigateToIndividualOverdraftActivation(
                    overdraftSetting,
                    needGiroAccountAgain,
                    null
                )
            }

            else -> logInfo("OverdraftNavigationHelperImpl: handleOverdraftSettingsForOverdraft else case with setting ${overdraftSetting?.getSafeLog()}")
        }
    }


    /**
     * Unlike the startpage path, this handler always ends in a navigation or a log, including when
     * nothing is selected.
     */
    private suspend fun handleAccountOverviewForOverdraft(
        overdraftSettings: List<OverdraftEntity>,
        needGiroAccountAgain: Boolean
    ) {
        val selectedSetting = OverdraftEntitySelector.selectPreferredEntity(overdraftSettings)

        when {
            // With no preferred entity, the user profile decides. A rated profile leads to the
            // financial flexibility screen, and otherwise rejection opens without countdown text.
            selectedSetting == null -> {
                // A null profile counts as not rated because of the `== true` comparison.
                val isGoodOrBetter =
                    getUserProfileUseCase.overdraftRepository.getUserProfile()?.hasIndividualSchufaRating() == true
                if (isGoodOrBetter) {
                    logInfo("OverdraftNavigationHelperImpl: handleAccountOverviewForOverdraft with all NotEligible but Good Schufa")
                    navigationDelegate.navigateToOverdraftFinancialFlexibility(
                        needGiroAccountAgain
                    )
                } else {
                    logInfo("OverdraftNavigationHelperImpl: handleAccountOverviewForOverdraft with all NotEligible")
                    navigationDelegate.navigateToOverdraftRejection(
                        expiryCountdownText = null,
                        needGiroAccountAgain = needGiroAccountAgain
                    )
                }
            }

            // Tests the same states in the same order as the startpage branch, so the two paths
            // pick the same screen for the same selected entity.
            selectedSetting.isOverdraftActive -> {
                logInfo("OverdraftNavigationHelperImpl: handleAccountOverviewForOverdraft with setting active")
                if (!GlobalContext.get().get<AppConfigRepository>().addCheckBeforeNavigate(
                        navigationDelegate,
                        FeatureEnum.OverdraftSettings,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    navigationDelegate.navigateToOverdraftSettings(
                        selectedSetting.accountNumber,
                        needGiroAccountAgain = needGiroAccountAgain
                    )
                }
            }

            selectedSetting.isIndividualOverdraft && selectedSetting.isRequestable -> {
                logInfo("OverdraftNavigationHelperImpl: handleAccountOverviewForOverdraft with isIndividualOverdraft && isRequestable")
                if (!GlobalContext.get().get<AppConfigRepository>().addCheckBeforeNavigate(
                        navigationDelegate,
                        FeatureEnum.OverdraftActivation,
                        true,
                        false,
                        false,
                        false
                    )
                ) navigationDelegate.navigateToIndividualOverdraftActivation(
                    selectedSetting,
                    needGiroAccountAgain,
                    null
                )
            }

            // Unlike its siblings, this branch writes no log line before navigating.
            selectedSetting.isIndividualOverdraft && selectedSetting.isProbablyEligible -> {
                if (!GlobalContext.get().get<AppConfigRepository>().addCheckBeforeNavigate(
                        navigationDelegate,
                        FeatureEnum.OverdraftActivation,
                        true,
                        false,
                        false,
                        false
                    )
                ) navigationDelegate.navigateToIndividualOverdraftHint(
                    selectedSetting,
                    needGiroAccountAgain
                )
            }

            // Like the startpage case, this goes through navigateToOverdraftEntity, which
            // refreshes the user's employment before navigating.
            selectedSetting.isStandardOverdraft && selectedSetting.isRequestable -> {
                logInfo("OverdraftNavigationHelperImpl: handleAccountOverviewForOverdraft with isRequestable")
                if (!GlobalContext.get().get<AppConfigRepository>().addCheckBeforeNavigate(
                        navigationDelegate,
                        FeatureEnum.OverdraftActivation,
                        true,
                        false,
                        false,
                        false
                    )
                ) navigateToOverdraftEntity(
                    selectedSetting,
                    needGiroAccountAgain
                )
            }

            // Reached only when an entity was selected but matched none of the branches above.
            // `&&` short-circuits, so the profile is fetched only if every entity is not eligible
            // and not individual. Example: two standard NotEligible entities and a rated profile
            // lead to the flexibility screen.
            overdraftSettings.all {
                it.isNotEligible &&
                        !it.isIndividualOverdraft
            } && getUserProfileUseCase.overdraftRepository.getUserProfile()
                ?.hasIndividualSchufaRating() == true -> {
                logInfo("OverdraftNavigationHelperImpl: handleAccountOverviewForOverdraft with all NotEligible but Good Schufa")
                navigationDelegate.navigateToOverdraftFinancialFlexibility(
                    needGiroAccountAgain
                )
            }

            // If any entity is not flagged isNotEligible, the case is only reported, with no
            // navigation.
            overdraftSettings.any { setting -> !setting.isNotEligible } -> {
                logToCrashReporting(
                    "OverdraftNavigationHelperImpl: handleAccountOverviewForOverdraft else case with setting ${
                        overdraftSettings.joinToString { it.getSafeLog() }
                    }", CrashReportLevel.INFO
                )
            }

            else -> {
                // Reached when every entity is isNotEligible and either some entity is individual
                // or the profile has no rating.
                logInfo("OverdraftNavigationHelperImpl: handleAccountOverviewForOverdraft with all NotEligible")
                // first throws NoSuchElementException unless some entity has productState
                // NotEligible. The countdown text comes from the first such entity in list order,
                // formatted with app and timeSynchronizer.
                val expiryBannerText = overdraftSettings.first { it.productState == OverdraftProductState.NotEligible }
                    .formatExpiryCountdown(app, timeSynchronizer)
                navigationDelegate.navigateToOverdraftRejection(
                    expiryCountdownText = expiryBannerText,
                    needGiroAccountAgain = needGiroAccountAgain
                )
            }
        }
    }

    /**
     * Opens the standard overdraft flow, pre-filled with the entity's offer id, contractual limit
     * and interest rate.
     */
    private suspend fun navigateToOverdraftEntity(
        entity: OverdraftEntity,
        needGiroAccountAgain: Boolean
    ) {
        // Refreshes the user before each navigation. Employment becomes null when refreshUser or
        // userData returns null, and navigation still goes ahead with it.
        val employment = userRepository.refreshUser()?.userData?.getEmployment()
        // The unnamed null fills the seventh parameter. This compiles only while the named
        // arguments before it keep their declaration positions.
        // isAbleToShowTargetSettingAutomatically is always true from this path.
        navigationDelegate.navigateToOverdraft(
            accountId = entity.accountNumber,
            preopenedOfferId = entity.offerId,
            offerLimit = entity.contractualLimit,
            offerInterestRate = entity.contractualInterestRate,
            employment = employment,
            needGiroAccountAgain = needGiroAccountAgain,
            null,
            isAbleToShowTargetSettingAutomatically = true,
            isManualOverdraft = entity.isManualOverdraft
        )
    }

    companion object {
        const val ZERO_FEATURE_INDEX: Int = 0
    }
}
