/*
 * Holds one shared CategoryChangeFragmentArgsConstructorMarker instance, built once at class load
 * with a null argument, as the static Companion.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange;

public final class CategoryChangeCompanionHolder {

    public static final CategoryChangeFragmentArgsConstructorMarker Companion = new CategoryChangeFragmentArgsConstructorMarker(null);

    private CategoryChangeCompanionHolder() {
    }
}
