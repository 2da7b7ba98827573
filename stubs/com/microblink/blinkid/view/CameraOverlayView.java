package com.microblink.blinkid.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.microblink.blinkid.hardware.camera.CameraType;
import com.microblink.blinkid.hardware.camera.VideoResolution;
import com.microblink.blinkid.hardware.orientation.Orientation;
import com.microblink.blinkid.secured.CameraControl;
import com.microblink.blinkid.secured.LicenseState;
import com.microblink.blinkid.util.Logger2;
import com.microblink.blinkid.view.surface.SurfaceType;

/**
 * Stand-in for the ID-scanning SDK's CameraOverlayView (no registry serves the SDK): the recognition engine is not
 * rebuilt; no camera is opened, nothing calls setCamera, so the preview stays empty and camera calls do nothing.
 * <p>
 * The view that shows the camera preview and drives the camera: lifecycle, host orientation, focus and metering
 * areas, zoom, torch and the camera settings. The camera itself is set through setCamera once it runs; until then
 * the camera calls do nothing.
 */
public abstract class CameraOverlayView extends FrameLayout {

    /** Camera areas (focus, metering) run from -1000 to 1000 on both axes of the preview. */
    private static final float CAMERA_AREA_MIN = -1000f;
    private static final float CAMERA_AREA_SPAN = 2000f;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final CameraStartupErrorHandler startupErrorHandler = new CameraStartupErrorHandler(this);

    public LifecycleState2 lifecycleState = LifecycleState2.DESTROYED;

    /** the screen orientation of the host activity, one of ActivityInfo.SCREEN_ORIENTATION_* */
    public int hostScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public Orientation currentOrientation;

    public SimpleCallback orientationCallback;

    public OrientationFilter orientationFilter;

    public CameraEventsListener cameraStateListener;

    public boolean cameraActive;

    public boolean cameraFailed;

    public View surfaceView;

    public LicenseState licenseState;

    public CameraControl cameraControl;

    public CameraControl cameraManager;

    public boolean pinchToZoomEnabled;

    public boolean tapToFocusEnabled = true;

    public float zoomLevel;

    public RectF[] focusAreas;

    public boolean usingDefaultFocusAreas = true;

    public RectF[] regionsOfInterest;

    public boolean regionsOfInterestChanged;

    public boolean optimizeCameraForNearScan;

    public CameraType cameraType = CameraType.CAMERA_DEFAULT;

    public AspectMode aspectMode = AspectMode.ASPECT_FILL;

    public float previewZoomScale = 1f;

    public SurfaceType requestedSurfaceType = SurfaceType.SURFACE_DEFAULT;

    public VideoResolution videoResolutionPreset = VideoResolution.VIDEO_RESOLUTION_DEFAULT;

    public boolean forceUseLegacyCamera;

    public CameraOverlayView(Context context) {
        super(context);
    }

