package de.talrato.c24.globalsearch.viewmodel;

import de.talrato.c24.base.globalsearch.data.GlobalSearchItem;
import de.talrato.c24.base.globalsearch.data.SearchState;
import de.talrato.c24.base.util.PermissionResult;

import kotlin.Metadata;

@Metadata
public interface GlobalSearchNavigator {

    public void clearSearch();

    public void onBackPressed();

    public void onFeatureClicked(SearchState item);

    public void onFeatureLongClicked(SearchState item);

    public void onResultClicked(PermissionResult permissionResult);

    public void onSearchTermSubmitted(String searchTerm);

    public void onTabClicked(GlobalSearchItem item);

    public void onTabSelected(GlobalSearchItem state);

    public void openUrl(String url);
}
