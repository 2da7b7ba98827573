/*
 * Reads the public data of an Emirates ID card over NFC through a toolkit reached only by
 * reflection. Each instance owns one worker HandlerThread. initAsync posts the toolkit's
 * construction to that thread, and readTag posts the card read there. Results and errors are
 * posted back to the main looper for the callback. Static flags stop a second initialisation or
 * read from being posted while one is marked in progress, and readTag starts nothing until the
 * toolkit exists. The callback is cast to IDnowEmiratesNfcActivity wherever it is used, so it must
 * be that activity.
 */
package de.valvidex.core.util;

import android.content.Context;
import android.nfc.Tag;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Base64;

import de.valvidex.core.dto.SessionData;
import de.valvidex.core.ui.emirates.IDnowEmiratesNfcActivity;
import de.valvidex.core.ui.emirates.NfcDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Modular NFC reader for Emirates ID toolkit.
 * Uses reflection for all toolkit classes - no compile-time dependency.
 * If the library is missing, isAvailable() returns false and reading is disabled.
 */
public class EmiratesNfcReader {

    /**
     * Created lazily by getInstance. The constructor is also public, and each instance starts its
     * own worker thread.
     */
    public static EmiratesNfcReader instance;
    /**
     * Set by initAsync before posting and cleared by initToolkit whether construction succeeds or
     * fails, so a failed init can be posted again.
     */
    public static final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Set by readTag before posting and cleared by readTagInternal after the read or on an
     * exception. While it is set, later tags are ignored.
     */
    public static final AtomicBoolean reading = new AtomicBoolean(false);
    public static final AtomicBoolean processing = new AtomicBoolean(false);
    /**
     * Both are held as plain Objects because every call on them goes through reflection.
     * cardReader outlives a read so that the next read can disconnect it first.
     */
    public Object toolkit = null;
    public Object cardReader = null;
    /**
     * Filled with the toolkit's XML only after a read whose status is SUCCESS. Until then the
     * earlier value stays.
     */
    public String publicDataXml = null;
    /**
     * isAvailable needs enabled to be true and at least one entry. Nothing else in this class
     * reads the entries.
     */
    public boolean enabled = false;
    public List<String> entries = new ArrayList<>();
    /**
     * Posts to this looper run one after another, which keeps the blocking card input and output
     * off the main thread and in order.
     */
    public HandlerThread workerThread;
    public Handler workerHandler;
    /**
     * Used only for the random value sent with each readPublicData call.
     */
    public final SecureRandom random;

    public EmiratesNfcReader() {
        (workerThread = new HandlerThread("ToolkitThread")).start();
        workerHandler = new Handler(workerThread.getLooper());
        random = new SecureRandom();
    }

    /**
     * These static helpers give the posted lambdas an entry point into the private instance
     * methods.
     */
    public static void readTagOnWorker(EmiratesNfcReader reader, Tag tag, NfcCallback callback) {
        reader.readTagInternal(tag, callback);
    }

    public static void deliverResult(EmiratesNfcReader reader, NfcCallback callback, Object result) {
        reader.handleReadResult(callback, result);
    }

    public static void initToolkitOnWorker(EmiratesNfcReader reader, Context context) {
        reader.initToolkit(context);
    }

    /**
     * Calls the toolkit's (boolean, String, Object) constructor with true, the config text and the
     * context. Any failure, including the class being absent from the classpath, leaves toolkit
     * null and only clears the flag.
     */
    private void initToolkit(Context context) {
        try {
            Constructor<?> constructor = Class.forName("ae.emiratesid.idcard.toolkit.Toolkit")
                    .getConstructor(boolean.class, String.class, Object.class);
            String config = buildToolkitConfig(context);
            toolkit = constructor.newInstance(Boolean.TRUE, config, context);
            initializing.set(false);
        } catch (Exception e) {
            initializing.set(false);
            e.getMessage();
        }
    }

    /**
     * synchronized makes sure concurrent first calls create a single instance.
     */
    public static synchronized EmiratesNfcReader getInstance() {
        if (instance == null) {
            instance = new EmiratesNfcReader();
        }
        return instance;
    }

    public boolean isAvailable() {
        // The configuration is checked first, so the class lookup happens only when the feature is
        // switched on. A failed lookup gives false.
        if (enabled && !entries.isEmpty()) {
            try {
                Class.forName("ae.emiratesid.idcard.toolkit.Toolkit");
                return true;
            } catch (Exception e) {
                // toolkit library not on the classpath
            }
        }
        return false;
    }

