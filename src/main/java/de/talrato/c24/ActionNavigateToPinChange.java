/*
 * Navigation action whose one argument, isFromProfileSecuritySettings, goes to the destination in
 * the Bundle from getArguments. The action resource is fixed at construction. equals and hashCode
 * depend only on the flag, so every instance holding the same flag value is interchangeable.
 */
package de.talrato.c24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

public final class ActionNavigateToPinChange implements NavDirections {

    public final int actionId;

    public final boolean isFromProfileSecuritySettings;

    public ActionNavigateToPinChange(boolean isFromProfileSecuritySettings) {
        this.isFromProfileSecuritySettings = isFromProfileSecuritySettings;
        this.actionId = R.id.action_navigateToPinChange;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The boolean is written under the key "isFromProfileSecuritySettings" in a Bundle built
        // fresh on each call.
        bundle.putBoolean("isFromProfileSecuritySettings", this.isFromProfileSecuritySettings);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Same values as Boolean.hashCode: true maps to 1231 and false maps to 1237.
        return this.isFromProfileSecuritySettings ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionNavigateToPinChange(isFromProfileSecuritySettings=").append(this.isFromProfileSecuritySettings).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Short-circuit order matters: the cast runs only after instanceof has confirmed the
            // type.
            if (!(obj instanceof ActionNavigateToPinChange) || this.isFromProfileSecuritySettings != ((ActionNavigateToPinChange) obj).isFromProfileSecuritySettings) {
                return false;
            }
            return true;
        }
        return true;
    }
}
