package app.util

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.JsonParser

/**
 * The app's local database: the customer's recent search queries and the products they viewed lately
 * (kept as the product page's json, by store, customer and product).<br></br>
 * One instance, [com.lorvilia.mobikul.activities.BaseActivity.databaseHelper].
 */
class DatabaseHelper(val context: Context) : SQLiteOpenHelper(context, "mobikul.db", null, 1) {

    /** The table of recently viewed products. */
    val recentlyViewedTable = "recentlyViewed"

    /** The table of recent search queries. */
    val searchHistoryTable = "searchHistory"

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $searchHistoryTable (query TEXT PRIMARY KEY, time INTEGER)")
        db.execSQL(
            "CREATE TABLE $recentlyViewedTable (storeId TEXT, customerId TEXT, productId TEXT, productData TEXT, " +
                    "time INTEGER, PRIMARY KEY (storeId, customerId, productId))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $searchHistoryTable")
        db.execSQL("DROP TABLE IF EXISTS $recentlyViewedTable")
        onCreate(db)
    }

    /**
     * Keeps [query] as the latest search (a query searched again moves to the top).
     */
    fun addSearchQuery(query: String) {
        val values = ContentValues()
        values.put("query", query.trim())
        values.put("time", System.currentTimeMillis())
        writableDatabase.insertWithOnConflict(searchHistoryTable, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * The recent search queries, latest first.
     */
    fun getSearchHistory(): ArrayList<String> {
        val queries = ArrayList<String>()
        readableDatabase.query(searchHistoryTable, arrayOf("query"), null, null, null, null, "time DESC").use {
            while (it.moveToNext()) {
                queries.add(it.getString(0))
            }
        }
        return queries
    }

    fun clearSearchHistory() {
        writableDatabase.delete(searchHistoryTable, null, null)
    }

    /**
     * Keeps [productData] (the product page's json) as the latest product viewed by [customerId] in [storeId].
     */
    fun saveProduct(storeId: String, customerId: String, productId: String, productData: String) {
        val values = ContentValues()
        values.put("storeId", storeId)
        values.put("customerId", customerId)
        values.put("productId", productId)
        values.put("productData", productData)
        values.put("time", System.currentTimeMillis())
        writableDatabase.insertWithOnConflict(recentlyViewedTable, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * The json of the products [customerId] viewed in [storeId], latest first.
     */
    fun getRecentlyViewedProducts(storeId: String, customerId: String): ArrayList<String> {
        val products = ArrayList<String>()
        readableDatabase.query(
            recentlyViewedTable, arrayOf("productData"), "storeId = ? AND customerId = ?",
            arrayOf(storeId, customerId), null, null, "time DESC"
        ).use {
            while (it.moveToNext()) {
                products.add(it.getString(0))
            }
        }
        return products
    }

    /**
     * Marks the kept product [productId] as no longer in the wishlist (it was removed from it).
     */
    fun removeWishListProduct(storeId: String, customerId: String, productId: String) {
        val selection = "storeId = ? AND customerId = ? AND productId = ?"
        val args = arrayOf(storeId, customerId, productId)
        val productData = readableDatabase.query(recentlyViewedTable, arrayOf("productData"), selection, args, null, null, null).use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: return
        val product = JsonParser.parseString(productData).asJsonObject
        product.addProperty("isInWishlist", false)
        product.addProperty("wishlistItemId", "")
        val values = ContentValues()
        values.put("productData", product.toString())
        writableDatabase.update(recentlyViewedTable, values, selection, args)
    }
}
