package de.valvidex.sdk;

import android.content.Intent;

/**
 * The host app implements this to receive the result once verification ends.
 */
public interface IDnowResultCallback
{
    /**
     * Called when the SDK has finished its verification Process
     * @param resultCode Contains the result Code with which the Process finished
     * @param data Contains all additional data of the Process.
     */
    void onResult(int resultCode, Intent data);
}
