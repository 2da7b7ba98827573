/*
 * Declares the event handlers a main-screen implementation must supply: retry, back and next,
 * share, item and document selection by string id, error dismissal, refresh, and updates for free
 * input and the search query.
 */
package de.talrato.c24.documentcenter.pages.main.screen;

import kotlin.Metadata;

@Metadata
public interface MainScreenCallbacks {
   void onRetry();

   void onBackClicked();

   void onShareClicked();

   void onItemClicked(String itemId);

   void onDocumentSelected(String documentId);

   void onNextClicked();

   void onErrorDismissed();

   void onRefresh();

   void onInputChanged(String input);

   void onSearchChanged(String query);
}
