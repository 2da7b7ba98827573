package com.microblink.blinkid.fragment.overlay.blinkid;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.secured.ActivityImageUploader;
import com.microblink.blinkid.secured.ImageUploadRegistry;
import com.microblink.blinkid.secured.NoOpImageUploader;
import com.microblink.blinkid.settings.NativeLibraryInfo;

/**
 * Installs the shared image uploader once (a real one only when protection is enabled and
 * image upload is allowed) and registers the given recognizers with it.
 */
public final class RecognizerSetup implements RecognizerSetupContract {

    /**
     * Only the first call picks the uploader, because the choice is kept in a static field. Later
     * calls reuse it, even from another activity, and just register their bundle.
     */
    public void initialize(final FragmentActivity activity, RecognizerBundle bundle) {
        if (ImageUploadRegistry.uploader == null) {
            // A real uploader needs both protection and the upload right; otherwise a no-op
            // uploader still accepts registrations.
            if (NativeLibraryInfo.isProtectionEnabled() && RightsManager.isAllowed(Right.ALLOW_IMAGE_UPLOAD)) {
                ImageUploadRegistry.uploader = new ActivityImageUploader(activity);
            } else {
                ImageUploadRegistry.uploader = new NoOpImageUploader();
            }
        }
        ImageUploadRegistry.uploader.register(bundle);
    }
}
