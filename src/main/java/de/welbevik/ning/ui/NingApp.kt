/*
 * Lays out the app as a modal drawer around a Scaffold, whose top bar and NavHost share one
 * NavController. Navigation starts at the scan history, with a settings screen beside it. The
 * current back-stack route picks the selected drawer item and decides whether the top bar shows a
 * menu button that opens the drawer or a back button. Both drawer items go through open, which
 * closes the drawer and navigates.
 */
package de.welbevik.ning.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import de.welbevik.ning.AppDatabase
import de.welbevik.ning.R
import de.welbevik.ning.ui.screen.ScanHistoryScreen
import kotlinx.coroutines.launch

/**
 * The start destination, the popUpTo target and the fallback route all use this one string, so
 * they cannot drift apart.
 */
private const val SCAN_HISTORY = "scanHistory"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NingApp(database: AppDatabase) {
  val navController = rememberNavController()
  val drawerState = rememberDrawerState(DrawerValue.Closed)
  val scope = rememberCoroutineScope()
  // The entry is null until the NavHost has put its start destination on the stack, so the route
  // defaults to the scan history.
  val route = navController.currentBackStackEntryAsState().value?.destination?.route ?: SCAN_HISTORY
  // Read here, so that no lambda below is without captures: the compose compiler would move such
  // a lambda into a generated ComposableSingletons$NingAppKt, whose name the hand-held one holds.
  val title = stringResource(R.string.app_name)

  // Choosing an item closes the drawer; the scan history stays at the bottom of the back stack.
  val open = { target: String ->
    scope.launch { drawerState.close() }
    navController.navigate(target) {
      // Keeps the scan history and pops everything above it, so the stack never grows past history
      // plus the target: choosing settings twice still leaves two entries.
      popUpTo(SCAN_HISTORY)
      // At most one copy of the target sits on top of the stack: choosing the scan history while
      // on it adds no second copy.
      launchSingleTop = true
    }
  }

  MaterialTheme {
    ModalNavigationDrawer(
      drawerState = drawerState,
      drawerContent = {
        ModalDrawerSheet {
          NavigationDrawerItem(
            label = ComposableSingletons.NingAppKt.scanHistoryTitle,
            icon = ComposableSingletons.NingAppKt.networkCheckIcon,
            selected = route == SCAN_HISTORY,
            onClick = { open(SCAN_HISTORY) }
          )
          NavigationDrawerItem(
            label = ComposableSingletons.NingAppKt.preferencesSubmenuTitle,
            icon = ComposableSingletons.NingAppKt.settingsIcon,
            selected = route == "settings",
            onClick = { open("settings") }
          )
        }
      }
    ) {
      Scaffold(
        topBar = {
          TopAppBar(
            title = { Text(title) },
            navigationIcon = {
              if (route == SCAN_HISTORY) {
                // drawerState.open() suspends while the drawer animates, so it runs in the
                // remembered scope rather than in the click handler itself.
                IconButton(onClick = { scope.launch { drawerState.open() } }, content = ComposableSingletons.NingAppKt.menuIcon)
              } else {
                // Up pops back to the scan history, which popUpTo keeps below every other screen.
                IconButton(onClick = { navController.navigateUp() }, content = ComposableSingletons.NingAppKt.backIcon)
              }
            }
          )
        }
      ) { padding ->
        NavHost(navController, startDestination = SCAN_HISTORY, modifier = Modifier.padding(padding)) {
          composable(SCAN_HISTORY) { ScanHistoryScreen(database.scanDao()) }
          composable("settings", content = ComposableSingletons.NingAppKt.settingsScreenContent)
        }
      }
    }
  }
}
