/*
 * Keeps ready-made composable lambdas for titles, icons and one navigation destination as
 * properties of nested objects. Each lambda is built once, when its object is first used, and the
 * same instance is handed to every caller. Icons come either from drawable resources through
 * painterResource or from the Material icon set. Titles come from a literal or from a string
 * resource.
 */
package de.welbevik.ning.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import de.welbevik.ning.R
import de.welbevik.ning.ui.screen.SettingsScreen

object ComposableSingletons {
  object NingAppKt {
    /**
     * This title is a literal rather than a string resource, so it is not localized.
     */
    val scanHistoryTitle: @Composable () -> Unit = { Text("Scan History") }

    val networkCheckIcon: @Composable () -> Unit = {
      Icon(
        painter = painterResource(id = R.drawable.ic_network_check_black_48dp),
        contentDescription = null, // Required argument
        modifier = Modifier.size(24.dp)
      )
    }

    val preferencesSubmenuTitle: @Composable () -> Unit = { Text(stringResource(R.string.preferences_submenu)) }

    val settingsIcon: @Composable () -> Unit = {
      Icon(
        painter = painterResource(id = R.drawable.ic_settings_white_24dp),
        contentDescription = null
      )
    }

    val ethernetSettingsIcon: @Composable () -> Unit = {
      Icon(
        painter = painterResource(id = R.drawable.ic_settings_ethernet_white_24dp),
        contentDescription = null
      )
    }

    val menuIcon: @Composable () -> Unit = {
      Icon(Icons.Default.Menu, contentDescription = "Menu")
    }

    val backIcon: @Composable () -> Unit = {
      Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }

    /**
     * Has the receiver and parameter shape of a navigation destination's content; it ignores the
     * back stack entry and shows SettingsScreen.
     */
    val settingsScreenContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { SettingsScreen() }
  }
}
