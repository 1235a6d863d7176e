package de.welbevik.ning

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One network scan. startedAt is in epoch milliseconds. */
@Entity
data class Scan(
  @PrimaryKey(autoGenerate = true) val scanId: Long = 0,
  val startedAt: Long
)
