/*
 * Converts an Android Configuration orientation int into a two-value enum.
 */
package com.eltatia.eltatia.model

import android.content.res.Configuration

enum class Orientation {
  PORTRAIT, LANDSCAPE;

  companion object {
    fun getOrientation(value: Int): Orientation {
      return when (value) {
        Configuration.ORIENTATION_PORTRAIT -> {
          PORTRAIT
        }
        else -> {
          LANDSCAPE
        }
      }
    }
  }
}
