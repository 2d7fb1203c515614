/*
 * Keeps only club content items that have already started and are visible for the given account.
 */
package com.brinono.icat.club

import com.brinono.icat.banners.ClubContentItem
import com.brinono.icat.banners.shouldShowClubContentForUser
import com.brinono.icat.icatbuy.ClubAccountDetails
import org.joda.time.DateTime

fun <T : ClubContentItem> filterClubContentForDisplay(
  items: List<T>,
  accountDetails: ClubAccountDetails?,
  currentDate: DateTime,
): List<T> = items.filter {
  // The comparison is strict, so an item starting at 1000 ms is hidden when currentDate is 1000 ms
  // and shown at 1001 ms.
  currentDate.millis > it.startDateMillis && shouldShowClubContentForUser(
    it.visibility,
    accountDetails,
  )
}
