/*
 * Non-instantiable holder whose only member is a shared TransactionTemplateListHolder built with a
 * null argument.
 */
package de.talrato.c24.payment.transactiontemplate.list;

public final class TemplateListHolder {
    public static final TransactionTemplateListHolder Companion = new TransactionTemplateListHolder(null);

    private TemplateListHolder() {
    }
}
