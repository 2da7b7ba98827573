/*
 * Callbacks for the four user actions of the draft detail screen: delete, edit, save and back.
 */
package de.talrato.c24.insights.pages.contracts.draftdetail.viewmodel;

import kotlin.Metadata;

@Metadata
public interface DraftDetailActions {
   void onDeleteClicked();

   void onEditClicked();

   void onSaveClicked();

   void onBackPressed();
}
