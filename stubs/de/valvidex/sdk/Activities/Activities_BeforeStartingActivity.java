// Stand-in for the video-ident SDK's "before starting" screen (the video call with an agent needs the vendor's servers and media engine,
// which are not rebuilt; the entry screen ends an ident at once, so nothing opens this screen here): the primary button starts the ident of the stored token, the secondary one closes
// the screen.
package de.valvidex.sdk.Activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import de.valvidex.sdk.IDnowSDK;

public class Activities_BeforeStartingActivity extends AppCompatActivity {

    public static void onPrimaryButtonClick(Activities_BeforeStartingActivity activity, View view) {
        IDnowSDK.getInstance().start(IDnowSDK.getTransactionToken());
    }

    public static void onSecondaryButtonClick(Activities_BeforeStartingActivity activity, View view) {
        activity.finish();
    }
}
