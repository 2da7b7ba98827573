/*
 * Declares the navigation calls between SSO screens; every call carries the feature type, the id
 * of the fragment the flow started from and whether an intro is shown.
 */
package de.talrato.c24.sso.navigation;

import de.talrato.c24.base.enums.SsoFeatureType;
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType;

import kotlin.Metadata;

@Metadata
public interface SsoNavigator {
    void navigateToSsoSetupAccount(
            SsoFeatureType ssoFeatureType,
            int entryFragmentId,
            boolean showIntro
    );

    void navigateToSsoWebView(
            SsoFeatureType ssoFeatureType,
            int entryFragmentId,
            boolean showIntro
    );

    /**
     * title and description are boxed Integer, so callers may pass null for either.
     */
    void navigateToSsoResult(
            SsoFeatureType ssoFeatureType,
            int entryFragmentId,
            boolean showIntro,
            Integer title,
            Integer description
    );

    void navigateToSsoLogin(
            SsoLoginType ssoLoginType,
            SsoFeatureType ssoFeatureType,
            int entryFragmentId,
            boolean showIntro
    );
}
