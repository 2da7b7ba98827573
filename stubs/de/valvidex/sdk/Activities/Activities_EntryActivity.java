// Stand-in for the entry screen of the video-ident SDK: the video call needs the vendor's servers and
// media engine, which are not rebuilt, so the ident ends at once as a call that could not connect.
package de.valvidex.sdk.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.valvidex.sdk.IDnowSDK;

public class Activities_EntryActivity extends Activity {

    /**
     * Error code of an ident whose video call could not be connected.
     */
    static final String ERROR_NO_CONNECTION = "E_CONNECTION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent().putExtra("resultDataError", ERROR_NO_CONNECTION);
        IDnowSDK.updateResultCode(IDnowSDK.RESULT_CODE_FAILED);
        setResult(IDnowSDK.RESULT_CODE_FAILED, data);
        finish();
    }
}
