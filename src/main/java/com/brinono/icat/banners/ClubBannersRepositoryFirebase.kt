/*
 * Streams unexpired banners from the Firestore "banners" collection as sorted BannerItem lists.
 * All subscribers share one snapshot listener, attached on the first subscription and removed when
 * the last one is disposed.
 */
package com.brinono.icat.banners

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable
import io.reactivex.rxjava3.core.Observable
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class ClubBannersRepositoryFirebase(private val firestore: FirebaseFirestore) : ClubBannersRepository {

    override fun observeBanners(): Observable<List<BannerItem>> {
        return bannersPublisher
    }

    /**
     * The cutoff time is read inside create, so it is refreshed each time the listener is
     * re-attached. throttleLatest sits after share, so each subscriber is throttled separately:
     * snapshots at 0s, 2s and 5s reach it at 0s and 10s, and the 2s list is dropped.
     */
    private val bannersPublisher: Observable<List<BannerItem>> =
        Observable.create<List<BannerItem>> { subscription ->
            val listener = firestore.collection("banners")
                .whereGreaterThan("end_date_ms", DateTime().millis)
                .addSnapshotListener { snapshot, e ->
                    if (snapshot != null && e == null) {
                        // The id is added to each map because the parser reads document_id from
                        // it. Snapshots without data are skipped.
                        val maps = snapshot.documents.mapNotNull { document ->
                            document.data?.also {
                                it["document_id"] = document.id
                            }
                        }
                        // A document that fails to parse is logged and dropped, so one bad entry
                        // doesn't end the stream.
                        val benefits = maps.mapNotNull { map ->
                                runCatching {
                                    BannerItem.from(ClubBannerFirestoreDocument(map))
                                }.getOrElse {
                                    Log.w(TAG, "Error parsing firestore document: $map", it)
                                    null
                                }
                            }
                        subscription.onNext(benefits.sortedBy { it.sortOrder })
                    } else if (e != null) {
                        subscription.onError(e)
                    }
                }
            // Removes the snapshot listener once the subscription is disposed
            subscription.setDisposable(CancellableDisposable {
                Log.i("ClubBannerRepositoryFirebase", "Stopping listener")
                listener.remove()
            })
        }.doFinally { Log.i(TAG, "Unsubscribing") }.share().throttleLatest(10, TimeUnit.SECONDS, true)

    companion object {
        private val TAG = "ClubBannersRepositoryFirebase"
    }
}
