/*
 * Serves either as an RxJava Function or as a SingleOnSubscribe, depending on what its untyped
 * target holds. apply casts target to Function1 and routes by kind among four helpers. subscribe
 * ignores kind, casts target to a_2 and casts the emitter to SingleCreate.a_3. A given instance
 * therefore works only in the role its target type fits, and a cast in the other role throws
 * ClassCastException.
 */
package com.brinono.icat.account;

import kotlin.jvm.functions.Function1;

import app.elneria.a_2;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import io.reactivex.rxjava3.functions.Function;

public final class SubscribableFunctionAdapter implements Function, SingleOnSubscribe {
    public final int kind;
    public final Object target;

    public SubscribableFunctionAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 function1 = (Function1) this.target;
        switch (kind) {
            case 0:
                return AccountStoreImplementation$fetchUserProfile$1.b(function1, obj);
            case 1:
                return AccountStoreImplementation.e(function1, obj);
            case 2:
                return AccountViewModel.a(function1, obj);
            default:
                return ClubBenefitDetailsRepositoryImplementation.a(function1, obj);
        }
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        AuthentModuleExtKt.c((a_2) this.target, (io.reactivex.rxjava3.internal.operators.single.SingleCreate.a_3) emitter);
    }
}
