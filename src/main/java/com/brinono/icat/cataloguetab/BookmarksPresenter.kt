/*
 * Drives the bookmarks screen by combining the stored section choice and a force flag with the
 * recent and favourite streams from the bookmarks client. From these it picks a section and its
 * newest-first list, then pushes both to the view. Nothing reaches the view until subscribe is
 * called, and unsubscribe disposes that subscription and leaves edit mode. Selecting or editing a
 * section raises the force flag, so the chosen section is shown even when it is empty;
 * resetDisplayedSection lowers the flag, so an empty section falls back to the other, non-empty
 * one.
 */
package com.brinono.icat.cataloguetab

import com.brinono.icat.bookmarks.Bookmark
import com.brinono.icat.bookmarks.BookmarksClient
import com.brinono.icat.utils.logging.logInfo
import com.brinono.icat.utils.observables.ObservableSetting
import com.brinono.icat.utils.observables.runOnIo
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.rxjava3.core.Observable

class BookmarksPresenter(
  val view: ICatBookmarksContract.View,
  private val bookmarksClient: BookmarksClient,
  private val displayedBookmarksSection: ObservableSetting<BookmarkDisplaySection>
) : ICatBookmarksContract.Presenter {

  private val recentItems: Observable<List<Bookmark>> = bookmarksClient.getRecentItemsObservable()
  private val bookmarkItems: Observable<List<Bookmark>> = bookmarksClient.getFavouriteItemsObservable()
  val subscriptions = io.reactivex.rxjava3.disposables.CompositeDisposable()
  /**
   * Starts at false so the combined stream can emit before any flag has been set, since
   * combineLatest waits until every source has emitted.
   */
  private val shouldForceSectionSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

  private val displayedSectionWithForceFlag: Observable<DisplayedSectionData> =
    ObservableMap(io.reactivex.rxjava3.kotlin.Observables.combineLatest(displayedBookmarksSection.observe(), shouldForceSectionSubject)) {
      DisplayedSectionData(it.first, it.second)
    }

  private val displayedItemsObservable: Observable<BookmarkSectionWithItems> =
    ObservableMap(io.reactivex.rxjava3.kotlin.Observables.combineLatest(displayedSectionWithForceFlag, recentItems, bookmarkItems)) {
        val section = it.first.section
        val force = it.first.force
        val recents = it.second
        val bookmarks = it.third
        val hasItems = (bookmarks.size + recents.size > 0)

        when (section) {
          BookmarkDisplaySection.Bookmarks -> {
            // Example: with section Bookmarks, no favourites, three recents and force false, the
            // result is Recent with the three recents. With force true it is Bookmarks with an
            // empty list, and hasItems stays true because it counts both lists.
            if (bookmarks.isEmpty() && force.not() && recents.isNotEmpty())
              BookmarkSectionWithItems(BookmarkDisplaySection.Recent, recents.defaultSort(), hasItems)
            else
              BookmarkSectionWithItems(BookmarkDisplaySection.Bookmarks, bookmarks.defaultSort(), hasItems)
          }
          BookmarkDisplaySection.Recent -> {
            if (recents.isEmpty() && force.not() && bookmarks.isNotEmpty())
              BookmarkSectionWithItems(BookmarkDisplaySection.Bookmarks, bookmarks.defaultSort(), hasItems)
            else
              BookmarkSectionWithItems(BookmarkDisplaySection.Recent, recents.defaultSort(), hasItems)
          }
        }
      }

  override fun onClickDeleteBookmarkItem(item: Bookmark) {
    logInfo("delete item: ${item::class.simpleName}")
    bookmarksClient.deleteBookmark(item)
  }

  override fun subscribe() {
    // errors fall back to an empty recent section
    val itemsObservable = ObservableOnErrorReturn(displayedItemsObservable) {
      BookmarkSectionWithItems(BookmarkDisplaySection.Recent, emptyList(), false)
    }.runOnIo()
    // The section is set before the items, and the empty state is shown after them only when both
    // lists are empty.
    val observer = LambdaObserver<BookmarkSectionWithItems>({ (newSection, items, hasItems) ->
      view.setDisplayedSection(newSection)

      view.showItems(items)

      if (!hasItems) view.showNoItemsAvailable()
    }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
    itemsObservable.subscribe(observer)
    // Held in the composite so that unsubscribe disposes it; each subscribe call adds one more
    // observer.
    subscriptions.add(observer)
  }

  override fun onClickEdit(section: BookmarkDisplaySection) {
    displayedBookmarksSection.set(section)
    shouldForceSectionSubject.onNext(true)

    view.enterEditMode()
  }

  /**
   * The flag is raised before the section is stored, so the new section is always combined with a
   * true flag and is never swapped for the other list, even when it is empty.
   */
  override fun onSelectDisplayedSection(section: BookmarkDisplaySection) {
    shouldForceSectionSubject.onNext(true)
    displayedBookmarksSection.set(section)
  }

  override fun resetDisplayedSection() {
    shouldForceSectionSubject.onNext(false)
  }

  override fun unsubscribe() {
    // clear disposes the observers but leaves the composite usable, so subscribe can run again
    // later.
    subscriptions.clear()

    view.exitEditMode()
  }
}
