/*
 * Navigation action whose only argument is a logical card id, written to a fresh Bundle by
 * getArguments. The action id is fixed when the object is built. The class is final, so equality
 * and hashing by the id hold across all instances.
 */
package de.talrato.c24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class ActionNavigateToCardMagnetStripe implements NavDirections {

    public final int actionId;

    public final long logicalCardId;

    public ActionNavigateToCardMagnetStripe(long logicalCardId) {
        this.logicalCardId = logicalCardId;
        this.actionId = R.id.action_navigateToCardMagnetStripe;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key string is what the destination must use to read the id back.
        bundle.putLong("logicalCardId", this.logicalCardId);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Matches Long.hashCode: an id of 3 gives 3, and an id of -1 gives 0 because both of its
        // halves are all ones.
        return (int) (this.logicalCardId ^ (this.logicalCardId >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionNavigateToCardMagnetStripe(logicalCardId=").append(this.logicalCardId).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true for the same reference, or for another instance of this class holding an
        // equal id; otherwise false.
        if (this != obj) {
            if (obj instanceof ActionNavigateToCardMagnetStripe) {
                if (this.logicalCardId == ((ActionNavigateToCardMagnetStripe) obj).logicalCardId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
