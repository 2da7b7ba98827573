// Stand-in for the video-ident SDK's result screen (the video call with an agent needs the vendor's servers and media engine,
// which are not rebuilt; the entry screen ends an ident at once, so nothing opens this screen here): either button closes the screen with the ident's result code.
package de.valvidex.sdk.Activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import de.valvidex.sdk.IDnowSDK;

public class Activities_ResultActivity extends AppCompatActivity {

    public static void onPrimaryButtonClick(Activities_ResultActivity activity, View view) {
        activity.setResult(IDnowSDK.getResultCode(), activity.getIntent());
        activity.finish();
    }

    public static void onSecondaryButtonClick(Activities_ResultActivity activity, View view) {
        onPrimaryButtonClick(activity, view);
    }
}
