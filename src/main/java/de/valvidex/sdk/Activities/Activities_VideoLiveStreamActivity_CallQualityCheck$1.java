/*
 * Restarts the call quality test on click: it finishes and resets the current check, waits one
 * second, then creates a new test conference.
 */
package de.valvidex.sdk.Activities;

import android.view.View;

import de.valvidex.sdk.util.IDnowExternalLog;
import de.valvidex.sdk.util.LogEventTypeEnum;

class Activities_VideoLiveStreamActivity_CallQualityCheck$1 implements View.OnClickListener {

    final Activities_VideoLiveStreamActivity_CallQualityCheck this$0;

    public Activities_VideoLiveStreamActivity_CallQualityCheck$1(Activities_VideoLiveStreamActivity_CallQualityCheck this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        this.this$0.done();
        this.this$0.reset();

        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            IDnowExternalLog.logExternally(this.this$0.context, "error : " + e.getMessage(), LogEventTypeEnum.ERROR.get());
            e.printStackTrace();
        } finally {
            this.this$0.createCallQualityTestConference();
        }

    }
}
