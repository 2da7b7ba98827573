/*
 * Click listener that cancels the dialog it is attached to, whichever button was pressed.
 */
package de.talrato.c24.sso.pages.configuration.settings;

import android.content.DialogInterface;

public final class SsoSettingsCancelListener implements DialogInterface.OnClickListener {
   /**
    * Has no state, so one shared instance can serve every dialog.
    */
   public static final SsoSettingsCancelListener INSTANCE = new SsoSettingsCancelListener();

   public void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
