/*
 * A Room DAO interface that declares no methods, handed out by AppDatabase.portDao().
 */
package de.welbevik.ning

import androidx.room.Dao

@Dao
interface PortDao
