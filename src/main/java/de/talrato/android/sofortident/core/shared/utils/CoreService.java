/*
 * Declares the services code can call through this interface: app, device and session identifiers,
 * a login page and a phone call action, the SSO user type, a development mode flag, an environment
 * setter and a stored visibility flag for an info dialog.
 */
package de.talrato.android.sofortident.core.shared.utils;

import androidx.fragment.app.FragmentActivity;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface CoreService {
   @NotNull
   String getAppId();

   @NotNull
   String getAppUniqueId();

   /**
    * The callback may be null.
    */
   void showLoginPage(@Nullable String callbackDeepLink);

   /**
    * Every argument may be null, so implementations must cope with a missing number, activity or
    * label.
    */
   void startPhoneCall(@Nullable String phoneNumber, @Nullable FragmentActivity origin, @Nullable String label);

   @NotNull
   String getSessionId();

   @NotNull
   SsoUserType getSsoUserType();

   @NotNull
   String getDeviceOutputParameter();

   /**
    * Unlike the other getters, this value may be null.
    */
   @Nullable
   String getWPSet();

   void setBlinkIdDialogInfoVisibility(boolean visible);

   boolean getBlinkIdDialogInfoVisibility();

   boolean isDevelopmentMode();

   void setEnvironmentForDynInt();
}
