/*
 * Runs a screen recording as a foreground service. onStartCommand turns the screen-capture grant
 * in the start intent into a MediaProjection, builds a ScreenRecorder and RecordingConfig,
 * prepares a MediaRecorder and mirrors the screen into it through a virtual display. The session
 * field carries that recorder to onDestroy, which stops everything and then deletes or uploads the
 * file. Stopping the service is therefore what ends and submits a recording.
 */
package de.valvidex.core.capture.video;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import de.valvidex.core.IDnowOrchestrator;

public class RecorderService extends Service {
	/**
	 * Set on the first action-less start and cleared in onDestroy; further starts while it is set
	 * record nothing new.
	 */
	public ScreenRecorder session = null;
	public int resultCode;
	public Intent resultIntent;

	@Override
	public void onDestroy() {
		if (session != null) {
			// Without an activity the recording is discarded instead of uploaded
			boolean abort = IDnowOrchestrator.getInstance().activity == null;

			try {
				if (session.mediaRecorder != null) {
					// release sits in finally so the recorder is freed even when stop throws, as
					// it does if no data was recorded; recordingComplete then stays false, and
					// upload rejects the file.
					try {
						session.mediaRecorder.stop();
					} finally {
						session.mediaRecorder.release();
						session.mediaRecorder = null;
					}
					session.recordingComplete = true;
				}
			} catch (Exception e) {
				e.getMessage();
				e.printStackTrace();
				if (!abort) {
					session.abort();
				}
			}
			if (session.mediaProjection != null) {
				session.mediaProjection.stop();
			}
			if (session.virtualDisplay != null) {
				session.virtualDisplay.release();
			}
			if (abort){
				session.outputFile.delete();
			} else {
				session.upload();
			}

			session = null;
		}
		stopForeground(true);
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Intents with any action are ignored apart from the return value.
		if (intent.getAction() == null) {
			resultCode = intent.getIntExtra("resultCode", Activity.RESULT_CANCELED);
			resultIntent = intent.getParcelableExtra("resultIntent");
			NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

			//Service must contain a notification when starts
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel notificationChannel = ServiceUtils.getIdnowChannel(notificationManager);
				if (notificationChannel == null) {
					notificationChannel = ServiceUtils.createIdnowChannel();
					notificationManager.createNotificationChannel(notificationChannel);
				}
			}
			// This channel id must equal the one ServiceUtils creates, or on Android O and later
			// the notification has no valid channel.
			NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_id_IDnow");
			builder.d(16, true);
			builder.c(-1);

			// Entering the foreground before getMediaProjection is needed, as recent Android
			// versions only grant a projection to a service already in the foreground.
			startForeground(1234, builder.a());
			if (session == null) {
				MediaProjectionManager mediaProjectionManager =
						(MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
				MediaProjection mediaProjection =
						mediaProjectionManager.getMediaProjection(resultCode, resultIntent);
				session = new ScreenRecorder(new RecordingConfig(this),
						mediaProjection);
				session.mediaRecorder = new MediaRecorder();
				try {
					// MediaRecorder needs the source, then the output format, then the encoder and
					// sizes, then prepare; another order throws IllegalStateException.
					session.mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
					session.mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
					session.mediaRecorder.setOutputFile(session.outputFile.getAbsolutePath());
					session.mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
					session.mediaRecorder.setVideoFrameRate(session.config.frameRate);
					session.mediaRecorder.setVideoSize(session.config.width, session.config.height);
					session.mediaRecorder.setVideoEncodingBitRate(session.config.bitRate);
					if (session.mediaProjection == null) {
						session.mediaRecorder.setOrientationHint(90);
					}
					session.mediaRecorder.setOnErrorListener(session.errorListener);
					session.mediaRecorder.prepare();
				} catch (Exception e) {
					e.getMessage();
					e.printStackTrace();
					session.abort();
				}
				try {
					if (session.mediaProjection != null) {
						session.mediaProjection.registerCallback(session, null);
						// The virtual display draws into the recorder's input surface, which is
						// only available after prepare.
						session.virtualDisplay =
								session.mediaProjection.createVirtualDisplay(ScreenRecorder.TAG,
										session.config.width, session.config.height,
										session.config.densityDpi,
										DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY, session.mediaRecorder.getSurface(), null, null);
					}
					session.mediaRecorder.start();
				} catch (Exception e) {
					e.getMessage();
					e.printStackTrace();
					session.abort();
				}
			}
		}
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
