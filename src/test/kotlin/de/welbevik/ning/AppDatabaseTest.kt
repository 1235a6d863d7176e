/*
 * Robolectric tests that run the real Room database on a file named test.db. The first test checks
 * the created tables and the DeviceWithName view, then clears the database and reopens it. The
 * second test removes Room's identity table. It then checks that schema validation accepts the
 * created schema and rejects an extra column.
 */
package de.welbevik.ning

import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
  private val context = RuntimeEnvironment.getApplication()

  /**
   * Both open() calls in a test reach the same test.db file, which the reopen and validation steps
   * rely on.
   */
  private fun open() = Room.databaseBuilder(context, AppDatabase::class.java, "test.db").build()

  @Test
  fun createsSchemaJoinsVendorsClearsAndReopens() {
    var db = open()
    val sql = db.openHelper.writableDatabase
    val names = sql.query("SELECT name FROM sqlite_master WHERE type IN ('table', 'view') ORDER BY name").use { c ->
      generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }
    assertTrue(names.containsAll(listOf("Device", "DeviceWithName", "MacVendor", "Network", "Port", "Scan")))

    val insertDevice = "INSERT INTO Device (networkId, ip, hwAddress, isScanningDevice) VALUES (?, ?, ?, ?)"
    sql.execSQL(insertDevice, arrayOf<Any?>(1, 10, "aa:bb:cc:dd:ee:ff", 0))
    sql.execSQL(insertDevice, arrayOf<Any?>(1, 11, "11:22:33:44:55:66", 0))
    sql.execSQL("INSERT INTO MacVendor (name, mac) VALUES (?, ?)", arrayOf<Any?>("Acme", "aa:bb:cc"))
    // With vendor mac "aa:bb:cc", the device at ip 10 ("aa:bb:cc:dd:ee:ff") gets "Acme" and the
    // one at ip 11 gets null; ORDER BY ip fixes the row order.
    sql.query("SELECT vendorName FROM DeviceWithName ORDER BY ip").use { c ->
      c.moveToFirst()
      assertEquals("Acme", c.getString(0))
      c.moveToNext()
      assertNull(c.getString(0))
    }

    // Room refuses to clear on the main thread, as it would in the app.
    thread { db.clearAllTables() }.join()
    for (table in listOf("Network", "Device", "Port", "MacVendor", "Scan")) {
      sql.query("SELECT count(*) FROM $table").use { c ->
        c.moveToFirst()
        assertEquals(table, 0, c.getInt(0))
      }
    }
    db.close()

    db = open()
    // A second instance opens the same file; querying the view shows it survived the clear.
    db.openHelper.writableDatabase.query("SELECT count(*) FROM DeviceWithName").close()
    db.close()
  }

  @Test
  fun validatesAFileWithoutIdentityRowAgainstTheSchema() {
    val dropIdentity = { db: AppDatabase, change: String? ->
      db.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table")
      change?.let { db.openHelper.writableDatabase.execSQL(it) }
      db.close()
    }
    // Room then checks the file with onValidateSchema: the schema createAllTables made passes.
    dropIdentity(open(), null)
    // The passing open wrote the identity row again, so it is dropped once more before the extra
    // column goes in.
    dropIdentity(open(), "ALTER TABLE Scan ADD COLUMN note TEXT")
    // Opening the writable database runs the check, and the added Scan.note column makes it throw.
    val error = assertThrows(IllegalStateException::class.java) { open().openHelper.writableDatabase }
    assertTrue(error.message!!.contains("Scan(de.welbevik.ning.Scan)"))
  }
}
