/*
 * Defines the view and presenter sides of the bookmarks screen. The presenter receives lifecycle
 * calls and user actions, and the view receives the section, its items, the empty state and
 * edit-mode changes.
 */
package com.brinono.icat.cataloguetab

import com.brinono.icat.bookmarks.Bookmark

interface ICatBookmarksContract {

  interface View {
    fun showNoItemsAvailable()

    fun enterEditMode()

    fun exitEditMode()

    fun showItems(items: List<Bookmark>)

    fun setDisplayedSection(section: BookmarkDisplaySection)
  }

  interface Presenter {
    fun subscribe()

    fun unsubscribe()

    fun onClickDeleteBookmarkItem(item: Bookmark)

    fun onClickEdit(section: BookmarkDisplaySection)

    fun onSelectDisplayedSection(section: BookmarkDisplaySection)

    fun resetDisplayedSection()
  }
}
