package com.brinono.icat.club;

import com.google.firebase.firestore.p_2;

/**
 * Stops the held listener registration when the subscription is cancelled.
 */
public final class FirestoreCancelHandler implements io.reactivex.rxjava3.functions.Cancellable {
    public final p_2 registration;

    public FirestoreCancelHandler(e7.j_2 registration) {
        this.registration = registration;
    }

    @Override
    public final void cancel() {
        FirestoreRepositoryImplementation.stopListener(this.registration);
    }
}
