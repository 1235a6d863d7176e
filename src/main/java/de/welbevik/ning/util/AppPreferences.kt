/*
 * Keeps the hideMacDetails flag, false by default, in a private SharedPreferences file named after
 * the package; apply() updates memory at once and the file later.
 */
package de.welbevik.ning.util

import android.content.Context

/** The app's settings, kept in its default SharedPreferences. */
class AppPreferences(context: Context) {
  private val preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

  var hideMacDetails: Boolean
    get() = preferences.getBoolean("hideMacDetails", false)
    set(value) = preferences.edit().putBoolean("hideMacDetails", value).apply()
}
