/*
 * Picks recording parameters: the constructor reads the display density, then asks findProfile for
 * the first camcorder profile meeting the session's minimum fps and size and copies its size,
 * frame rate and bit rate, or falls back to the session minimums at 1,500,000 bits per second.
 */
package de.valvidex.core.capture.video;

import android.content.Context;
import android.media.CamcorderProfile;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import de.valvidex.core.data.rest.IDnowRecording;
import de.valvidex.core.dto.SessionData;

public class RecordingConfig {
	/**
	 * Tried in this order, so the lowest quality that satisfies the minimums wins; QUALITY_HIGH is
	 * the last resort.
	 */
	public static final int[] QUALITY_CANDIDATES = new int[]{
			CamcorderProfile.QUALITY_480P,
			CamcorderProfile.QUALITY_720P,
			CamcorderProfile.QUALITY_1080P,
			CamcorderProfile.QUALITY_2160P,
			CamcorderProfile.QUALITY_HIGH
	};

	public CamcorderProfile profile;
	public int width;
	public int height;
	public int frameRate;
	public int densityDpi;
	public int bitRate;

	public RecordingConfig(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
		densityDpi = metrics.densityDpi;
		profile = findProfile();
		if (profile != null) {
			width = profile.videoFrameWidth;
			height = profile.videoFrameHeight;
			frameRate = profile.videoFrameRate;
			bitRate = profile.videoBitRate;
		} else {
			width = SessionData.getInstance().getRecordingSettings().getMinWidth();
			height = SessionData.getInstance().getRecordingSettings().getMinHeight();
			frameRate = SessionData.getInstance().getRecordingSettings().getMinFps();
			bitRate = 1500000;
		}
	}

	public final CamcorderProfile findProfile() {
		IDnowRecording recordingOptions = SessionData.getInstance().recording;
		for (final int quality : QUALITY_CANDIDATES) {
			try {
				if (CamcorderProfile.hasProfile(quality)) {
					CamcorderProfile profile = CamcorderProfile.get(quality);
					// Example: with minimums of 1280x720 at 25 fps, a 720x480 profile fails both
					// orientations, while a 1280x720 profile at 30 fps passes here.
					if (profile.videoFrameRate >= recordingOptions.getMinFps()
							&& profile.videoFrameWidth >= recordingOptions.getMinWidth()
							&& profile.videoFrameHeight >= recordingOptions.getMinHeight()) {
						return profile;
					} else {
						// Also accept the profile with width and height swapped
						if (profile.videoFrameRate >= recordingOptions.getMinFps()
								&& profile.videoFrameWidth >= recordingOptions.getMinHeight()
								&& profile.videoFrameHeight >= recordingOptions.getMinWidth()) {
							return profile;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}
}
