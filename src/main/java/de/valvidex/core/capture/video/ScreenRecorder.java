/*
 * Holds one recording's state and decides its outcome. A non-null projection marks it as a
 * liveness recording, which sets both the file name prefix and the upload type. RecorderService
 * fills mediaRecorder and virtualDisplay and sets recordingComplete after a clean stop. upload
 * then checks the file's frame rate and submits it, while abort, reached from recorder errors,
 * failed checks or failed requests, deletes the file and shows an error.
 */
package de.valvidex.core.capture.video;

import android.hardware.display.VirtualDisplay;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.network.IDnowApi;
import de.valvidex.core.network.RequestExecutor;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.main.ErrorHandler;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ScreenRecorder extends MediaProjection.Callback {
	public static final String TAG = "b";
	public final RecordingConfig config;
	public MediaRecorder mediaRecorder;
	public MediaProjection mediaProjection;
	public VirtualDisplay virtualDisplay;
	public boolean liveness;
	public final File outputFile;
	/**
	 * Only set true after MediaRecorder.stop succeeds; upload refuses the file while it is false.
	 */
	public boolean recordingComplete = false;

	/**
	 * Any MediaRecorder error aborts at once, deleting the partial file.
	 */
	public final MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
		@Override
		public void onError(MediaRecorder mediaRecorder, int what, int extra) {
			abort();
		}
	};

	public ScreenRecorder(RecordingConfig config, MediaProjection projection) {
		super();
		this.config = config;
		mediaProjection = projection;
		if (projection != null) {
			liveness = true;
		} else {
			liveness = false;
		}
		// The timestamp has one-second resolution, so two recordings of the same kind started in
		// the same second map to the same path.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
				.format(new Date());
		final String fileName = (liveness ? "/liveness_" : "/sf_") + timeStamp + ".mp4";

		outputFile = new File(IDnowOrchestrator.getContext()
				.getExternalFilesDir(null) + fileName);
	}

	/**
	 * Registered as the projection callback, but all three callbacks are empty, so a projection
	 * stop or resize changes nothing here.
	 */
	@Override
	public void onStop() {
	}

	@Override
	public void onCapturedContentResize(int width, int height) {
	}

	@Override
	public void onCapturedContentVisibilityChanged(boolean isVisible) {
	}


	/**
	 * Error code 1 is shown only when an activity is attached; the file is deleted either way.
	 */
	public void abort() {
		recordingComplete = false;
		outputFile.delete();
		final IDnowActivity activity = IDnowOrchestrator.getInstance().activity;
		if (activity != null) {
			ErrorHandler.show(activity, 1);
		}
	}

	public void upload() {
		if (recordingComplete) {
			MediaExtractor extractor = new MediaExtractor();
			try {
				extractor.setDataSource(outputFile.getAbsolutePath());
			} catch (IOException e) {
				e.printStackTrace();
				extractor.release();
				abort();
				return;
			}
			// Upload only if a track reaches the required frame rate
			for (int i = 0; i < extractor.getTrackCount(); i++) {
				MediaFormat format = extractor.getTrackFormat(i);
				if (format.containsKey(MediaFormat.KEY_FRAME_RATE) &&
						format.getInteger(MediaFormat.KEY_FRAME_RATE) >= SessionData.getInstance().recording.getMinFps()) {
					RequestBody requestFile =
							RequestBody.create(MultipartBody.FORM, outputFile);
					MultipartBody.Part body =
							MultipartBody.Part.createFormData("data", outputFile.getName(), requestFile);
					String type = liveness ? "LIVENESS" : "SECURITY_FEATURE";
					RequestExecutor.ResponseCallback responseCallback = new RequestExecutor.ResponseCallback() {
						// On success the local file is removed, and the activity, if any, drops
						// its loading overlay and redraws its current state.
						@Override
						public void onSuccess(Object response) {
							ResponseBody responseBody = (ResponseBody) response;
							outputFile.delete();
							IDnowActivity act = IDnowOrchestrator.getInstance().activity;
							if (act != null) {
								act.loadingOverlay.hide();
								act.showState(act.currentSessionState);
							}
						}

						@Override
						public void onNetworkError() {
							abort();
						}

						@Override
						public void onError(int responseCode) {
							abort();
						}
					};
					RequestExecutor.execute(IDnowApi.getService().uploadVideoRecording(IDnowOrchestrator.getInstance().sessionToken, IDnowOrchestrator.config.id, body, type), responseCallback);
					extractor.release();
					return;
				}
			}
			extractor.release();
		}
		abort();
	}
}
