/*
 * On click, clears the high-call-volume flag for this context and then calls quitSdk; the listener
 * that restarts the SDK sets the flag to true instead.
 */
package de.valvidex.sdk.Activities;

import android.view.View;

import de.valvidex.sdk.IDnowSDK;

class Activities_HighCallVolumeActivity$1 implements View.OnClickListener {

    final Activities_HighCallVolumeActivity this$0;

    public Activities_HighCallVolumeActivity$1(Activities_HighCallVolumeActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        IDnowSDK.setCallFromHighCallVolumeActivity(Boolean.valueOf(false), this.this$0.context);
        this.this$0.quitSdk();
    }
}
