/*
 * Turns overdraft deep-link URIs into navigation targets for the matching overdraft screen. parse
 * and resolveId recognise the two paths in overdraftPaths; resolve then picks a builder by path.
 * Each builder loads the account's overdraft entities and the overdraft flag, and the info builder
 * also loads the user profile and plan. An ordered when then chooses a hint, activation,
 * activation-information, settings or rejection screen, or null. Each chosen target passes through
 * resolveFeatureOrElse, which returns a maintenance link instead while the feature is blocked, and
 * the internal builders reach the same screen constructors directly from an OverdraftEntity.
 */
package de.talrato.c24.account.navigation.deeplink

import android.content.Context
import android.net.Uri
import de.talrato.c24.account.navigation.deeplink.screens.IndividualOverdraftActivationScreen
import de.talrato.c24.account.navigation.deeplink.screens.IndividualOverdraftHint
import de.talrato.c24.account.navigation.deeplink.screens.OverdraftActivation
import de.talrato.c24.account.navigation.deeplink.screens.OverdraftRejected
import de.talrato.c24.account.navigation.deeplink.screens.OverdraftSettings
import de.talrato.c24.account.pages.individualOverdraft.activation.ActivationFragmentArgs
import de.talrato.c24.account.pages.individualOverdraft.hint.IndividualOverdraftHintFragmentArgs
import de.talrato.c24.account.pages.overdraft.activationInformation.OverdraftActivationInformationFragmentArgs
import de.talrato.c24.account.pages.overdraft.rejection.OverdraftRejectionFragmentArgs
import de.talrato.c24.account.pages.overdraftSettings.OverdraftSettingsFragmentArgs
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildMaintenanceDeeplink
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.uriWithoutQuery
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository as UserRepository
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import kotlinx.coroutines.flow.first
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntitySelector
import de.talrato.c24.base.deeplink.base.CanHandleResult
import de.talrato.c24.base.deeplink.base.DeepLinkData
import de.talrato.c24.base.deeplink.base.DeepLinkResolver
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.usecases.overdraft.RequestOverdraftForAccountUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Suppress("TooManyFunctions")
class OverdraftDeepLinkResolver(
    private val context: Context,
    private val userRepository: UserRepository,
    private val accountPlanRepository: AccountPlanRepository,
    private val appConfigHolder: AppConfigRepository,
    private val overdraftRepository: AccountRepository,
    private val bankAccountRepository: BankAccountRepository,
    private val requestOverdraftForAccountUseCase: RequestOverdraftForAccountUseCase,
) : DeepLinkResolver, KoinComponent {

    /**
     * Returns the first entry of overdraftPaths contained in the query-less URI, so a path
     * containing both entries yields OVERDRAFT_INFO because it is listed first; when none matches
     * it throws NoSuchElementException rather than returning a default.
     */
    override fun resolveId(deepLinkUri: Uri): String {
        val screenName = deepLinkUri.uriWithoutQuery()
        return overdraftPaths.firstOrNull(screenName::contains)
            ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * The info path is tested before the individual path and with case-sensitive matching, while
     * the individual path ignores case, so "/Overdrafts/Individual" reaches the individual builder
     * here even though parse and resolveId match exactly. Maintenance links are built from the
     * constructor's context, not the context parameter.
     */
    override suspend fun resolve(context: Context, uri: Uri, useExpirementalUsercentric: Boolean): DeepLinkData? {
        val screenName = uri.uriWithoutQuery()

        return when {
            screenName.contains(OVERDRAFT_INFO) -> {
                when {
                    // Activation is checked before settings, so when both features report visible
                    // or blocked, the maintenance link names OverdraftActivation.
                    get<AppConfigRepository>().let {
                        it.isFeatureVisible(FeatureEnum.OverdraftActivation) ||
                            it.isFeatureBlocked(FeatureEnum.OverdraftActivation)
                    } ->
                        buildMaintenanceDeeplink(appConfigHolder, this.context, FeatureEnum.OverdraftActivation)
                    get<AppConfigRepository>().let {
                        it.isFeatureVisible(FeatureEnum.OverdraftSettings) ||
                            it.isFeatureBlocked(FeatureEnum.OverdraftSettings)
                    } ->
                        buildMaintenanceDeeplink(appConfigHolder, this.context, FeatureEnum.OverdraftSettings)
                    else -> buildOverdraftDeepLink()
                }
            }
            screenName.contains(OVERDRAFT_INDIVIDUAL, ignoreCase = true) -> buildIndividualOverdraftDeepLink()
            else -> {
                // Any other path is logged and yields null, so the caller gets no target.
                logInfo(this, "OverdraftDeepLinkResolver: else case for screen $screenName")
                null
            }
        }
    }

    /**
     * Claims the URI when any overdraft path is a case-sensitive substring of it, and always marks
     * it as needing login, whether or not it matches.
     */
    override fun parse(deepLinkUri: Uri): CanHandleResult {
        val screenName = deepLinkUri.uriWithoutQuery()
        return CanHandleResult(
            overdraftPaths.map(screenName::contains).contains(true),
            needsLogin = true,
        )
    }

    /**
     * Decides the individual-overdraft target from the first individual entity and the first
     * non-individual entity of the list. Nothing is returned when the list is empty, when
     * hasOverdraft is true, or when every entity is both inactive and not eligible.
     */
    private suspend fun buildIndividualOverdraftDeepLink(): DeepLinkData? {
        val accountNumber = bankAccountRepository.getAllAccounts()
        val allOverdrafts = requestOverdraftForAccountUseCase.getOverdraftsForAccount(accountNumber)

        val hasOD = overdraftRepository.hasOverdraft()
        val bestOverdraft = allOverdrafts.firstOrNull { it.individual }
        val directOrManualOverdraft = allOverdrafts.firstOrNull { it.notIndividual }
        return if (allOverdrafts.isNotEmpty() && !hasOD && !allOverdrafts.all { !it.active && it.notEligible }) {
            when {
                // An active direct or manual overdraft wins only when no usable individual one
                // exists. For example, [individual inactive notEligible, non-individual active]
                // passes the guard because of the active entry and opens settings for the
                // non-individual account.
                directOrManualOverdraft != null && directOrManualOverdraft.active &&
                    (bestOverdraft == null || (!bestOverdraft.active && bestOverdraft.notEligible)) -> {
                    logInfo(this, "OverdraftDeepLinkResolver: buildIndividualOverdraftDeepLink case for not eligible individual overdraft, but active direct/manual data ${allOverdrafts.joinToString { it.toString() }}")
                    resolveFeatureOrElse(FeatureEnum.OverdraftSettings) { OverdraftQuaternaryLinkAction(directOrManualOverdraft) }
                }
                bestOverdraft == null -> {
                    logInfo(this, "OverdraftDeepLinkResolver: buildIndividualOverdraftDeepLink null case for individual overdraft data ${allOverdrafts.joinToString { it.toString() }}")
                    null
                }
                // The remaining checks run in order on the individual entity, so active beats
                // eligible, and eligible beats probablyEligible; an entity matching none of them
                // falls to the logged null case.
                bestOverdraft.active -> {
                    logInfo(this, "OverdraftDeepLinkResolver: buildIndividualOverdraftDeepLink with setting active")
                    resolveFeatureOrElse(FeatureEnum.OverdraftSettings) { OverdraftQuaternaryLinkAction(bestOverdraft) }
                }
                bestOverdraft.eligible -> {
                    logInfo(this, "OverdraftDeepLinkResolver: buildIndividualOverdraftDeepLink with isRequestable")
                    resolveFeatureOrElse(FeatureEnum.OverdraftActivation) { OverdraftSecondaryLinkAction(bestOverdraft) }
                }
                bestOverdraft.probablyEligible -> {
                    logInfo(this, "OverdraftDeepLinkResolver: buildIndividualOverdraftDeepLink with ProbablyEligible")
                    resolveFeatureOrElse(FeatureEnum.OverdraftActivation) { OverdraftPrimaryLinkAction(bestOverdraft) }
                }
                else -> {
                    logInfo(this, "OverdraftDeepLinkResolver: buildIndividualOverdraftDeepLink else case for overdraft data ${allOverdrafts.joinToString { it.toString() }}")
                    null
                }
            }
        } else {
            logInfo(this, "OverdraftDeepLinkResolver: buildIndividualOverdraftDeepLink case for no (eligible) overdraft data ${allOverdrafts.joinToString { it.toString() }}")
            null
        }
    }

    /**
     * All lookups, including the first profile emission and the plan sync, run before any
     * decision, so each call is made even when the result turns out null.
     */
    private suspend fun buildOverdraftDeepLink(): DeepLinkData? {

        val accountNumber = bankAccountRepository.getAllAccounts()

        val allOverdrafts = requestOverdraftForAccountUseCase.getOverdraftsForAccount(accountNumber)

        val hasOD = overdraftRepository.hasOverdraft()
        val userData = overdraftRepository.userProfileFlow().first()
        val isBasicPlan = accountPlanRepository.syncPlan() == AccountPlanEnum.C24Basis

        // The rules for choosing one entity from the list live in OverdraftEntitySelector; a null
        // result means no entity was picked, which includes the empty list.
        val overdraft = OverdraftEntitySelector.selectPreferredEntity(allOverdrafts)

        return when {
            // Without a selected entity, a basic plan or an existing overdraft yields null;
            // otherwise both remaining branches open the rejection screen and differ only in the
            // log line.
            overdraft == null -> when {
                isBasicPlan || hasOD -> null
                userData?.hasIndividualSchufaRating() == true -> {
                    logInfo(this, "OverdraftDeepLinkResolver: buildOverdraftDeeplink without overdraft but good schufa")
                    resolveFeatureOrElse(FeatureEnum.OverdraftActivation) { OverdraftDelayedLinkAction() }
                }
                else -> {
                    logInfo(this, "OverdraftDeepLinkResolver: buildOverdraftDeeplink without overdraft")
                    resolveFeatureOrElse(FeatureEnum.OverdraftActivation) { OverdraftDelayedLinkAction() }
                }
            }
            // This check comes after the null case, so a basic-plan user or one with an existing
            // overdraft gets null whichever entity was selected.
            isBasicPlan || hasOD -> null
            overdraft.active -> {
                logInfo(this, "OverdraftDeepLinkResolver: buildOverdraftDeeplink with setting active")
                resolveFeatureOrElse(FeatureEnum.OverdraftSettings) { OverdraftQuaternaryLinkAction(overdraft) }
            }
            // Individual entities are tried first, eligible before probablyEligible, and only then
            // does a non-individual eligible entity lead to the activation-information screen.
            !overdraft.active && overdraft.individual && overdraft.eligible -> {
                logInfo(this, "OverdraftDeepLinkResolver: buildOverdraftDeeplink with isIndividualOverdraft && isRequestable")
                resolveFeatureOrElse(FeatureEnum.OverdraftActivation) { OverdraftSecondaryLinkAction(overdraft) }
            }
            !overdraft.active && overdraft.individual && overdraft.probablyEligible -> {
                resolveFeatureOrElse(FeatureEnum.OverdraftActivation) { OverdraftPrimaryLinkAction(overdraft) }
            }
            !overdraft.active && overdraft.eligible -> {
                logInfo(this, "OverdraftDeepLinkResolver: buildOverdraftDeeplink with isRequestable")
                resolveFeatureOrElse(FeatureEnum.OverdraftActivation) { OverdraftQuinaryLinkAction(overdraft) }
            }
            // When no entity in the list is individual or eligible and the profile reports an
            // individual Schufa rating, the rejection screen opens; this is the same target the
            // final else gives.
            !overdraft.active &&
                allOverdrafts.all { it.notEligible && !it.individual } && userData?.hasIndividualSchufaRating() == true -> {
                logInfo(this, "OverdraftDeepLinkResolver: buildOverdraftDeeplink without eligible overdraft but good schufa")
                resolveFeatureOrElse(FeatureEnum.OverdraftActivation) { OverdraftDelayedLinkAction() }
            }
            // Reached only when the preferred entity is inactive and matched none of the earlier
            // rules. If any entity is not marked notEligible, the link resolves to null. For
            // example, a preferred non-individual entity that is notEligible, next to another
            // entity without notEligible, gives null rather than rejection.
            !overdraft.active && allOverdrafts.isNotEmpty() && allOverdrafts.any { !it.notEligible } -> {
                logInfo(this, "OverdraftDeepLinkResolver: buildOverdraftDeeplink else case with setting ${allOverdrafts.joinToString { it.toString() }}")
                null
            }
            else -> {
                logInfo(this, "OverdraftDeepLinkResolver: buildOverdraftDeeplink without eligible overdraft")
                resolveFeatureOrElse(FeatureEnum.OverdraftActivation) { OverdraftDelayedLinkAction() }
            }
        }
    }

    // Shows the maintenance screen while the feature is blocked, otherwise the given target.
    private suspend fun resolveFeatureOrElse(
        featureEnum: FeatureEnum,
        otherwise: suspend () -> DeepLinkData?,
    ): DeepLinkData? =
        if (get<AppConfigRepository>().isFeatureBlocked(featureEnum)) {
            // Only isFeatureBlocked is consulted here, and otherwise is not invoked in this
            // branch, so a builder's side effects, such as the user refresh for activation
            // information, are skipped.
            buildMaintenanceDeeplink(appConfigHolder, context, featureEnum)
        } else {
            otherwise()
        }

    /**
     * Opens the individual-overdraft hint for the given entity without a back button.
     */
    private fun OverdraftPrimaryLinkAction(overdraft: OverdraftEntity): IndividualOverdraftHint {
        val args = IndividualOverdraftHintFragmentArgs(
            overdraft,
            hasBackButton = false,
        ).toBundle()
        return IndividualOverdraftHint(args = args)
    }

    /**
     * Opens individual activation for the given entity, likewise without a back button.
     */
    private fun OverdraftSecondaryLinkAction(overdraft: OverdraftEntity): IndividualOverdraftActivationScreen {
        val args = ActivationFragmentArgs(
            overdraft,
            hasBackButton = false,
        ).toBundle()
        return IndividualOverdraftActivationScreen(args = args)
    }

    /**
     * The settings screen receives only the entity's account number, not the entity itself.
     */
    private fun OverdraftQuaternaryLinkAction(
        overdraft: OverdraftEntity,
    ): OverdraftSettings = OverdraftSettings(
        args = OverdraftSettingsFragmentArgs(
            accountNumber = overdraft.accountNumber,
        ).toBundle(),
    )

    /**
     * Suspends because it refreshes the user to read the employment; a null user or user data
     * passes a null employment into the arguments instead of failing. The limit and rate come from
     * the entity's contractual values.
     */
    private suspend fun OverdraftQuinaryLinkAction(
        overdraft: OverdraftEntity,
    ): OverdraftActivation {
        val employment = userRepository.refreshUser()?.userData?.employment
        return OverdraftActivation(
            args = OverdraftActivationInformationFragmentArgs(
                accountNumber = overdraft.accountNumber,
                settingsId = overdraft.id,
                requestableMax = overdraft.contractualLimit,
                overdraftInterestRate = overdraft.contractualInterestRate,
                employment = employment,
            ).toBundle(),
        )
    }

    /**
     * The rejection target is always built with a null retry time, whichever branch chose it.
     */
    private fun OverdraftDelayedLinkAction(): OverdraftRejected = OverdraftRejected(
        args = OverdraftRejectionFragmentArgs(
            retryTimeString = null,
        ).toBundle(),
    )

    // The entry points of the Overdraft*LinkAction targets of this package.
    internal fun buildOverdraftSettingsDeepLink(overdraft: OverdraftEntity): DeepLinkData? = OverdraftQuaternaryLinkAction(overdraft)

    internal fun buildIndividualActivationDeepLink(overdraft: OverdraftEntity): DeepLinkData? = OverdraftSecondaryLinkAction(overdraft)

    /**
     * Suspends, unlike its siblings, because the activation-information builder refreshes the
     * user.
     */
    internal suspend fun buildActivationInformationDeepLink(overdraft: OverdraftEntity): DeepLinkData? = OverdraftQuinaryLinkAction(overdraft)

    internal fun buildIndividualHintDeepLink(overdraft: OverdraftEntity): DeepLinkData? = OverdraftPrimaryLinkAction(overdraft)

    internal fun buildOverdraftRejectionDeepLink(): DeepLinkData? = OverdraftDelayedLinkAction()

    /**
     * Paths are matched as substrings of the URI without its query, so parameters never affect
     * which builder runs.
     */
    companion object {
        private const val OVERDRAFT_INFO = "/overdrafts/info"
        private const val OVERDRAFT_INDIVIDUAL = "/overdrafts/individual"
        private val overdraftPaths = listOf(OVERDRAFT_INFO, OVERDRAFT_INDIVIDUAL)
    }
}
