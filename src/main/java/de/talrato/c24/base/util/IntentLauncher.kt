/*
 * Starts other apps through implicit intents on behalf of FileShareHelper: mail composers,
 * notification settings, share sheets for files and text, maps, the dialer, SMS and browsers. Most
 * methods build an intent and start it, usually inside a chooser. The methods that return Boolean
 * first ask canResolveIntent whether any activity can take the intent and start nothing when none
 * can. isAvailable reports its failures to the injected CrashReporter.
 */
package de.talrato.c24.base.util

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import java.io.File

/**
 * IntentLauncher utility class for starting new activities based on intents.
 */
class IntentLauncher(private val crashUtils: CrashReporter, private val buildProvider: ProductInfo) :
    FileShareHelper {

    /**
     * Opens a mail to the given recipient, using android's chooser
     * @param context current Context
     * @param mailTo mail recipient
     * @param subject mail subject
     * @param body mail body
     */
    override fun shareFile(
        context: Context,
        mailTo: String,
        subject: String,
        body: String,
    ) {
        // The mail URI is the two formatted string resources joined together, recipient part first
        // and subject part second, and the body travels in EXTRA_TEXT. The chooser gets an empty
        // title.
        val pdfIntent =
            Intent(
                Intent.ACTION_SENDTO,
                Uri.parse(
                    context.getString(R.string.contact_mail_intent, mailTo) +
                            context.getString(R.string.contact_mail_intent_subject, subject),
                ),
            )

        pdfIntent.putExtra(Intent.EXTRA_TEXT, body)
        context.startActivity(Intent.createChooser(pdfIntent, ""))
    }

    /**
     * Opens a blank mailto: composer with the subject and body filled in and leaves the recipient
     * to the user.
     */
    override fun openFile(context: Context, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        context.startActivity(Intent.createChooser(intent, ""))
    }

    override fun clearTempFiles(
        context: Context,
    ) {
        val applicationContext = context.applicationContext

        // Use the notification preferences
        val packageName = applicationContext.packageName

        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // buildProvider.priority is compared with API level O. Below it, the extras are the
            // app_package and app_uid pair; otherwise the platform's EXTRA_APP_PACKAGE key is
            // used.
            if (buildProvider.priority < Build.VERSION_CODES.O) {
                putExtra("app_package", packageName)
                putExtra("app_uid", context.applicationInfo.uid)
            } else {
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
        }

        ContextCompat.startActivity(context, intent, null)
    }

    override fun saveFile(
        context: Application,
        title: String,
        file: File,
        mimeType: String,
    ): Boolean {
        // FileProvider turns the file into a content URI and throws if the file lies outside the
        // provider's configured paths.
        val uri = FileProvider.getUriForFile(
            context,
            "de.c24.bankapp.fileprovider",
            file,
        )

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = mimeType
        // Without this grant the chosen app could not open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Returns false without starting anything when no app accepts this MIME type. NEW_TASK is
        // needed because an Application context is not an activity.
        return if (canResolveIntent(context, shareIntent)) {
            val chooser = Intent.createChooser(shareIntent, title)
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
            true
        } else {
            false
        }
    }

    override fun sendEmail(
        context: Context,
        latitude: String,
        longitude: String,
        street: String,
        postCode: String,
        city: String,
    ) {
        val sn = Intent(Intent.ACTION_VIEW)
        // Example: latitude "1.5", longitude "2.5", street "Main", postCode "12345" and city
        // "Town" give geo:1.5,2.5?q=Main+12345+Town. The parts are inserted exactly as they are
        // given.
        sn.data = Uri.parse("geo:$latitude,$longitude?q=$street+$postCode+$city")
        context.startActivity(sn)
    }

    override fun prepareDirectories(context: Context) {
        // ACTION_MAIN with the email app category offers a chooser of mail apps, not a composer.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        context.startActivity(Intent.createChooser(intent, ""))
    }

    override fun dialPhone(context: Context, phone: String) {
        // The dial URI comes from a string resource formatted with the number, and ACTION_DIAL
        // only fills in the dialer; it does not place the call.
        val phoneUri = context.getString(R.string.contact_phone_intent, phone)
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(phoneUri)
        context.startActivity(Intent.createChooser(intent, ""))
    }

    override fun shareFiles(
        context: Context,
        paths: ArrayList<String>,
        smsBody: String,
    ) {
        // Each entry in paths is used as an SMS recipient, so ["111", "222"] becomes
        // smsto:111;222.
        val smsUri = "smsto:${paths.joinToString(separator = ";")}".toUri()

        val intent = Intent(Intent.ACTION_SENDTO, smsUri).apply {
            putExtra("sms_body", smsBody)
            // += adds NEW_TASK to any flags already on the intent instead of replacing them.
            flags += Intent.FLAG_ACTIVITY_NEW_TASK
        }

        val chooserIntent = Intent.createChooser(intent, "")

        // API 33 and later need ResolveInfoFlags, while older levels use the deprecated int
        // overload. Both calls pass no flags.
        val activities = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(0L),
            )
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.queryIntentActivities(intent, 0)
        }
        // Collects the SMS-capable activities whose package name contains any of the listed
        // substrings and turns them into ComponentNames, so the chooser can hide them.
        val excludedComponentNames = activities
            .filter { activity ->
                val packageName = activity.activityInfo.packageName
                packageName.contains("whatsapp") ||
                        packageName.contains("thoughtcrime") || // check signal messenger
                        packageName.contains("facebook") ||
                        packageName.contains("viber") ||
                        packageName.contains("telegram")
            }
            .map { componentName ->
                ComponentName(componentName.activityInfo.packageName, componentName.activityInfo.name)
            }
            .toTypedArray()

        // EXTRA_EXCLUDE_COMPONENTS is only added from Android N on, so older devices show the full
        // list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            chooserIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludedComponentNames)
        }

        context.startActivity(chooserIntent)
    }

    override fun fileExists(
        context: Application,
        title: String,
        file: File,
    ): Boolean {
        // Follows the same flow as saveFile, but opens the file for viewing as a PDF instead of
        // sending it. The result tells whether a viewer was found.
        val uri = FileProvider.getUriForFile(
            context,
            "de.c24.bankapp.fileprovider",
            file,
        )
        val shareIntent = Intent(Intent.ACTION_VIEW)
        shareIntent.setDataAndType(uri, "application/pdf")
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        return if (canResolveIntent(context, shareIntent)) {
            val chooser = Intent.createChooser(shareIntent, title)
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
            true
        } else {
            false
        }
    }

    override fun openUrl(
        context: Context,
        title: String,
        textToShare: String,
    ) {
        // Shares plain text. The title is used both as the subject extra and as the chooser title.
        val shareIntent =
            Intent().also {
                it.action = Intent.ACTION_SEND
                it.type = "text/plain"
                it.putExtra(Intent.EXTRA_SUBJECT, title)
                it.putExtra(Intent.EXTRA_TEXT, textToShare)
            }
        context.startActivity(Intent.createChooser(shareIntent, title))
    }

    /**
     * Opens the URL with any browsable handler through a chooser and does not check first whether
     * one exists, unlike isInstalled.
     */
    override fun dismiss(context: Context, url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = url.toUri()
        context.startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * Only reports whether some browsable activity can open the URL; nothing is started.
     */
    override fun isInstalled(context: Context, url: String): Boolean =
        Intent().run {
            action = Intent.ACTION_VIEW
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = url.toUri()
            canResolveIntent(context, this)
        }

    override fun isAvailable(
        context: Context,
    ): Boolean = try {
        // Asks whether any app handles this custom-scheme URI. On an exception, the error is
        // logged and reported at ERROR level, with the logging wrapped in runCatching so a failing
        // reporter cannot escape, and the result is false.
        val action = Intent(Intent.ACTION_VIEW, "examplecorp-app-vergleiche://m.examplecorp.example".toUri())

        action.resolveActivity(context.packageManager) != null
    } catch (e: Exception) {
        runCatching {
            CrashLogHelper.logWithDefaults(crashUtils, "Check for Examplecorp app threw an exception")
            crashUtils.logThrowable(e, CrashReportLevel.ERROR)
        }
        false
    }

    /**
     * Resolves the URL and, only when some activity matches, starts it in the same step, returning
     * whether it did. NEW_TASK is set for contexts that are not activities, because those cannot
     * start an activity in their own task.
     */
    override fun canHandle(context: Context, url: String): Boolean =
        url
            .toUri()
            .run {
                Intent(Intent.ACTION_VIEW, this).apply {
                    if (context !is Activity) {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                }
            }.let { intent ->
                canResolveIntent(context, intent)
                    .also { canResolve ->
                        if (canResolve) {
                            context.startActivity(intent)
                        }
                    }
            }

    companion object {
        /**
         * Helper function to check if an <code>Intent</code> can be resolved. This is useful if there are
         * multiple intents that could resolve the same action, f.e. share. Calling a specific Intent could
         * throw an <code>ActivityNotFoundException</code>. With this. We can estimate, if we should show
         * the view at all.
         */
        @JvmStatic
        fun canResolveIntent(context: Context, intent: Intent): Boolean =
            intent.resolveActivity(context.packageManager) != null
    }
}
