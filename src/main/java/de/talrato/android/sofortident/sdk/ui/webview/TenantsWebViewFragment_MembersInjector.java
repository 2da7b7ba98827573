/*
 * Supplies a TenantsWebViewFragment with its cookie helper, navigation controller and web-view
 * view-model creator. Three providers are captured at construction. injectMembers resolves them in
 * that order and passes each result to a static setter that writes the matching fragment field.
 * One implementation of the creator type in this package is TenantsWebViewViewModel_Creator_Impl.
 */
package de.talrato.android.sofortident.sdk.ui.webview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;
import de.talrato.android.sofortident.core.shared.utils.CookieUtils;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TenantsWebViewFragment_MembersInjector implements MembersInjector<TenantsWebViewFragment> {
  private final Provider<CookieUtils> cookieUtilsProvider;

  private final Provider<SofortIdentNavController> navControllerProvider;

  private final Provider<TenantsWebViewViewModel.Creator> creatorProvider;

  public TenantsWebViewFragment_MembersInjector(Provider<CookieUtils> cookieUtilsProvider,
      Provider<SofortIdentNavController> navControllerProvider,
      Provider<TenantsWebViewViewModel.Creator> creatorProvider) {
    this.cookieUtilsProvider = cookieUtilsProvider;
    this.navControllerProvider = navControllerProvider;
    this.creatorProvider = creatorProvider;
  }

  public static MembersInjector<TenantsWebViewFragment> create(Provider<CookieUtils> cookieUtilsProvider,
      Provider<SofortIdentNavController> navControllerProvider,
      Provider<TenantsWebViewViewModel.Creator> creatorProvider) {
    return new TenantsWebViewFragment_MembersInjector(cookieUtilsProvider, navControllerProvider, creatorProvider);
  }

  @Override
  public void injectMembers(TenantsWebViewFragment instance) {
    injectCookieUtils(instance, cookieUtilsProvider.get());
    injectNavController(instance, navControllerProvider.get());
    injectCreator(instance, creatorProvider.get());
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewFragment.cookieUtils")
  public static void injectCookieUtils(TenantsWebViewFragment instance, CookieUtils cookieUtils) {
    instance.cookieUtils = cookieUtils;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewFragment.navController")
  public static void injectNavController(TenantsWebViewFragment instance,
      SofortIdentNavController navController) {
    instance.navController = navController;
  }

  @InjectedFieldSignature("de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewFragment.creator")
  public static void injectCreator(TenantsWebViewFragment instance,
      TenantsWebViewViewModel.Creator creator) {
    instance.creator = creator;
  }
}
