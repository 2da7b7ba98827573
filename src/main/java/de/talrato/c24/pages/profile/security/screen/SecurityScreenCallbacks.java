/*
 * Events from the security screen: navigation and button taps, plus four boolean setters for the
 * loading, selfie, photo and activation state.
 */
package de.talrato.c24.pages.profile.security.screen;

import kotlin.Metadata;

@Metadata
public interface SecurityScreenCallbacks {
    void onBackPressed();

    void onConsentShown();

    void onDetailsClicked();

    void onRetryClicked();

    void onSaveClicked();

    void onSecurityInfoClicked();

    void onSetLoading(boolean z);

    void onSetSelfieEnabled(boolean z);

    void onSetPhotoEnabled(boolean z);

    void onSetActivated(boolean z);
}
