/*
 * Cancellable that, on cancel, passes its stored target to one of two static helpers chosen by
 * kind. The constructor takes the target first and the kind second, the reverse of the sibling
 * dispatchers.
 */
package com.brinono.icat.account;

import com.brinono.icat.banners.ClubBannersRepositoryFirebase;
import com.google.firebase.firestore.p_2;

public final class CancelDispatcher implements io.reactivex.rxjava3.functions.Cancellable {
    public final int kind;
    public final Object target;

    public CancelDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void cancel() {
        int kind = this.kind;
        Object obj = this.target;
        // Kind 0 casts target to fg.d_2 and any other kind casts it to p_2, so the target's type
        // must match the kind.
        switch (kind) {
            case 0:
                AuthentModuleExtKt.a((fg.d_2) obj);
                return;
            default:
                ClubBannersRepositoryFirebase.b((p_2) obj);
                return;
        }
    }
}
