/*
 * Holds one shared CategoryChangeConfirmFragmentArgsConstructorMarker instance, built once at
 * class load with a null argument, as the static Companion.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm;

public final class ConfirmCompanionHolder {

    public static final CategoryChangeConfirmFragmentArgsConstructorMarker Companion = new CategoryChangeConfirmFragmentArgsConstructorMarker(null);

    private ConfirmCompanionHolder() {
    }
}
