/*
 * Checks that the settings switch writes hideMacDetails through to AppPreferences and that its
 * state is shown again after the activity is recreated.
 */
package de.welbevik.ning

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.welbevik.ning.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
  @get:Rule val rule = createAndroidComposeRule<MainActivity>()

  private fun openSettings() {
    rule.onNodeWithContentDescription("Menu").performClick()
    rule.onNodeWithText("Preferences").performClick()
  }

  @Test
  fun hideMacDetailsIsStoredAndSurvivesRecreation() {
    openSettings()
    val switch = rule.onNode(isToggleable())
    switch.assertIsOff()
    switch.performClick().assertIsOn()
    // A fresh AppPreferences reads the same file, so it sees the value the screen stored.
    assertEquals(true, AppPreferences(rule.activity).hideMacDetails)

    // Recreation restores the back stack, so settings shows again without reopening the drawer.
    rule.activityRule.scenario.recreate()
    rule.onNodeWithText("Hide MAC address details").assertExists()
    // Expects the switch to be on after recreation, then turns it off and checks that the stored
    // flag follows.
    rule.onNode(isToggleable()).assertIsOn().performClick().assertIsOff()
    assertEquals(false, AppPreferences(rule.activity).hideMacDetails)
  }
}
