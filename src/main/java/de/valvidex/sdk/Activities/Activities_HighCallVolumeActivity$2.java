package de.valvidex.sdk.Activities;

import android.view.View;

import de.valvidex.sdk.IDnowSDK;

/**
 * Retry path of the high-call-volume screen.
 */
class Activities_HighCallVolumeActivity$2 implements View.OnClickListener {

    final Activities_HighCallVolumeActivity this$0;

    public Activities_HighCallVolumeActivity$2(Activities_HighCallVolumeActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        // The flag is set to true before start() so the restarted flow can see it.
        IDnowSDK.setCallFromHighCallVolumeActivity(Boolean.valueOf(true), this.this$0.context);

        try {
            // Restarts with the stored transaction token; on an exception it is printed, the flag is
            // cleared again, and the click returns normally.
            IDnowSDK.getInstance().start(IDnowSDK.getTransactionToken());
        } catch (Exception e) {
            e.printStackTrace();
            IDnowSDK.setCallFromHighCallVolumeActivity(Boolean.valueOf(false), this.this$0.context);
        }

    }
}
