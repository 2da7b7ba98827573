/*
 * Navigation action that passes one boolean, hasBackButton, to its destination. getArguments
 * writes the flag into a new Bundle, and getActionId returns the resource set in the constructor.
 * Because the class has only two possible argument values, instances fall into two equality
 * groups.
 */
package de.talrato.c24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class ActionNavigateToOverdraftFinancialFlexibility implements NavDirections {

    public final int actionId;

    public final boolean hasBackButton;

    public ActionNavigateToOverdraftFinancialFlexibility(boolean hasBackButton) {
        this.hasBackButton = hasBackButton;
        this.actionId = R.id.action_navigateToOverdraftFinancialFlexibility;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The flag is stored under "hasBackButton"; the destination reads it back by this key.
        bundle.putBoolean("hasBackButton", this.hasBackButton);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Uses the Boolean.hashCode values: 1231 for true and 1237 for false.
        return this.hasBackButton ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionNavigateToOverdraftFinancialFlexibility(hasBackButton=").append(this.hasBackButton).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Fails for a null or foreign object, or when the flags differ.
            if (!(obj instanceof ActionNavigateToOverdraftFinancialFlexibility) || this.hasBackButton != ((ActionNavigateToOverdraftFinancialFlexibility) obj).hasBackButton) {
                return false;
            }
            return true;
        }
        return true;
    }
}
