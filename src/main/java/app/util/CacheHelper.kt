package app.util

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The offline cache of the store's answers: the json of each successful answer and its eTag, by the
 * request's key (the screen's [BaseActivity.mHashIdentifier], an md5 of the call and its arguments).<br></br>
 * A call sends the kept eTag; the store answers 304 when nothing changed, and the screen shows the kept json.
 * One instance, [BaseActivity.cacheHelper].
 */
class CacheHelper(context: Context) : SQLiteOpenHelper(context, "offlineCache.db", null, 1) {

    private val table = "offlineResponses"

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $table (hashKey TEXT PRIMARY KEY, eTag TEXT, response TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $table")
        onCreate(db)
    }

    /**
     * Keeps [response] (json) and its [eTag] under [hash].
     */
    fun insert(hash: String, eTag: String, response: String) {
        val values = ContentValues()
        values.put("hashKey", hash)
        values.put("eTag", eTag)
        values.put("response", response)
        writableDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * The eTag of the answer kept under [hash], or "" when none is kept.
     */
    fun getETagFromDatabase(hash: String): String = read(hash, "eTag")

    /**
     * The json of the answer kept for the running call of [context] (a [BaseActivity]), or "" when none is kept.
     */
    fun getCachedResponse(context: Context): String = read((context as BaseActivity).mHashIdentifier, "response")

    private fun read(hash: String, column: String): String =
        readableDatabase.query(table, arrayOf(column), "hashKey = ?", arrayOf(hash), null, null, null).use {
            if (it.moveToFirst()) it.getString(0) ?: "" else ""
        }
}
