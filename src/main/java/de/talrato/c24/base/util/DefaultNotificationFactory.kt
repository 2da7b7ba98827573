/*
 * Builds a NotificationCompat.Builder with an app icon, brand color, default notification sound,
 * auto-cancel and a medium-weight title. The caller still has to build and post the notification.
 */
package de.talrato.c24.base.util

import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import de.c24.bankapp.R

class DefaultNotificationFactory : NotificationBuilderFactory {
  override fun createBuilder(
    context: Context,
    contentIntent: PendingIntent?,
    channelId: String?,
    title: String?,
    message: String
  ): NotificationCompat.Builder {

    val boldTypeface = TypefaceSpan("sans-serif-medium")
    val s = SpannableString(title ?: "")
    // A null title gives an empty string and an end index of zero, so the span covers nothing and
    // setSpan does not fail.
    s.setSpan(boldTypeface, 0, title?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // When channelId is null, the app's local notification channel id resource is used instead.
    return NotificationCompat.Builder(
      context,
      /* The id of the channel. */ 
      channelId ?: context.getString(R.string.local_notification_channel_id_new)
    ).apply {
      setContentIntent(contentIntent)
      setSmallIcon(R.drawable.ic_notification_c24)
      setAutoCancel(true)
      setContentTitle(s)
      setColor(ContextCompat.getColor(context, R.color.primaryBlue))
      setContentText(message)

      setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

      // BigTextStyle lets a long message expand past the single line that setContentText shows
      // when collapsed.
      setStyle(NotificationCompat.BigTextStyle().bigText(message))
    }
  }
}
