/*
 * Holds a Uri and a descendants flag with value equality, so two triggers match exactly when both
 * fields are equal.
 */
package app.ui.compose

import android.net.Uri

class UriTrigger(val uri: Uri, val triggersDescendants: Boolean) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass keeps instances of different subclasses from ever being equal.
    if (javaClass != other?.javaClass) return false

    other as UriTrigger

    if (uri != other.uri) return false
    if (triggersDescendants != other.triggersDescendants) return false

    return true
  }

  override fun hashCode(): Int {
    var result = uri.hashCode()
    result = 31 * result + triggersDescendants.hashCode()
    return result
  }
}
