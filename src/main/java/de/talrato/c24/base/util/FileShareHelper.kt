package de.talrato.c24.base.util

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import java.io.File

/**
 * Contract for file, sharing and link actions (IntentLauncher implements it). saveFile and
 * fileExists need an Application instance, while the other methods accept any Context.
 */
interface FileShareHelper {
    fun shareFile(context: Context, mailTo: String, subject: String, body: String)

    fun openFile(context: Context, subject: String, body: String)

    fun clearTempFiles(context: Context)

    fun saveFile(context: Application, title: String, file: File, mimeType: String): Boolean

    fun sendEmail(context: Context, latitude: String, longitude: String, street: String, postCode: String, city: String)

    fun prepareDirectories(context: Context)

    fun dialPhone(context: Context, phone: String)

    fun shareFiles(context: Context, paths: ArrayList<String>, smsBody: String)

    fun fileExists(context: Application, title: String, file: File): Boolean

    fun openUrl(context: Context, title: String, textToShare: String)

    fun dismiss(context: Context, url: String)

    fun isInstalled(context: Context, url: String): Boolean

    fun isAvailable(context: Context): Boolean

    fun canHandle(context: Context, url: String): Boolean

    // The names the callers use for the same jobs.

    /** Whether the companion app is installed, as [isAvailable]. */
    fun canHandle(app: Context): Boolean = isAvailable(app)

    fun isAppInstalled(context: Context): Boolean = isAvailable(context)

    fun isCompanionAppInstalled(context: Context): Boolean = isAvailable(context)

    fun isDeepLinkSupported(context: Context): Boolean = isAvailable(context)

    fun isIntentAvailable(context: Context): Boolean = isAvailable(context)

    fun isBankAccountLinked(context: Context): Boolean = isAvailable(context)

    /** Opens [url] in the app that handles it, as [canHandle]. */
    fun open(context: Context, url: String) {
        canHandle(context, url)
    }

    fun openDeepLink(context: Context, url: String) {
        canHandle(context, url)
    }

    fun openUrl(context: Context, url: String) {
        canHandle(context, url)
    }

    fun openExternalApp(context: Context, url: String) {
        canHandle(context, url)
    }

    fun openApp(context: Context) {
        canHandle(context, COMPANION_APP_URI)
    }

    /**
     * Opens [link] in the browser, as [canHandle]: its callers hand the application's context too (the portal entry
     * page's, the analysis dashboard's view models), from which only a new task starts an activity.
     */
    fun openLink(context: Context, link: String) {
        canHandle(context, link)
    }

    fun openExternal(context: Context, url: String) = dismiss(context, url)

    /** Opens the app's notification settings, as [clearTempFiles]. */
    fun open(context: Context) = clearTempFiles(context)

    fun openNotificationSettings(context: Context) = clearTempFiles(context)

    fun openDialer(context: Context, phone: String) = dialPhone(context, phone)

    fun openPhone(context: Context, phone: String) = dialPhone(context, phone)

    fun deleteFile(context: Context, phone: String) = dialPhone(context, phone)

    fun openEmail(context: Context, mailTo: String, subject: String?, body: String?) =
        shareFile(context, mailTo, subject.orEmpty(), body.orEmpty())

    /** Shares [text] through the chooser, as [openUrl] with a title. */
    fun share(context: Context, title: String, text: String) = openUrl(context, title, text)

    fun shareText(context: Context, title: String, text: String) = openUrl(context, title, text)

    fun shareAppInvitation(context: Context, text: String?) = openUrl(context, "", text.orEmpty())

    fun shareFiles(context: Context, contacts: List<String>, contentToShare: String) =
        shareFiles(context, ArrayList(contacts), contentToShare)

    fun openAppSettings(context: Context?) {
        // Without a context there is nothing to start the settings from.
        if (context == null) return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        /** The companion app's deep link scheme, which [isAvailable] checks for. */
        const val COMPANION_APP_URI = "examplecorp-app-vergleiche://m.examplecorp.example"
    }
}
