/*
 * Activity-result callback for the preview screen, whose action code tells it how to read the
 * untyped result. Code 0 treats the result as a picked image Uri and stores it on the screen. Any
 * other code treats it as a permission map and forwards it to the screen's permission handler. A
 * dispatcher registered with the wrong code fails the cast.
 */
package de.valvidex.core.ui.main;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int action;
    public final PreviewScreen previewScreen;

    public ActivityResultDispatcher(PreviewScreen previewScreen, int action) {
        this.action = action;
        this.previewScreen = previewScreen;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.action) {
            case 0:
                this.previewScreen.setImageUri((Uri) obj);
                return;
            default:
                PreviewScreen.invokeOnPermissionsResult(this.previewScreen, (Map) obj);
                return;
        }
    }
}
