/*
 * Navigation action with two arguments, a logical card id and a virtual-card flag, both written
 * into the Bundle that getArguments returns. The action id is fixed in the constructor. equals,
 * hashCode and toString each cover both fields, so two actions for the same card with different
 * flags are distinct values.
 */
package de.talrato.c24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class ActionNavigateToCardCountrySettings implements NavDirections {

    public final int actionId;

    public final boolean isVirtualCardSelected;

    public final long logicalCardId;

    public ActionNavigateToCardCountrySettings(long logicalCardId, boolean isVirtualCardSelected) {
        this.logicalCardId = logicalCardId;
        this.isVirtualCardSelected = isVirtualCardSelected;
        this.actionId = R.id.action_navigateToCardCountrySettings;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys must match the argument names the destination reads; the long and the boolean
        // go in under separate keys.
        bundle.putLong("logicalCardId", this.logicalCardId);
        bundle.putBoolean("isVirtualCardSelected", this.isVirtualCardSelected);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the folded long hash plus the Boolean.hashCode value: logicalCardId 2
        // with true gives 2 * 31 + 1231 = 1293, and with false gives 1299. Int overflow wraps
        // silently.
        return ((int) (this.logicalCardId ^ (this.logicalCardId >>> 32)) * 31) + (this.isVirtualCardSelected ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionNavigateToCardCountrySettings(logicalCardId=")
                        .append(this.logicalCardId)
                        .append(", isVirtualCardSelected=").append(this.isVirtualCardSelected).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionNavigateToCardCountrySettings)) {
            return false;
        }
        ActionNavigateToCardCountrySettings actionNavigateToCardCountrySettings = (ActionNavigateToCardCountrySettings) obj;
        // Both fields must match, so the same card with a different isVirtualCardSelected flag is
        // not equal.
        if (this.logicalCardId != actionNavigateToCardCountrySettings.logicalCardId || this.isVirtualCardSelected != actionNavigateToCardCountrySettings.isVirtualCardSelected) {
            return false;
        }
        return true;
    }
}
