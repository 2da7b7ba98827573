/*
 * Holds one ActionNavigateToMoneyTransferOverviewFragmentCompanion in INSTANCE, and the private
 * constructor keeps the holder itself from being instantiated.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.list;

public final class TemplateListHolder {
    public static final ActionNavigateToMoneyTransferOverviewFragmentCompanion INSTANCE;
    static {
        // Built in the static initializer, so it exists once the class is first used and every
        // caller shares it.
        ActionNavigateToMoneyTransferOverviewFragmentCompanion actionNavigateToMoneyTransferOverviewFragmentCompanion = new ActionNavigateToMoneyTransferOverviewFragmentCompanion(null);
        INSTANCE = actionNavigateToMoneyTransferOverviewFragmentCompanion;
    }

    private TemplateListHolder() {
    }
}
