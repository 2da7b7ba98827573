/*
 * Declares nothing of its own; implementers handle only onTemplateSelected, inherited from
 * TemplateSelectionListener.
 */
package de.talrato.c24.payment.transactiontemplate.list.adapter;

import de.talrato.c24.payment.transactiontemplate.list.data.TemplateSelectionListener;

import kotlin.Metadata;

@Metadata
public interface TemplateAdapterListener extends TemplateSelectionListener {
}
