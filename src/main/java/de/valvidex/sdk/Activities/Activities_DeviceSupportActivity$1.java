/*
 * Ends the flow with result code 3 on click. It reports the code, returns the activity's intent as
 * the result, clears application data and finishes, then may launch the host start activity.
 */
package de.valvidex.sdk.Activities;

import android.content.Intent;
import android.view.View;

import de.valvidex.sdk.Config;
import de.valvidex.sdk.IDnowSDK;
import de.valvidex.sdk.util.Util_Util;

class Activities_DeviceSupportActivity$1 implements View.OnClickListener {

    final Activities_DeviceSupportActivity this$0;

    public Activities_DeviceSupportActivity$1(Activities_DeviceSupportActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Without an override, the shared static start activity is reset to the entry activity,
        // which every later read of that field sees.
        if (!IDnowSDK.getOverrideEntryActivity()) {
            Config.HOST_APP_START_ACTIVITY = Activities_EntryActivity.class;
        }

        intent = new Intent(this.this$0.context, Config.HOST_APP_START_ACTIVITY);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        IDnowSDK.updateResultCode(3);
        IDnowSDK.getInstance().deliverResult(3, this.this$0.getIntent());
        this.this$0.setResult(3, this.this$0.getIntent());
        Util_Util.clearApplicationData(this.this$0.context);
        this.this$0.finish();
        // With BACK_TO_VID on and no override, the activity only finishes and nothing new is
        // started.
        if (!Config.BACK_TO_VID || IDnowSDK.getOverrideEntryActivity()) {
            this.this$0.startActivity(intent);
        }

    }
}
