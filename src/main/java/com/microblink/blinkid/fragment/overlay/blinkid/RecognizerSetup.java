package com.microblink.blinkid.fragment.overlay.blinkid;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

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
     * calls reuse it and just register their bundle; an activity-bound uploader is dropped when its
     * activity is destroyed, so the next call picks again.
     */
    public void initialize(final FragmentActivity activity, RecognizerBundle bundle) {
        if (ImageUploadRegistry.uploader == null) {
            // A real uploader needs both protection and the upload right; otherwise a no-op
            // uploader still accepts registrations.
            if (NativeLibraryInfo.isProtectionEnabled() && RightsManager.isAllowed(Right.ALLOW_IMAGE_UPLOAD)) {
                final ActivityImageUploader uploader = new ActivityImageUploader(activity);
                ImageUploadRegistry.uploader = uploader;
                activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY && ImageUploadRegistry.uploader == uploader) {
                            ImageUploadRegistry.uploader = null;
                        }
                    }
                });
            } else {
                ImageUploadRegistry.uploader = new NoOpImageUploader();
            }
        }
        ImageUploadRegistry.uploader.register(bundle);
    }
}
