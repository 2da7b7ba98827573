/*
 * Static wrappers around platform calls for notification channels, receiver registration,
 * vibration, foreground service start and symbolic links. RecorderService uses the channel lookup
 * and creation helpers together, so the recording channel is only created when missing; the other
 * helpers are independent one-line delegations.
 */
package de.valvidex.core.capture.video;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.VibrationEffect;

import de.valvidex.sdk.Activities.Activities_VideoLiveStreamActivity_Super;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class ServiceUtils {
	public static Notification.Builder createNotificationBuilder(Context context) {
		return new Notification.Builder(context, "de.valvidex.insights.InsightsPush.CHANNEL_ID");
	}
	/**
	 * The id here must match the one RecorderService passes to its NotificationCompat.Builder.
	 */
	public static NotificationChannel createIdnowChannel() {
		return new NotificationChannel("channel_id_IDnow",
				"channel_name_IDnow", NotificationManager.IMPORTANCE_DEFAULT);
	}

	public static NotificationChannel getIdnowChannel(NotificationManager manager) {
		return manager.getNotificationChannel("channel_id_IDnow");
	}

	/**
	 * Passes RECEIVER_EXPORTED, so broadcasts sent by other apps are also delivered to the
	 * receiver.
	 */
	public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter){
		return context.registerReceiver(receiver,filter, Context.RECEIVER_EXPORTED);
	}

	/**
	 * Uses the device's default amplitude; the duration is in milliseconds.
	 */
	public static VibrationEffect createOneShotVibration(long milliseconds) {
		return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
	}

	public static void setBlueLight(NotificationChannel notificationChannel) {
		notificationChannel.setLightColor(Color.BLUE);
	}

	public static void startVideoService(Activities_VideoLiveStreamActivity_Super act, Intent serviceIntent){
		act.startForegroundService(serviceIntent);
	}

	/**
	 * Files.createSymbolicLink throws if the link path already exists or the file system does not
	 * support symbolic links.
	 */
	public static void createSymlink(Path link, Path target, FileAttribute<?>[] attrs) throws IOException{
		Files.createSymbolicLink(link, target, attrs);
	}

	public static  NotificationChannel createExampleChannel(){
		return new NotificationChannel("11111", "Example Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
	}

	// Set lockscreen visibility to PRIVATE.
	public static void setPrivateLockscreen(NotificationChannel channel) {
		channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
	}

	/**
	 * IMPORTANCE_NONE means notifications on this channel are not shown.
	 */
	public static NotificationChannel createIdentificationChannel(){
		return new NotificationChannel("de.valvidex.sdk", "Identification Service", NotificationManager.IMPORTANCE_NONE);
	}
}
