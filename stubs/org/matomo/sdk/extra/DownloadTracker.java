// Stand-in for the Matomo SDK: what identifies the installed app in a download event.
package org.matomo.sdk.extra;

import android.content.Context;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class DownloadTracker {
    /**
     * Unlike the SDK's DownloadTracker, which is built for a Tracker and tracks the download
     * itself, this stub has no instances and only holds Extra.
     */
    private DownloadTracker() {
    }

    public abstract static class Extra {
        /** Null when nothing identifies the install. */
        public abstract String buildExtraIdentifier();

        /** The MD5 of the installed APK file, in hex. */
        public static class ApkChecksum extends Extra {
            private final Context context;

            public ApkChecksum(Context context) {
                this.context = context;
            }

            @Override
            public String buildExtraIdentifier() {
                String apk = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
                if (apk == null) {
                    return null;
                }
                try (InputStream in = new FileInputStream(apk)) {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        digest.update(buffer, 0, read);
                    }
                    StringBuilder hex = new StringBuilder();
                    for (byte b : digest.digest()) {
                        hex.append(String.format("%02x", b));
                    }
                    return hex.toString();
                } catch (Exception e) {
                    return null;
                }
            }
        }
    }
}
