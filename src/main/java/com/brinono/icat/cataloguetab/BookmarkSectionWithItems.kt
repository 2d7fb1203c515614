package com.brinono.icat.cataloguetab

import com.brinono.icat.bookmarks.Bookmark

/**
 * Data class that represents the group and its grouped items.
 */
internal data class BookmarkSectionWithItems(
  val section: BookmarkDisplaySection,
  val items: List<Bookmark>,
  val areAnyItemsAvailable: Boolean
)
