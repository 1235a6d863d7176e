/*
 * Room DAO whose one query streams all scans, newest start first.
 */
package de.welbevik.ning

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ScanDao {
  @Query("SELECT * FROM Scan ORDER BY startedAt DESC")
  fun getAllScans(): Flow<List<Scan>>
}
