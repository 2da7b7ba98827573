// Stand-in for the host's media store (Robolectric has no media provider behind android.provider.MediaStore): the
// device's downloads (MediaStore.Downloads) as a content provider of the media store's authority, registered by the
// tests' application (src/test/java/de/talrato/c24/AppStart.kt) as a device has it before the app starts.
package host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException

/**
 * Keeps what the app inserts into a volume's downloads (`content://media/<volume>/downloads`) in a table of the
 * downloads' columns, each row with its file under the device's external storage (its relative path and display
 * name), and answers the app's queries (the app's own selection and arguments), updates, deletes and file opens on
 * the collection or on an item's uri. Any other uri of the media store is unknown to it.
 */
class MediaStoreStandIn : ContentProvider() {
    private lateinit var database: SQLiteDatabase

    override fun onCreate(): Boolean {
        database = SQLiteDatabase.create(null)
        database.execSQL("CREATE TABLE downloads (${MediaStore.Downloads._ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "${MediaStore.Downloads.DISPLAY_NAME} TEXT, ${MediaStore.Downloads.DESCRIPTION} TEXT, ${MediaStore.Downloads.MIME_TYPE} TEXT, " +
            "${MediaStore.Downloads.DOWNLOAD_URI} TEXT, ${MediaStore.Downloads.RELATIVE_PATH} TEXT, ${MediaStore.Downloads.IS_PENDING} INTEGER DEFAULT 0, " +
            "${MediaStore.Downloads.DATA} TEXT)")
        return true
    }

    /** The row's id of an item's uri, null for the collection; an uri outside the downloads is refused. */
    private fun item(uri: Uri): String? {
        val segments = uri.pathSegments
        require(segments.size in 2..3 && segments[1] == "downloads") { "Unknown URI: $uri" }
        return segments.getOrNull(2)
    }

    private fun where(uri: Uri, selection: String?, args: Array<out String>?): Pair<String?, Array<out String>?> {
        val id = item(uri) ?: return selection to args
        return listOfNotNull(selection?.let { "($it)" }, "${MediaStore.Downloads._ID} = ?").joinToString(" AND ") to (args.orEmpty().toList() + id).toTypedArray()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        require(item(uri) == null) { "Unsupported URI: $uri" }
        val row = ContentValues(values ?: ContentValues())
        if (row.getAsString(MediaStore.Downloads.RELATIVE_PATH) == null) row.put(MediaStore.Downloads.RELATIVE_PATH, "${Environment.DIRECTORY_DOWNLOADS}/")
        val file = File(Environment.getExternalStorageDirectory(), row.getAsString(MediaStore.Downloads.RELATIVE_PATH) + row.getAsString(MediaStore.Downloads.DISPLAY_NAME))
        row.put(MediaStore.Downloads.DATA, file.path)
        return ContentUris.withAppendedId(uri, database.insertOrThrow("downloads", null, row))
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val (where, args) = where(uri, selection, selectionArgs)
        return database.query("downloads", projection, where, args, null, null, sortOrder)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val (where, args) = where(uri, selection, selectionArgs)
        return database.update("downloads", values, where, args)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val (where, args) = where(uri, selection, selectionArgs)
        return database.delete("downloads", where, args)
    }

    override fun getType(uri: Uri): String? =
        query(uri, arrayOf(MediaStore.Downloads.MIME_TYPE), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

    /** The item's file, opened in the mode asked for; its folders are made for a write. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = item(uri)?.let { query(uri, arrayOf(MediaStore.Downloads.DATA), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null } }
            ?: throw FileNotFoundException("No item at $uri")
        val file = File(path)
        if (mode.contains('w')) file.parentFile?.mkdirs()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }
}
