/*
 * Drives the whole app under Robolectric. It inserts two scans a day apart and checks that the
 * history shows the newer one higher. It then opens settings from the drawer and comes back with
 * the back button.
 */
package de.welbevik.ning

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.text.DateFormat
import java.util.Date
import kotlin.concurrent.thread
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NingAppTest {
  @get:Rule val rule = createAndroidComposeRule<MainActivity>()

  @Test
  fun scanHistoryListsScansNewestFirstAndDrawerOpensSettings() {
    val older = 1_700_000_000_000L
    // 86_400_000 ms is one day, so the two formatted texts differ at least in the date.
    val newer = older + 86_400_000L
    val database = rule.activity.database
    // Written after the list is shown: the list follows later writes.
    thread {
      database.runInTransaction {
        for (startedAt in listOf(older, newer)) {
          database.openHelper.writableDatabase.execSQL("INSERT INTO Scan (startedAt) VALUES (?)", arrayOf<Any?>(startedAt))
        }
      }
    }.join()
    val format = DateFormat.getDateTimeInstance()
    val (newerText, olderText) = listOf(newer, older).map { format.format(Date(it)) }
    // The list fills through the Flow, so the test waits up to 5 s for the older row before
    // comparing positions.
    rule.waitUntil(5_000) { rule.onAllNodesWithText(olderText).fetchSemanticsNodes().isNotEmpty() }
    val top = { text: String -> rule.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y }
    // Newest first means the newer row has the smaller y.
    assertTrue(top(newerText) < top(olderText))

    rule.onNodeWithContentDescription("Menu").performClick()
    rule.onNodeWithText("Preferences").performClick()
    rule.onNodeWithText("Hide MAC address details").assertExists()
    // Back from settings returns to the history and shows the menu button in place of the back
    // button again.
    rule.onNodeWithContentDescription("Back").performClick()
    rule.onNodeWithText(newerText).assertExists()
    rule.onNodeWithContentDescription("Menu").assertExists()
  }
}
