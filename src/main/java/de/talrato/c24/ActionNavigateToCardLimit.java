/*
 * Navigation action that passes a logical card id to its destination through the Bundle from
 * getArguments. The action id comes from a resource set in the constructor. Instances with the
 * same logicalCardId are equal and hash alike.
 */
package de.talrato.c24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class ActionNavigateToCardLimit implements NavDirections {

    public final int actionId;

    public final long logicalCardId;

    public ActionNavigateToCardLimit(long logicalCardId) {
        this.logicalCardId = logicalCardId;
        this.actionId = R.id.action_navigateToCardLimit;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle per call holds only the id under the "logicalCardId" key.
        bundle.putLong("logicalCardId", this.logicalCardId);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Long-style fold of the id: 1L << 32 and 1 both hash to 1, which is allowed because
        // equals still tells them apart.
        return (int) (this.logicalCardId ^ (this.logicalCardId >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionNavigateToCardLimit(logicalCardId=").append(this.logicalCardId).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Only this exact class with the same id counts as equal.
        if (this != obj) {
            if (obj instanceof ActionNavigateToCardLimit) {
                if (this.logicalCardId == ((ActionNavigateToCardLimit) obj).logicalCardId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
