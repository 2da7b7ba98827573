/*
 * Stateless section header marker, available only as the shared INSTANCE, so identity comparison
 * suffices.
 */
package de.talrato.c24.payment.cardsettings.delegates;

public final class SectionHeaderItem {
    public static final SectionHeaderItem INSTANCE = new SectionHeaderItem();

    private SectionHeaderItem() {
    }
}
