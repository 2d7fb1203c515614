/*
 * Orders bookmarks newest first by added date and returns a new list.
 */
@file:JvmName("BookmarksPresenterKt")

package com.brinono.icat.cataloguetab

import com.brinono.icat.bookmarks.Bookmark

fun List<Bookmark>.defaultSort() = sortedByDescending { it.addedDate }