    public CameraOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Converts rectangles from camera area coordinates (-1000 to 1000) to this view's pixel coordinates.
     */
    public static Rect[] toViewRects(CameraOverlayView view, Rect[] rects) {
        if (rects == null) {
            return null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        Rect[] result = new Rect[rects.length];
        for (int i = 0; i < rects.length; i++) {
            Rect r = rects[i];
            result[i] = new Rect(
                    Math.round((r.left - CAMERA_AREA_MIN) * width / CAMERA_AREA_SPAN),
                    Math.round((r.top - CAMERA_AREA_MIN) * height / CAMERA_AREA_SPAN),
                    Math.round((r.right - CAMERA_AREA_MIN) * width / CAMERA_AREA_SPAN),
                    Math.round((r.bottom - CAMERA_AREA_MIN) * height / CAMERA_AREA_SPAN));
        }
        return result;
    }

    /**
     * Sets the running camera (or null once it stops); the same camera serves torch, focus, zoom and capture.
     */
    public void setCamera(LicenseState camera) {
        this.licenseState = camera;
        this.cameraControl = camera;
        this.cameraManager = camera;
        if (camera != null) {
            applyFocusAreas();
            camera.setZoomLevel(zoomLevel);
        }
    }

    public void setCameraStateListener(ExtendedCameraStateListener listener) {
        if (listener == null || listener instanceof CameraEventsListener) {
            this.cameraStateListener = (CameraEventsListener) listener;
        } else {
            this.cameraStateListener = new CameraEventsAdapter(listener);
        }
    }

    public void setOrientationAllowedListener(OrientationFilter filter) {
        this.orientationFilter = filter;
    }

    public boolean isOrientationAllowed(Orientation orientation) {
        return orientationFilter == null || orientationFilter.acceptsOrientation(orientation);
    }

    public Orientation getCurrentOrientation() {
        return currentOrientation;
    }

    public int getHostScreenOrientation() {
        return hostScreenOrientation;
    }

    /**
     * True when the host activity turns with the device (a sensor or user driven requested orientation).
     */
    public boolean isHostActivityOnSensor() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return false;
        }
        switch (activity.getRequestedOrientation()) {
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR:
            case ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER:
            case ActivityInfo.SCREEN_ORIENTATION_FULL_USER:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Lays the view out again for a changed configuration (host orientation, screen size).
     */
    public void updateConfiguration(Configuration configuration) {
        Logger2.logDebug(this, "Configuration changed, orientation {}", configuration.orientation);
        requestLayout();
        invalidate();
    }

    public void postToUiThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Hands the focus areas to the camera; without areas set by tap the camera uses its default ones.
     */
    public void applyFocusAreas() {
        if (cameraManager != null) {
            cameraManager.setFocusAreas(usingDefaultFocusAreas ? null : focusAreas);
        }
    }

    /**
     * Marks the regions of interest as applied; the recognition reads them from regionsOfInterest.
     */
    public void applyRegionsOfInterest() {
        if (regionsOfInterestChanged) {
            Logger2.logDebug(this, "Applying {} regions of interest", regionsOfInterest == null ? 0 : regionsOfInterest.length);
            regionsOfInterestChanged = false;
        }
    }

    /**
     * @param zoomLevel from 0 (no zoom) to 1 (maximum zoom); values outside are clamped
     */
    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = Math.max(0f, Math.min(1f, zoomLevel));
        if (cameraManager != null) {
            cameraManager.setZoomLevel(this.zoomLevel);
        }
    }

    public void setPinchToZoomAllowed(boolean allowed) {
        this.pinchToZoomEnabled = allowed;
    }

    public void setOptimizeCameraForNearScan(boolean optimize) {
        this.optimizeCameraForNearScan = optimize;
    }

    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }

    public void setAspectMode(AspectMode aspectMode) {
        this.aspectMode = aspectMode;
        requestLayout();
    }

    public void setPreviewZoomScale(float scale) {
        this.previewZoomScale = scale;
    }

    public void setRequestedSurfaceViewForCameraDisplay(SurfaceType surfaceType) {
        this.requestedSurfaceType = surfaceType;
    }

    public void setVideoResolutionPreset(VideoResolution videoResolution) {
        this.videoResolutionPreset = videoResolution;
    }

    public void setForceUseLegacyCamera(boolean force) {
        this.forceUseLegacyCamera = force;
    }

    public void create() {
        Activity activity = findActivity(getContext());
        if (activity != null) {
            hostScreenOrientation = activity.getRequestedOrientation();
        }
        lifecycleState = LifecycleState2.CREATED;
    }

    public void start() {
        lifecycleState = LifecycleState2.STARTED;
    }

    public void resume() {
        lifecycleState = LifecycleState2.RESUMED;
    }

    public void pause() {
        lifecycleState = LifecycleState2.STARTED;
    }

    public void stop() {
        if (cameraActive) {
            cameraActive = false;
            if (cameraStateListener != null) {
                postToUiThread(new CameraIdleRunnable(startupErrorHandler));
            }
        }
        setCamera(null);
        lifecycleState = LifecycleState2.CREATED;
    }

    public void destroy() {
        lifecycleState = LifecycleState2.DESTROYED;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
