/*
 * Declares the savings-rule storage operations on top of InsertRetryStore: removing other versions
 * within a group, replacing one rule list with another, a suspending lookup by SavingsRuleTypeV2
 * and Flow streams of all rules or of one group.
 */
package de.talrato.c24.account.pages.savingsRules.data.overview;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2;
import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class SavingsRuleDao extends InsertRetryStore {

    public abstract void deleteOtherVersions(String groupUuid, String versionUuid);

    public abstract void replaceRules(ArrayList oldRules, ArrayList newRules);

    /**
     * Takes a Kotlin Continuation and returns Object, so Kotlin callers see it as a suspending
     * call.
     */
    public abstract Object findActiveRuleByType(SavingsRuleTypeV2 type, Continuation continuation);

    public abstract Flow observeAllRules();

    public abstract Flow observeRulesByGroup(String uuid);
}
