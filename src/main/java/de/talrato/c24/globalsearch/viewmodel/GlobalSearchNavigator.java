/*
 * Declares the callbacks for global search interactions: dismissing and going back take no data,
 * more and retry receive a SearchState, a result receives a PermissionResult, and the others
 * receive a submitted term, a GlobalSearchItem or a history URL string.
 */
package de.talrato.c24.globalsearch.viewmodel;

import de.talrato.c24.base.globalsearch.data.GlobalSearchItem;
import de.talrato.c24.base.globalsearch.data.SearchState;
import de.talrato.c24.base.util.PermissionResult;

import kotlin.Metadata;

@Metadata
public interface GlobalSearchNavigator {

    public void onDialogDismissed();

    public void onBackPressed();

    public void onMoreClicked(SearchState item);

    public void onRetryClicked(SearchState item);

    public void onResultClicked(PermissionResult permissionResult);

    public void onSearchTermSubmitted(String searchTerm);

    public void onItemClicked(GlobalSearchItem item);

    public void onActionClicked(GlobalSearchItem state);

    public void onHistoryEntryClicked(String url);
}
