/*
 * Navigation directions that carry one card id to the destination of the fixed action
 * R.id.action_navigateToCardActivationInfo. The id goes into a new argument bundle under the key
 * "cardId", and equality, hashing and the string form depend only on that id.
 */
package de.talrato.c24.payment.cardactivation.pininput;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class NavigateToCardActivationInfoAction implements NavDirections {
    public final long cardId;
    public final int actionId;

    public NavigateToCardActivationInfoAction(long cardId) {
        this.cardId = cardId;
        // Every instance gets the same action resource id, which is why equals and hashCode can
        // ignore it.
        this.actionId = R.id.action_navigateToCardActivationInfo;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("cardId", this.cardId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        long id = this.cardId;
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does: id 5 gives 5, while id
        // 4294967296 (2^32) gives 1 because the high word 1 is XORed into a zero low word.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionNavigateToCardActivationInfo(cardId=").append(this.cardId).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToCardActivationInfoAction)) {
            return false;
        }
        NavigateToCardActivationInfoAction navigateToCardActivationInfoAction = (NavigateToCardActivationInfoAction) other;
        return this.cardId == navigateToCardActivationInfoAction.cardId;
    }
}
