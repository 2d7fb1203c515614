/*
 * Adapts a Kotlin Function1 to both an RxJava Consumer and an RxJava Function: accept forwards
 * through c to invokeConsumer, while apply forwards to invokeStateMapper.
 */
package com.brinono.icat.icatbuy;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        c(value);
    }

    /**
     * accept and c share this body, so the value is passed on unchanged with the stored function.
     */
    public void c(Object value) {
        AccountFragment$onCreate$2.invokeConsumer(this.function, value);
    }

    @Override
    public Object apply(Object value) {
        return LoadingStateKt.invokeStateMapper(this.function, value);
    }
}
