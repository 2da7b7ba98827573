/*
 * Session settings contract: the access token, user id and flags are read synchronously, while
 * clearing, resetting, saving the token and marking onboarding done suspend. The biometric flag
 * and last sync time are set without suspending.
 */
package de.talrato.c24.base.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface SessionPreferences {
    Object clearAccessToken(Continuation continuation);

    String getAccessToken();

    String getUserId();

    boolean hasSyncedOnce();

    boolean isBiometricEnabled();

    boolean isFirstLaunch();

    boolean isOnboardingDone();

    boolean isPushEnabled();

    Object resetPreferences(Continuation continuation);

    void setBiometricEnabled(boolean z);

    void setLastSyncTime(long j);

    Object setOnboardingDone(boolean z, Continuation continuation);

    Object saveAccessToken(String str, Continuation continuation);
}
