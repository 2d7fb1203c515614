/*
 * Lists an ICatRow's non-empty COLUMN1 to COLUMN7 values in order, and refreshes CHAPTER then
 * SECTION, rethrowing SQLException as RuntimeException.
 */
package com.brinono.icat.orm.models.two

import java.sql.SQLException

val ICatRow.columns
    get() = listOf(COLUMN1, COLUMN2, COLUMN3, COLUMN4, COLUMN5, COLUMN6, COLUMN7)
        .filter { it.isNotEmpty() }

fun ICatRow.refreshChapterAndSection() {
    try {
        CHAPTER.refresh()
        SECTION.refresh()
    } catch (e: SQLException) {
        throw RuntimeException(e)
    }
}
