/*
 * Streams live, filtered and sorted lists of banners, benefits and events from Firestore
 * collections as RxJava observables. Each public method passes a collection path, a document
 * mapper, a query filter and a sort to one shared builder. That builder registers a snapshot
 * listener on subscription, through the companion helper. Every snapshot is mapped, sorted and
 * emitted as a whole list. Disposing the subscription cancels the listener through the handler it
 * wraps.
 */
package com.brinono.icat.club

import android.util.Log
import com.brinono.icat.banners.BannerItem
import com.brinono.icat.banners.BenefitItem
import com.brinono.icat.banners.ClubBannerFirestoreDocument
import com.brinono.icat.banners.ClubBenefitFirestoreDocument
import com.brinono.icat.eventcalendar.ClubEvent
import com.brinono.icat.eventcalendar.ClubEventFirestoreDocument
import com.brinono.icat.utils.observables.observeOnMain
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable
import java.util.concurrent.TimeUnit

class FirestoreRepositoryImplementation(private val firestore: FirebaseFirestore) : FirestoreRepository {
  /**
   * Keeps banners whose end_date_ms is later than the time the listener is attached, in ascending
   * sortOrder.
   */
  override fun observeBanners(): Observable<List<BannerItem>> {
    return observeFirebaseCollection(
      collectionPath = "banners",
      map = { BannerItem.from(ClubBannerFirestoreDocument(it)) },
      filter = {
        it.whereGreaterThan("end_date_ms", org.joda.time.DateTime().millis)
      },
      sort = { banners ->
        banners.sortedBy { it.sortOrder }
      }
    )
  }

  override fun observeBenefits(): Observable<List<BenefitItem>> {
    return observeFirebaseCollection(
      collectionPath = "benefits",
      map = { BenefitItem.from(ClubBenefitFirestoreDocument(it)) },
      filter = {
        it.whereGreaterThan("end_date_ms", org.joda.time.DateTime().millis)
      },
      sort = { benefits ->
        benefits.sortedBy { it.sortOrder }
      }
    )
  }

  /**
   * Events are filtered on visibility_end_ms rather than end_date_ms and are ordered by
   * eventStart.
   */
  override fun observeEvents(): Observable<List<ClubEvent>> {
    return observeFirebaseCollection(
      collectionPath = "events",
      map = { ClubEvent.from(ClubEventFirestoreDocument(it)) },
      filter = {
        it.whereGreaterThan("visibility_end_ms", org.joda.time.DateTime().millis)
      },
      sort = { events ->
        events.sortedBy { it.eventStart }
      }
    )
  }

  /**
   * Without a filter the whole collection is queried, and without a sort the mapped list keeps
   * snapshot order.
   */
  private fun <T> observeFirebaseCollection(
    collectionPath: String,
    map: (Map<String, Any>) -> T,
    filter: (CollectionReference) -> Query = { it },
    sort: (List<T>) -> List<T> = { it }
  ): Observable<List<T>> {
    val source = ObservableCreate<List<T>> { attachCollectionListener(this, collectionPath, filter, sort, map, it) }
    // share lets all subscribers use one listener, and it attaches a fresh one when the subscriber
    // count returns from zero. throttleLatest passes the first list at once and then at most one
    // list per 10 seconds, always the newest. For example, snapshots at 0s, 2s and 5s emit at 0s
    // and then the 5s list at 10s.
    return ObservableDoFinally(source) { logUnsubscribing() }
      .share()
      .throttleLatest(10, TimeUnit.SECONDS, true)
      .observeOnMain()
  }

  companion object {
    fun <T> attachCollectionListener(
      implementation: FirestoreRepositoryImplementation,
      collectionPath: String,
      filter: (CollectionReference) -> Query,
      sort: (List<T>) -> List<T>,
      map: (Map<String, Any>) -> T,
      subscription: io.reactivex.rxjava3.core.ObservableEmitter<List<T>>
    ) {
      // The filter runs here, so the millis cutoff is fixed when the listener is attached and does
      // not move forward while it stays active.
      val listener = filter(implementation.firestore.collection(collectionPath)).addSnapshotListener { querySnapshot, exception ->
        if (querySnapshot != null && exception == null) {
          // Documents with null data are dropped. The id is written under "document_id", replacing
          // any field of that name.
          val documentData = querySnapshot.documents.mapNotNull {
            it.data?.apply { put("document_id", it.id) }
          }
          val mappedDocuments =
            documentData.mapNotNull {
              // A document that fails to map is logged and skipped, so one bad document does not
              // fail the stream.
              try {
                map(it)
              } catch (t: Throwable) {
                Log.w("FirebaseCMSRepository", "Error parsing firestore document: $it", t)
                null
              }
            }
          val sortedDocuments = sort(mappedDocuments)
          subscription.onNext(sortedDocuments)
        } else if (exception != null) {
          subscription.onError(exception)
        }
      }
      // Stops the snapshot listener once the subscription is disposed
      val cancellable = FirestoreCancelHandler(listener)
      subscription.setDisposable(CancellableDisposable(cancellable))
    }

    fun stopListener(listener: ListenerRegistration) {
      Log.i("FirestoreRepository", "Stopping listener")
      listener.remove()
    }

    fun logUnsubscribing() {
      Log.i("FirestoreRepository", "Unsubscribing")
    }
  }
}
