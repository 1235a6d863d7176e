/*
 * Shows one settings row whose switch toggles the hide-MAC-details preference. It reads the stored
 * value once and writes each change straight back.
 */
package de.welbevik.ning.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.welbevik.ning.R
import de.welbevik.ning.util.AppPreferences

@Composable
fun SettingsScreen() {
  val context = LocalContext.current
  // remember keeps one AppPreferences per composition, so recomposition does not build a new one
  // each time.
  val preferences = remember { AppPreferences(context) }
  // The stored value is read only on first composition, so changes made elsewhere while this
  // screen stays composed are not picked up.
  val hideMacDetails = remember { mutableStateOf(preferences.hideMacDetails) }

  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(16.dp)
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = stringResource(id = R.string.hideMacAddressDetails),
        style = MaterialTheme.typography.bodyLarge
      )
      Switch(
        checked = hideMacDetails.value,
        onCheckedChange = {
          hideMacDetails.value = it
          preferences.hideMacDetails = it
        }
      )
    }
  }
}
