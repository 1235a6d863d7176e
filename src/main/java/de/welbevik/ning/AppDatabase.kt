/*
 * Declares the Room database, whose four abstract accessors hand out the DAOs for networks,
 * devices, ports and scans.
 */
package de.welbevik.ning

import androidx.room.RoomDatabase

/** Room's implementation is the hand-held AppDatabase_Impl, found by its name. */
abstract class AppDatabase : RoomDatabase() {
  abstract fun networkDao(): NetworkDao

  abstract fun deviceDao(): DeviceDao

  abstract fun portDao(): PortDao

  abstract fun scanDao(): ScanDao
}
