/*
 * Navigation action that carries one card id under the key "cardId" to its destination.
 * getActionId and getArguments are what the Navigation component reads when the action is run.
 * Instances compare and hash by cardId alone.
 */
package de.talrato.c24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class ActionNavigateToCardActivation implements NavDirections {

    public final int actionId;

    public final long cardId;

    public ActionNavigateToCardActivation(long cardId) {
        this.cardId = cardId;
        this.actionId = R.id.action_navigateToCardActivation;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call builds a new Bundle, so repeated navigations never share argument objects.
        bundle.putLong("cardId", this.cardId);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, which keeps this consistent with equals; an id of 7 hashes
        // to 7.
        return (int) (this.cardId ^ (this.cardId >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionNavigateToCardActivation(cardId=").append(this.cardId).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        // A null or foreign object fails the instanceof check and yields false.
        if (this != obj) {
            if (obj instanceof ActionNavigateToCardActivation) {
                if (this.cardId == ((ActionNavigateToCardActivation) obj).cardId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
