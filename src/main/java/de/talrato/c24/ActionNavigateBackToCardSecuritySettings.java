/*
 * Describes one navigation action for the AndroidX Navigation component. getActionId returns the
 * action resource fixed in the constructor, and getArguments packs logicalCardId into a Bundle for
 * the destination. Both fields are final, so equals, hashCode and toString depend only on
 * logicalCardId.
 */
package de.talrato.c24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class ActionNavigateBackToCardSecuritySettings implements NavDirections {

    public final int actionId;

    public final long logicalCardId;

    public ActionNavigateBackToCardSecuritySettings(long logicalCardId) {
        this.logicalCardId = logicalCardId;
        this.actionId = R.id.action_navigateBackToCardSecuritySettings;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on every call, so a caller changing the returned bundle does not
        // affect this object.
        Bundle bundle = new Bundle();
        bundle.putLong("logicalCardId", this.logicalCardId);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the way Long.hashCode does: an id of 5 gives 5, and 1L
        // << 32 gives 1.
        return (int) (this.logicalCardId ^ (this.logicalCardId >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionNavigateBackToCardSecuritySettings(logicalCardId=").append(this.logicalCardId).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another instance of this class with the same id; a different action class
        // with the same id never matches.
        if (this != obj) {
            if (obj instanceof ActionNavigateBackToCardSecuritySettings) {
                if (this.logicalCardId == ((ActionNavigateBackToCardSecuritySettings) obj).logicalCardId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
