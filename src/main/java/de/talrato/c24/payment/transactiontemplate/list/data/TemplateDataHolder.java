/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package de.talrato.c24.payment.transactiontemplate.list.data;

public final class TemplateDataHolder {
    public static final TemplateDataHolder INSTANCE = new TemplateDataHolder();

    private TemplateDataHolder() {
    }
}
