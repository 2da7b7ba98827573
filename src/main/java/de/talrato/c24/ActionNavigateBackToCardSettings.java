/*
 * Navigation action whose single argument, preselectedCardId, travels to the destination in the
 * Bundle from getArguments. The action id is set once in the constructor and never varies between
 * instances. Value equality and hashing use the preselected id alone.
 */
package de.talrato.c24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class ActionNavigateBackToCardSettings implements NavDirections {

    public final int actionId;

    public final long preselectedCardId;

    public ActionNavigateBackToCardSettings(long preselectedCardId) {
        this.preselectedCardId = preselectedCardId;
        this.actionId = R.id.action_navigateBackToCardSettings;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The string key is the name the receiving screen has to look up to read the id back.
        bundle.putLong("preselectedCardId", this.preselectedCardId);
        return bundle;
    }

    @Override
    public int hashCode() {
        // XORs the high and low 32-bit halves, as Long.hashCode does; an id of -1 gives 0, because
        // both halves are all ones.
        return (int) (this.preselectedCardId ^ (this.preselectedCardId >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionNavigateBackToCardSettings(preselectedCardId=").append(this.preselectedCardId).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cuts to true; otherwise only the same class with an equal id matches.
        if (this != obj) {
            if (obj instanceof ActionNavigateBackToCardSettings) {
                if (this.preselectedCardId == ((ActionNavigateBackToCardSettings) obj).preselectedCardId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
