/*
 * Shows the whole app as the NingApp composable and hands it a Room database on the file "ning",
 * built lazily on first read, once per activity instance.
 */
package de.welbevik.ning

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.room.Room
import de.welbevik.ning.ui.NingApp

class MainActivity : ComponentActivity() {
  val database: AppDatabase by lazy {
    Room.databaseBuilder(applicationContext, AppDatabase::class.java, "ning").build()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent { NingApp(database) }
  }
}
