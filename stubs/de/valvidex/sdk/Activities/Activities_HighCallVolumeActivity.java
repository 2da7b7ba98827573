// Stand-in for the video-ident SDK's high call volume screen (the video call with an agent needs the vendor's servers and media engine,
// which are not rebuilt; the entry screen ends an ident at once, so nothing opens this screen here): quitting ends the ident as failed.
package de.valvidex.sdk.Activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import de.valvidex.sdk.IDnowSDK;

public class Activities_HighCallVolumeActivity extends AppCompatActivity {

    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public void quitSdk() {
        IDnowSDK.updateResultCode(IDnowSDK.RESULT_CODE_FAILED);
        setResult(IDnowSDK.RESULT_CODE_FAILED, getIntent());
        finish();
    }
}
