/*
 * Immutable value holding three Android string resource ids, for a dialog's title, positive button
 * and negative button. Two instances are equal exactly when all three ids match, and the hash
 * mixes the same three ids.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.data;

import androidx.annotation.StringRes;

public final class AmountChangeDialogData implements DialogData {

    public final int title;

    public final int positiveButton;

    public final int negativeButton;

    public AmountChangeDialogData(@StringRes int title, @StringRes int positiveButton, @StringRes int negativeButton) {
        this.title = title;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public final String toString() {
        return "AmountChangeDialogData(title=" + title + ", positiveButton=" + positiveButton + ", negativeButton=" + negativeButton + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null and any other DialogData type.
        if (!(o instanceof AmountChangeDialogData)) return false;

        AmountChangeDialogData other = (AmountChangeDialogData) o;

        if (this.title != other.title) return false;
        if (this.positiveButton != other.positiveButton) return false;
        if (this.negativeButton != other.negativeButton) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        // Folds the ids in order with multiplier 31. For ids 1, 2 and 3 the result is
        // (1*31+2)*31+3 = 1026, and int overflow simply wraps.
        int result = title;
        result = result * prime + positiveButton;
        result = result * prime + negativeButton;
        return result;
    }
}