    public void initAsync(Context applicationContext) {
        if (!isAvailable()) {
            return;
        }
        // Does nothing once the toolkit exists, and the flag stops a second post while
        // construction is pending.
        if (toolkit == null) {
            AtomicBoolean initFlag = initializing;
            if (!initFlag.get()) {
                initFlag.set(true);
                workerHandler.post(() -> initToolkitOnWorker(this, applicationContext));
            }
        }
    }

    public void readTag(Tag tag, NfcCallback callback) {
        // An unavailable library is reported at once on the calling thread with a fixed English
        // message.
        if (!isAvailable()) {
            ((IDnowEmiratesNfcActivity) callback).showErrorMessage("NFC library is missing");
            return;
        }
        AtomicBoolean readingFlag = reading;
        // A tag that arrives before initialisation finishes, or during another read, is dropped
        // rather than queued.
        if (!readingFlag.get() && toolkit != null) {
            readingFlag.set(true);
            // The dialog is hidden on the main thread while the read itself runs on the worker.
            runOnMain(() -> dismissDialog(callback));
            workerHandler.post(() -> readTagOnWorker(this, tag, callback));
        }
    }

    public static void dismissDialog(NfcCallback callback) {
        if (callback != null) {
            NfcDialogFragment dialog = ((IDnowEmiratesNfcActivity) callback).getNfcDialog();
            // Only a dialog that exists and is visible is hidden, so repeated calls do no harm.
            if (dialog != null && dialog.isVisible()) {
                dialog.hideDialog();
            }
        }
    }

    /**
     * Runs on the worker thread. It disconnects any connected reader left from a previous read and
     * points the toolkit at the new tag. It then builds a reader named after the first listed one,
     * connects, sets the three authentication values from SessionData and reads the public data
     * with all five flags true. The result goes to handleReadResult on the main thread, and any
     * exception goes to showError instead. The reading flag is cleared on both paths.
     */
    private void readTagInternal(Tag tag, NfcCallback callback) {
        try {
            Object previousReader = this.cardReader;
            if (previousReader != null) {
                Method isConnected = previousReader.getClass().getMethod("isConnected");
                Method disconnect = this.cardReader.getClass().getMethod("disconnect");
                Boolean connected = (Boolean) isConnected.invoke(this.cardReader);
                if (connected != null && connected) {
                    disconnect.invoke(this.cardReader);
                }
            }
            toolkit.getClass().getMethod("setNfcMode", Object.class).invoke(toolkit, tag);
            Object[] readers = (Object[]) toolkit.getClass().getMethod("listReaders").invoke(toolkit);
            // When no readers are listed, any earlier cardReader is reused. With none at all, the
            // read is skipped and the callback receives neither a result nor an error.
            if (readers != null && readers.length > 0) {
                Class<?> readerClass = Class.forName("ae.emiratesid.idcard.toolkit.CardReader");
                Method getName = readerClass.getMethod("getName");
                this.cardReader = readerClass.getConstructor(String.class).newInstance(getName.invoke(readers[0]));
            }
            Object reader = this.cardReader;
            if (reader != null) {
                reader.getClass().getMethod("connect").invoke(this.cardReader);
                this.cardReader.getClass().getMethod("setNfcAuthenticationParameters", String.class, String.class, String.class)
                        .invoke(this.cardReader, SessionData.getInstance().nfcAuthFirst,
                                SessionData.getInstance().nfcAuthSecond, SessionData.getInstance().nfcAuthThird);
                Method readPublicData = this.cardReader.getClass().getMethod("readPublicData",
                        String.class, boolean.class, boolean.class, boolean.class, boolean.class, boolean.class);
                Object target = this.cardReader;
                // random request id for the read
                byte[] nonce = new byte[40];
                // The 40 random bytes are Base64-encoded without line breaks into a 56-character
                // string, which becomes the first argument to readPublicData.
                random.nextBytes(nonce);
                String encodedNonce = Base64.encodeToString(nonce, Base64.NO_WRAP);
                Object result = readPublicData.invoke(target, encodedNonce,
                        Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);
                runOnMain(() -> deliverResult(this, callback, result));
            }
            // The flag is cleared before the disconnect. A new read can therefore be posted during
            // closing, but the worker runs it only after this method returns.
            reading.set(false);
            Object readerToClose = this.cardReader;
            if (readerToClose != null) {
                readerToClose.getClass().getMethod("disconnect").invoke(this.cardReader);
            }
        } catch (Exception e) {
            // The original exception is passed on so that showError can unwrap an
            // InvocationTargetException to reach the toolkit's error code.
            runOnMain(() -> showError(callback, e));
            reading.set(false);
        }
    }

