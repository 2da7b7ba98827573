/*
 * Declares the moves between account-change screens, one method per target, leaving how each move
 * is done to the implementation. Calls pass only what the target needs: process ids, result
 * strings, URLs, flags or the chosen provider.
 */
package de.talrato.c24.kws.navigation;

import de.talrato.c24.kws.data.AccountChangeProvider;

import kotlin.Metadata;

@Metadata
public interface KwsNavigator {
  void navigateToAccountChangeC24KWSBottomSheet(boolean supportChat);

  void navigateToAccountChangeC24KWSDetails(String processId, boolean supportChat);

  void navigateToAccountChangeC24KWSList();

  void navigateToAccountChangeC24KWSOverview();

  void navigateToAccountChangeC24KWSResult(String processId, String result);

  void navigateToAccountChangeService(AccountChangeProvider provider, boolean externalProvider, boolean successCallback);

  void navigateToAccountChangeServiceBottomSheet();

  void navigateToC24KWSWebView(String url);

  void popUpBackToWebview(String url);
}
