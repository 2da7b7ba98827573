/*
 * Reads typed extras from intents and bundles and wraps three other platform calls: building
 * package-info flags, querying package info and registering a back callback. Each getter uses the
 * class-checked overloads added in Android 13, passing a fixed key and the expected type. Most
 * getters return Object or Serializable, so callers cast the result themselves. There is no shared
 * state.
 */
package com.google.android.material.motion;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import android.window.OnBackInvokedCallback;

import de.talrato.android.sofortident.core.pages.eid.EntryPoint;
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.ActionDialog;
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.InfoDialog;
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanResultCompact;
import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.utils.fintec.data.SofortIdentFinTechResultStatus;

import java.io.Serializable;

import net.melviren.android.capture.DocumentImportEnabledFileTypes;

public abstract class a_2 {

    /**
     * Zero sets no optional flags, so a lookup made with these flags asks for only the basic
     * package info; l accepts such a value.
     */
    public static PackageManager.PackageInfoFlags d() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * Returns null when the intent has no extra under "error".
     */
    public static Serializable h(Intent intent) {
        return intent.getSerializableExtra("error", Throwable.class);
    }

    public static Serializable i(Bundle bundle) {
        return bundle.getSerializable("GC_EXTRA_IN_DOCUMENT_IMPORT_FILE_TYPES", DocumentImportEnabledFileTypes.class);
    }

    public static Object j(Bundle bundle) {
        return bundle.getParcelable("info_dialog", InfoDialog.class);
    }

    /**
     * The returned info is discarded, so the only effect is that NameNotFoundException is thrown
     * when the package cannot be resolved; callers use it as an existence check.
     */
    public static void l(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo(packageName, flags);
    }

    /**
     * Registered at the default priority, so callbacks with a higher priority receive back events
     * first.
     */
    public static void n(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static Serializable p(Intent intent) {
        return intent.getSerializableExtra("data", ScanResultCompact.class);
    }

    /**
     * The key is the SMS-retriever message extra; the value is read back as a String.
     */
    public static Object q(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", String.class);
    }

    public static Object r(Bundle bundle) {
        return bundle.getParcelable("action_dialog", ActionDialog.class);
    }

    public static Object s(Bundle bundle) {
        return bundle.getParcelable("entry_point", EntryPoint.class);
    }

    public static Object t(Bundle bundle) {
        return bundle.getParcelable("api_error", BasicAppError.AppApiError.class);
    }

    public static Object u(Bundle bundle) {
        return bundle.getParcelable("FINTECH_RESULT_VALUE", SofortIdentFinTechResultStatus.class);
    }
}