    public final String buildToolkitConfig(Context context) {
        String directory = getConfigDirectory(context);
        String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
        // Produces key = value lines. The config and log directories are both set to the cache
        // path, offline public-data reading is switched on, and plugin_directory_path is set to
        // the app's native library directory.
        return new StringBuilder().append("config_directory = ").append(directory).append("\nlog_directory = ").append(directory).append("\nread_publicdata_offline = true\nplugin_directory_path = ").append(nativeLibraryDir).toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void handleReadResult(NfcCallback callback, Object result) {
        if (callback != null) {
            try {
                // SUCCESS is looked up on the toolkit's ResponseStatus enum and compared by
                // identity, which works because each enum constant is a single object.
                Enum success = Enum.valueOf((Class) Class.forName("ae.emiratesid.idcard.toolkit.datamodel.ResponseStatus"), "SUCCESS");
                // A null result, a status other than SUCCESS, or any reflection failure all give
                // the same translated generic message.
                if (result != null) {
                    if (result.getClass().getMethod("getResponseStatus").invoke(result) == success) {
                        // The XML is stored before onPublicDataRead is called, so the callback can
                        // already read publicDataXml.
                        publicDataXml = (String) result.getClass().getMethod("toXmlString").invoke(result);
                        ((IDnowEmiratesNfcActivity) callback).onPublicDataRead();
                    } else {
                        String message = Translations.get("idnow.platform.nfc.uae.errorPopup.message.generic",
                                "Error reading tag. Please try again.");
                        ((IDnowEmiratesNfcActivity) callback).showErrorMessage(message);
                    }
                } else {
                    String message = Translations.get("idnow.platform.nfc.uae.errorPopup.message.generic",
                            "Error reading tag. Please try again.");
                    ((IDnowEmiratesNfcActivity) callback).showErrorMessage(message);
                }
            } catch (Exception e) {
                String message = Translations.get("idnow.platform.nfc.uae.errorPopup.message.generic",
                        "Error reading tag. Please try again.");
                ((IDnowEmiratesNfcActivity) callback).showErrorMessage(message);
            }
        }
    }

    public static void showError(NfcCallback callback, Exception e) {
        // Starts from a fixed English message and refines it only when the cause is exactly
        // ToolkitException, not a subclass of it.
        String message = "Error reading tag. Please try again.";
        if (callback != null) {
            try {
                if (e instanceof InvocationTargetException) {
                    Throwable targetException = ((InvocationTargetException) e).getTargetException();
                    Class<?> exceptionClass = Class.forName("ae.emiratesid.idcard.toolkit.ToolkitException");
                    if (targetException.getClass() == exceptionClass) {
                        Long code = (Long) exceptionClass.getMethod("getCode").invoke(targetException);
                        // The key ends with the numeric code. For example, a code of 5 looks up
                        // idnow.platform.nfc.uae.errorPopup.message.5.
                        String translated = Translations.get("idnow.platform.nfc.uae.errorPopup.message." + code);
                        // A null or empty translation, or one equal to the code's text, falls back
                        // to the exception message followed by the code.
                        message = translated != null && !translated.isEmpty() && !translated.equals(code.toString()) ? translated
                                : "Error reading tag.\n" + targetException.getMessage() + "\nCODE = " + code;
                    }
                }
            } catch (Exception ignored) {
                // keep the generic message
            }
            ((IDnowEmiratesNfcActivity) callback).showErrorMessage(message);
        }
    }

    public final void runOnMain(Runnable runnable) {
        // Each call posts through a new Handler bound to the main looper, so the runnable runs on
        // the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public final String getConfigDirectory(Context context) {
        // The path ends with a slash and serves as both the config and log directory.
        // getExternalCacheDir returns null when external storage is unavailable.
        return context.getExternalCacheDir().getAbsolutePath() + "/EIDAToolkit/";
    }

    /**
     * The config directory must already exist, because FileOutputStream does not create parent
     * folders. Any Exception returns false, while an Error is rethrown after the streams are
     * closed.
     */
    public boolean copyToConfigDirectory(Context context, InputStream input, String fileName) {
        try {
            File file = new File(getConfigDirectory(context), fileName);
            OutputStream output = null;
            try {
                byte[] buffer = new byte[4096];
                output = new FileOutputStream(file);
                while (true) {
                    int read = input.read(buffer);
                    // read returns -1 only at the end of the stream. A return of 0 writes nothing
                    // and the loop continues.
                    if (read == -1) {
                        output.flush();
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            } catch (Exception e) {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
                return false;
            } catch (Throwable t) {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
                throw t;
            }
            input.close();
            output.close();
            return true;
        } catch (Exception e) {
            // copying failed
        }
        return false;
    }

    /**
     * Callback interface for activity communication
     */
    public interface NfcCallback {
    }

}
