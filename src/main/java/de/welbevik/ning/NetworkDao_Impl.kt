/*
 * Implements the method-less NetworkDao by keeping the RoomDatabase passed in; its companion
 * reports that no type converters are required.
 */
package de.welbevik.ning

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

public class NetworkDao_Impl(
  __db: RoomDatabase,
) : NetworkDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
