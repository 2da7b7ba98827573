/*
 * Declares one suspending call that navigates to a given URL string.
 */
package de.talrato.c24.base.navigation;

import kotlin.coroutines.Continuation;

public interface DeepLinkNavigator {

	Object navigateToUrl(String url, Continuation $continuation);

}
