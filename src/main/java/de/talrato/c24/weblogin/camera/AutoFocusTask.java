package de.talrato.c24.weblogin.camera;

import androidx.camera.core.U0;
import androidx.camera.core.X;
import androidx.camera.core.Z;
import androidx.camera.core.f1;

import de.talrato.c24.weblogin.databinding.WebLoginCameraBinding;

/**
 * Runnable that re-posts itself on binding.previewView after every run, so a single post starts a
 * loop that keeps repeating. View.postDelayed runs it on the UI thread.
 */
public final class AutoFocusTask implements Runnable {
    public final WebLoginCameraFragment fragment;
    public final androidx.camera.core.m camera;
    public final WebLoginCameraBinding binding;

    public AutoFocusTask(WebLoginCameraFragment fragment, androidx.camera.core.m camera, WebLoginCameraBinding binding) {
        this.fragment = fragment;
        this.camera = camera;
        this.binding = binding;
    }

    @Override
    public final void run() {
        int defaultIndex = WebLoginCameraFragment.DEFAULT_INDEX;
        this.fragment.getClass();
        f1 factory = new f1(1.0F, 1.0F);
        U0 center = factory.b(0.5F, 0.5F, 0.15F);
        X action = new X(center, 1);
        action.d = 0L;
        Z finalAction = new Z(action);
        androidx.camera.core.m cameraInstance = this.camera;
        // If the camera or its control is null, no request is sent this round, but the task still
        // reschedules itself below.
        if (cameraInstance != null) {
            androidx.camera.core.o cameraControl = cameraInstance.c();
            if (cameraControl != null) {
                cameraControl.d(finalAction);
            }
        }
        // Re-run the focus request every three seconds
        this.binding.previewView.postDelayed(this, 3000L);
    }

}
