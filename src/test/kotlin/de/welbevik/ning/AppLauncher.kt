/*
 * Native graphics mode makes Robolectric really draw, so captureToImage returns pixels. The
 * compose rule starts MainActivity before start() runs.
 */
package de.welbevik.ning

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric, its Android host here, and draws its first screen to
 * target/screen.png. Not one of the tests: run it with `mvn -q test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
  @get:Rule val rule = createAndroidComposeRule<MainActivity>()

  @Test
  fun start() {
    val screen = rule.onRoot().captureToImage().asAndroidBitmap()
    // PNG is lossless, so the quality 100 has no effect. The path is relative to the working
    // directory, and its target folder must already exist.
    File("target/screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("MainActivity started; its screen is drawn to target/screen.png")
  }
}
