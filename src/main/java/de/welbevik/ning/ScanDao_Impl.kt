/*
 * Implements ScanDao's one query with Room's coroutine helpers. getAllScans returns a Flow that
 * runs the SELECT when it is collected and again after writes to the Scan table. Each run reads
 * every row by column name into a Scan. The prepared statement lives only for one run of the
 * block.
 */
package de.welbevik.ning

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class ScanDao_Impl(
  __db: RoomDatabase,
) : ScanDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override fun getAllScans(): Flow<List<Scan>> {
    val _sql: String = "SELECT * FROM Scan ORDER BY startedAt DESC"
    // false runs the read outside a transaction; arrayOf("Scan") names the tables whose changes
    // re-run the block.
    return createFlow(__db, false, arrayOf("Scan")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so their order in the table doesn't matter; a missing column
        // throws.
        val _columnIndexOfScanId: Int = getColumnIndexOrThrow(_stmt, "scanId")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "startedAt")
        val _result: MutableList<Scan> = mutableListOf()
        while (_stmt.step()) {
          val _item: Scan
          val _tmpScanId: Long
          _tmpScanId = _stmt.getLong(_columnIndexOfScanId)
          val _tmpStartedAt: Long
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt)
          _item = Scan(_tmpScanId, _tmpStartedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
