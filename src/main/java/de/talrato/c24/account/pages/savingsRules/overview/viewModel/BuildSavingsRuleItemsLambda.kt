/*
 * Turns stored savings rule entities into display items for the overview by joining each rule with
 * its source and target accounts or card. The view model is both input and output. Its raw rules
 * and loading flag are set first, then each rule is mapped to merged items, and the finished list
 * replaces status.rules in one assignment. Rounding-up and surplus rules give at most one item
 * each, while a salary split rule gives one item per usable target. Feature flags read from
 * AppConfigRepository decide whether each kind is built here or skipped.
 */
package de.talrato.c24.account.pages.savingsRules.overview.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.account.pages.savingsRules.selection.screen.toSavingsSourceType
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import de.talrato.c24.base.data.savingsrule.overview.MergedRoundingUpRule
import de.talrato.c24.base.data.savingsrule.overview.MergedSalarySplitRule
import de.talrato.c24.base.data.savingsrule.overview.MergedSurplusRule
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleItem
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.pockets.data.PocketEntity
import de.c24.bankapp.R
import org.koin.core.component.get

/**
 * Bound to one view model, which supplies the text provider and the Koin lookup of
 * AppConfigRepository and receives every result.
 */
internal class BuildSavingsRuleItemsLambda(private val viewModel: SavingsRuleOverviewViewModel) {
    /**
     * Branches are tried in the order rounding-up, surplus, salary split. A rule with several
     * flags set is handled only by the first branch that matches.
     */
    suspend operator fun invoke(
        accounts: List<Account>,
        cards: List<Pair<PhysicalCardDataEntity, PersonalizedCardInformation>>,
        rules: List<SavingsRuleEntity>
    ) {
        // The raw entities are stored before any filtering, so the view model keeps even the rules
        // that produce no item.
        viewModel.rules = rules

        // True when any PocketEntity among the accounts makes
        // AccountScreenUtils.isSharedUserMissing return true. Other account types are ignored, and
        // an empty list gives false.
        val visiblePockets = accounts
            .filterIsInstance<PocketEntity>()
            .any(AccountScreenUtils::isSharedUserMissing)
        viewModel.isLoading = visiblePockets

        val addResults = mutableListOf<Boolean>()
        val rulesToAdd = mutableListOf<SavingsRuleItem>()

        val textProvider = viewModel.textProvider

        rules.forEach { rule ->
            val mergedRule = if (rule.hasRoundingUp) {
                // The card's logical id is turned into a string because the rule keeps its source
                // id as text. The first match wins.
                val card = cards.firstOrNull { it.first.logicalCardId.toString() == rule.sourceId }
                // Any account type can be the target here, not only pockets.
                val pocket = accounts.firstOrNull { it.id == rule.targetId }

                // A missing card or target account drops the rule without an error.
                if (pocket == null || card == null) null else {
                    // A null roundingUp also yields null, so no item is added.
                    rule.roundingUp?.let { roundingUp ->
                        if (viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.SavingsRuleRoundingUp2)) {
                            // With SavingsRuleRoundingUp2 visible, the loop jumps to the next rule
                            // and skips the add at the end of the loop body.
                            return@forEach
                        }
                        MergedRoundingUpRule(
                            versionUuid = rule.versionUuid,
                            groupUuid = rule.groupUuid,
                            type = rule.type,
                            sourceType = rule.sourceType,
                            sourceId = rule.sourceId,
                            sourceUuid = rule.sourceUuid,
                            targetType = rule.targetType,
                            targetId = rule.targetId,
                            targetUuid = rule.targetUuid,
                            isActive = rule.isActive,
                            roundingUp = roundingUp,
                            surplus = rule.surplus,
                            standingOrder = rule.standingOrder,
                            targetAccountIcon = pocket.category,
                            targetPocketIconData = pocket.pocketIcon,
                            cardType = card.first.resolveCardType(),
                            personalizedCardInformation = card.second,
                            sourceName = card.first.resolveText(textProvider),
                            targetName = pocket.name
                        )
                    }
                }
            } else if (rule.hasSurplus) {
                // Both ends of a surplus rule are looked up by id in the same accounts list.
                val source = accounts.firstOrNull { it.id == rule.sourceId }
                val pocket = accounts.firstOrNull { it.id == rule.targetId }

                if (pocket == null || source == null) null else {
                    rule.surplus?.let { surplus ->
                        if (viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.SavingsRuleSurplus2)) {
                            // With SavingsRuleSurplus2 visible, the rule is left out entirely.
                            return@forEach
                        }
                        MergedSurplusRule(
                            versionUuid = rule.versionUuid,
                            groupUuid = rule.groupUuid,
                            type = rule.type,
                            sourceType = rule.sourceType,
                            sourceId = rule.sourceId,
                            sourceUuid = rule.sourceUuid,
                            targetType = rule.targetType,
                            targetId = rule.targetId,
                            targetUuid = rule.targetUuid,
                            isActive = rule.isActive,
                            roundingUp = rule.roundingUp,
                            surplus = surplus,
                            standingOrder = rule.standingOrder,
                            sourceAccountIcon = source.category,
                            targetAccountIcon = pocket.category,
                            sourcePocketIconData = source.pocketIcon,
                            targetPocketIconData = pocket.pocketIcon,
                            sourceName = source.name,
                            targetName = pocket.name
                        )
                    }
                }
            } else if (rule.hasSalarySplit) {
                val salarySplit = rule.salarySplit
                val mergedSalarySplitRules = ArrayList<MergedSalarySplitRule>()
                // The check is negated here: split items are built only while
                // SavingsRuleSalarySplit2 is not visible. The other two branches instead skip when
                // their flag is visible.
                if (!viewModel.get<AppConfigRepository>().isFeatureVisible(FeatureEnum.SavingsRuleSalarySplit2) &&
                    salarySplit != null
                ) {
                    // Values are parsed as doubles. "0.00" becomes 0.0 and is dropped, and "25" is
                    // kept. A value that does not parse gives null, which differs from 0.0, so it
                    // is kept.
                    salarySplit.targets
                        // Targets with a zero value are left out
                        .filter { it.value.toDoubleOrNull() != 0.0 }
                        .forEach {
                            // Targets with no matching account, or whose account maps to no
                            // savings source type, are dropped without notice.
                            val pocket = accounts.firstOrNull { account -> account.id == it.id }
                            val targetType = pocket?.toSavingsSourceType()
                            if (pocket != null && targetType != null) {
                                // Shared fields are copied from the rule, while target id, uuid,
                                // type and value come from the split target. The source name is a
                                // fixed localized string.
                                mergedSalarySplitRules.add(
                                    MergedSalarySplitRule(
                                        versionUuid = rule.versionUuid,
                                        groupUuid = rule.groupUuid,
                                        type = rule.type,
                                        sourceType = rule.sourceType,
                                        sourceId = rule.sourceId,
                                        sourceUuid = rule.sourceUuid,
                                        targetType = targetType,
                                        targetId = it.id,
                                        targetUuid = it.uuid,
                                        isActive = rule.isActive,
                                        roundingUp = rule.roundingUp,
                                        surplus = rule.surplus,
                                        standingOrder = rule.standingOrder,
                                        targetAccountIcon = pocket.category,
                                        targetPocketIconData = pocket.pocketIcon,
                                        sourceName = textProvider.getString(
                                            R.string.savings_rule_overview_saving_salary_split_source
                                        ),
                                        targetName = pocket.name,
                                        isFixedAmount = salarySplit.isFixedAmount,
                                        value = it.value
                                    )
                                )
                            }
                        }
                }
                // A salary split rule yields one item per target, so its items are added here directly
                addResults.add(rulesToAdd.addAll(mergedSalarySplitRules))
                // Returning null keeps the shared add below from appending anything more for this
                // rule.
                null
            } else {
                // Rules of none of the three kinds produce no item.
                null
            }
            // Only non-null items are appended, which keeps the order of the input rules.
            mergedRule?.let { addResults.add(rulesToAdd.add(it)) }
        }
        // The finished list replaces the status list in one assignment. With no usable rules it is
        // empty, not null.
        viewModel.status.rules = rulesToAdd
    }
}
