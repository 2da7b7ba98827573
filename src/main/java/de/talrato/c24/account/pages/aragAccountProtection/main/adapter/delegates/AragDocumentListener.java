/*
 * Callback contract told which AragDocumentType was clicked, so one method serves every document
 * entry.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.adapter.delegates;

import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.enums.AragDocumentType;

import kotlin.Metadata;

@Metadata
public interface AragDocumentListener {

  void onDocumentClicked(AragDocumentType documentType);
}
