/*
 * Runnable that keeps asking the bound camera to autofocus on the centre of the preview, then
 * posts itself on the preview view so the same request repeats. Each run builds a fresh focus
 * action and sends it only when a camera and its control are present. The task reschedules itself
 * every time, so it loops until its callback is removed from the preview view's queue.
 */
package de.talrato.c24.weblogin.camera;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;

import de.talrato.c24.weblogin.databinding.WebLoginCameraBinding;

public final class AutoFocusTask implements Runnable {
    public final WebLoginCameraFragment fragment;
    public final Camera camera;
    public final WebLoginCameraBinding binding;

    public AutoFocusTask(WebLoginCameraFragment fragment, Camera camera, WebLoginCameraBinding binding) {
        this.fragment = fragment;
        this.camera = camera;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // The result is discarded; this only makes a null fragment fail here with
        // NullPointerException before any camera work starts.
        this.fragment.getClass();
        // A 1 by 1 surface makes point coordinates fractions of the preview, so 0.5, 0.5 below is
        // the centre.
        SurfaceOrientedMeteringPointFactory factory = new SurfaceOrientedMeteringPointFactory(1.0F, 1.0F);
        // The last argument is the metering region's size as a fraction of the surface: 0.15 gives
        // a square about 15 percent of the preview's width and height.
        MeteringPoint center = factory.createPoint(0.5F, 0.5F, 0.15F);
        FocusMeteringAction.Builder action = new FocusMeteringAction.Builder(center, FocusMeteringAction.FLAG_AF);
        // Keeps the focus lock instead of letting the library cancel it after its default timeout;
        // the next scheduled run replaces it anyway.
        action.disableAutoCancel();
        FocusMeteringAction finalAction = action.build();
        Camera cameraInstance = this.camera;
        // A null camera or control only skips this focus request; the task is still reposted
        // below, so focusing resumes once it can.
        if (cameraInstance != null) {
            CameraControl cameraControl = cameraInstance.getCameraControl();
            if (cameraControl != null) {
                cameraControl.startFocusAndMetering(finalAction);
            }
        }
        // Re-run the focus request every three seconds
        this.binding.previewView.postDelayed(this, 3000L);
    }

}
