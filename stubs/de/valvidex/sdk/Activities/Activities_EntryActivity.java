// Stand-in for the entry screen of the video-ident SDK: the video call needs the vendor's servers and
// media engine, which are not rebuilt, so the ident ends at once with the agent's verdict that a test sets
// (IDnowOrchestrator.agentVerdict): a call that could not connect, unless set to FINISHED.
package de.valvidex.sdk.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.sdk.IDnowSDK;

public class Activities_EntryActivity extends Activity {

    /**
     * Error code of an ident whose video call could not be connected.
     */
    static final String ERROR_NO_CONNECTION = "E_CONNECTION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean finished = IDnowOrchestrator.agentVerdict == IDnowResult.ResultType.FINISHED;
        Intent data = finished ? new Intent() : new Intent().putExtra("resultDataError", ERROR_NO_CONNECTION);
        int resultCode = finished ? IDnowSDK.RESULT_CODE_SUCCESS : IDnowSDK.RESULT_CODE_FAILED;
        IDnowSDK.updateResultCode(resultCode);
        setResult(resultCode, data);
        finish();
    }
}
