/*
 * Collects the scans Flow into Compose state and lists each scan's start time, formatted in the
 * default locale's date-time style, in a lazy column.
 */
package de.welbevik.ning.ui.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.welbevik.ning.ScanDao
import java.text.DateFormat
import java.util.Date

/** The stored scans, newest first. The list follows later writes to the Scan table. */
@Composable
fun ScanHistoryScreen(scanDao: ScanDao) {
  // remember(scanDao) keeps one Flow per DAO across recompositions; the list is empty until the
  // first query result arrives.
  val scans by remember(scanDao) { scanDao.getAllScans() }.collectAsState(initial = emptyList())
  val format = remember { DateFormat.getDateTimeInstance() }

  LazyColumn(modifier = Modifier.fillMaxSize()) {
    // Keying by scanId lets rows keep their identity when newer scans are inserted above them.
    items(scans, key = { it.scanId }) { scan ->
      Text(format.format(Date(scan.startedAt)), modifier = Modifier.padding(16.dp))
    }
  }
}
