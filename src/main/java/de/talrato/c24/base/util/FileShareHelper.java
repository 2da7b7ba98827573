/*
 * Declares a contract for file and link handling. It covers sharing, opening, saving, emailing and
 * deleting files, clearing temporary files, opening URLs and sharing text. It also declares checks
 * on whether sharing is possible, whether a package is installed and whether a file exists.
 */
package de.talrato.c24.base.util;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import kotlin.Metadata;

@Metadata
public interface FileShareHelper {
    void shareFile(Context context, String fileName, String mimeType, String dataToClear);

    void openFile(Context context, String fileName, String mimeType);

    void clearTempFiles(Context context);

    boolean saveFile(Application application, String fileName, File originFile, String mimeType);

    void sendEmail(Context context, String subject, String body, String folder, String fileName, String mimeType);

    void prepareDirectories(Context context);

    void openUrl(Context context, String url);

    /**
     * The list is a raw ArrayList, so the compiler does not check the type of its elements.
     */
    void shareFiles(Context context, ArrayList files, String title);

    boolean fileExists(Application application, String fileName, File fileDirectory);

    void deleteFile(Context context, String folder, String fileName);

    void shareText(Context context, String text);

    boolean canShare(Context context);

    boolean isAppInstalled(Context context, String packageName);

    boolean hasFile(Context context, String fileName);
}
