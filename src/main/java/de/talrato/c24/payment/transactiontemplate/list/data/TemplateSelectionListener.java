/*
 * Callback that receives the id string of a selected template.
 */
package de.talrato.c24.payment.transactiontemplate.list.data;

import kotlin.Metadata;

@Metadata
public interface TemplateSelectionListener {
    void onTemplateSelected(String templateId);
}
