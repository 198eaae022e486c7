/*
 * Pairs each text style choice with a string resource for its title and a font resource for its
 * typeface.
 */
package com.talritra.model

import androidx.annotation.Keep
import app.res.FontResources
import app.res.StringResources

@Keep
enum class EditTextStyles(val title: Int, val font: Int) {
  /**
   * Declaration order sets each constant's ordinal and the order that values() returns.
   */
  POPPINS_REGULAR(StringResources.poppins_regular, FontResources.poppins_regular),
  PLAYFAIR_REGULAR(StringResources.playfair_regular, FontResources.playfair_display_regular),

  POPPINS_MEDIUM(StringResources.poppins_medium, FontResources.poppins_medium),
  PLAYFAIR_BLACK(StringResources.playfair_black, FontResources.playfair_display_black),

  POPPINS_BOLD(StringResources.poppins_bold, FontResources.poppins_bold),
  PLAYFAIR_BOLD(StringResources.playfair_bold, FontResources.playfair_display_bold);
}
