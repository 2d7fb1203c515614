package com.brinono.icat.jobs

import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList

/**
 * Keeps RealmJobProduct entries as they are and copies the rest, in list order.
 */
fun List<JobProduct>.toRealmFormat(): RealmList<RealmJobProduct> {
    return map(JobProduct::asRealmJobProduct).toRealmList()
}
