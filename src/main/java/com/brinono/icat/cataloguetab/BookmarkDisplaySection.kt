package com.brinono.icat.cataloguetab

/**
 * An enum class that represents the sections in which bookmarks are displayed.
 */
enum class BookmarkDisplaySection {
  /**
   * Recent is declared first, so its ordinal comes before Bookmarks.
   */
  Recent,
  Bookmarks
}
