/*
 * Pairs the chosen section with the flag that blocks falling back to the other section.
 */
package com.brinono.icat.cataloguetab

data class DisplayedSectionData(
  val section: BookmarkDisplaySection,
  val force: Boolean
)
