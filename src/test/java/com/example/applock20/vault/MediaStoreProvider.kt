/*
 * Queries, updates and deletes all build their WHERE clause through where(), which limits them to
 * the kind named in the URI and, when the URI ends in an id, to that one row. Inserts tag the row
 * with that same kind and return the collection URI with the new row id appended, so the app can
 * address the row again. The table lives in a database created in onCreate and closed in shutdown,
 * which VaultTest calls after every test.
 */
package com.example.applock20.vault

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import java.io.File

/**
 * The device's MediaStore for the tests (authority "media"): one SQLite table of image and video
 * rows under content://media/external/images/media and .../video/media, with the columns the
 * app reads and writes; deleting a row deletes its file. Robolectric's FakeMediaProvider refuses
 * a given _data, which the vault's restore writes.
 */
class MediaStoreProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so every provider instance starts with no rows.
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, _display_name TEXT, relative_path TEXT, " +
                "_data TEXT, bucket_display_name TEXT, title TEXT, mime_type TEXT, date_added INTEGER, duration INTEGER, is_pending INTEGER)"
        )
        return true
    }

    /** The rows of [uri]'s kind (images or video), or the one row its id names, within [selection]. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String, Array<String>> {
        val clauses = mutableListOf("kind = ?")
        val values = mutableListOf(uri.pathSegments[1])
        // An item URI such as .../images/media/5 has a fourth segment, so the clause becomes "kind
        // = ? AND _id = ?" with the values images and 5.
        if (uri.pathSegments.size > 3) {
            clauses += "_id = ?"
            values += uri.lastPathSegment!!
        }
        // The caller's selection is parenthesised so an OR inside it cannot widen the kind and id
        // limits. Its args come last because its placeholders follow those of kind and _id.
        if (selection != null) clauses += "($selection)"
        return clauses.joinToString(" AND ") to (values + args.orEmpty()).toTypedArray()
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val (clause, values) = where(uri, selection, args)
        return db.query("files", projection, clause, values, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Copies the caller's values so that adding kind does not change the object the caller
        // passed in.
        val row = ContentValues(values).apply { put("kind", uri.pathSegments[1]) }
        return ContentUris.withAppendedId(uri, db.insert("files", null, row))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val (clause, whereArgs) = where(uri, selection, args)
        return db.update("files", values, clause, whereArgs)
    }

    /** Deletes the rows and, as MediaStore does, their files. */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (clause, whereArgs) = where(uri, selection, args)
        // The paths are read before the rows are deleted, because afterwards they are gone. Rows
        // whose _data is null delete no file.
        db.query("files", arrayOf("_data"), clause, whereArgs, null, null, null).use { rows ->
            while (rows.moveToNext()) rows.getString(0)?.let { File(it).delete() }
        }
        return db.delete("files", clause, whereArgs)
    }

    override fun getType(uri: Uri): String? = null

    override fun shutdown() = db.close()
}
