/*
 * Contract for moving on from the consequences step to the next closure step.
 */
package de.talrato.c24.account.pages.closure.consequences.navigation;

import de.talrato.c24.base.data.accountPlan.AccountPlan;
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum;

import java.util.List;

import kotlin.Metadata;

/**
 * Navigates to the next step of the closure flow.
 */
@Metadata
public interface ClosureConsequencesNavigator {
    /**
     * Receives what the next step needs: the consequences, plan data, closure id, title, an error
     * flag with user-facing messages, and whether an IBAN is required.
     */
    void navigateToNext(
            List consequences,
            AccountPlan accountPlan,
            AccountPlanEnum accountPlanType,
            String closureUUID,
            String titleText,
            boolean hasConsequenceErrorOccurred,
            List userFriendlyErrorMessages,
            boolean ibanRequired
    );
}
