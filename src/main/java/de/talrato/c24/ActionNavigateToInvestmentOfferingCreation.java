/*
 * Navigation action carrying a product id to its destination in the Bundle returned by
 * getArguments. The action id is fixed in the constructor. Instances are equal when their product
 * ids match, and they hash by that id.
 */
package de.talrato.c24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class ActionNavigateToInvestmentOfferingCreation implements NavDirections {

    public final int actionId;

    public final long productId;

    public ActionNavigateToInvestmentOfferingCreation(long productId) {
        this.productId = productId;
        this.actionId = R.id.action_navigateToInvestmentOfferingCreation;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call returns a new Bundle holding only the product id under the "productId" key.
        bundle.putLong("productId", this.productId);
        return bundle;
    }

    @Override
    public int hashCode() {
        // XORs the upper 32 bits into the lower ones: 42 stays 42, and (1L << 32) + 1 gives 0.
        return (int) (this.productId ^ (this.productId >>> 32));
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionNavigateToInvestmentOfferingCreation(productId=").append(this.productId).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true for the same object or an equal productId in this class, and false for null
        // or other types.
        if (this != obj) {
            if (obj instanceof ActionNavigateToInvestmentOfferingCreation) {
                if (this.productId == ((ActionNavigateToInvestmentOfferingCreation) obj).productId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
