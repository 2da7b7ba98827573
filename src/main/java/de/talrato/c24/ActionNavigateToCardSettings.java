/*
 * Navigation action that hands a preselected card id to its destination. getActionId returns the
 * resource set in the constructor, and getArguments returns a new Bundle holding the id. equals
 * and hashCode both rest on the id alone, so equal actions always hash alike.
 */
package de.talrato.c24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class ActionNavigateToCardSettings implements NavDirections {

    public final int actionId;

    public final long preselectedCardId;

    public ActionNavigateToCardSettings(long preselectedCardId) {
        this.preselectedCardId = preselectedCardId;
        this.actionId = R.id.action_navigateToCardSettings;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under "preselectedCardId", the same key that ActionNavigateBackToCardSettings
        // uses for its value.
        bundle.putLong("preselectedCardId", this.preselectedCardId);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Equals Long.hashCode of the id; for example 10 hashes to 10.
        return (int) (this.preselectedCardId ^ (this.preselectedCardId >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionNavigateToCardSettings(preselectedCardId=").append(this.preselectedCardId).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Another action type with the same id is never equal, because of the instanceof check.
        if (this != obj) {
            if (obj instanceof ActionNavigateToCardSettings) {
                if (this.preselectedCardId == ((ActionNavigateToCardSettings) obj).preselectedCardId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
