// Stand-in for the video-ident SDK's call quality check screen (the video call with an agent needs the vendor's servers and media engine,
// which are not rebuilt; the entry screen ends an ident at once, so nothing opens this screen here): no test conference can be made, so a check never ends with a quality; the
// primary button closes the screen as passed, the secondary one as cancelled.
package de.valvidex.sdk.Activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Activities_VideoLiveStreamActivity_CallQualityCheck extends AppCompatActivity {

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /** Ends the running test conference; there is none. */
    public void done() {
    }

    /** Clears the measured quality; none was measured. */
    public void reset() {
    }

    /** Starts a test conference with the vendor's media server, which is not rebuilt. */
    public void createCallQualityTestConference() {
    }

    public static void onPrimaryButtonClick(Activities_VideoLiveStreamActivity_CallQualityCheck check, View view) {
        check.setResult(Activity.RESULT_OK);
        check.finish();
    }

    public static void onSecondaryButtonClick(Activities_VideoLiveStreamActivity_CallQualityCheck check, View view) {
        check.setResult(Activity.RESULT_CANCELED);
        check.finish();
    }
}
