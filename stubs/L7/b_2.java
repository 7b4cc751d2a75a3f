// Hands on to rx.functions.Action1 (io.reactivex:rxjava 1.x) with call under the R8 name h0.
package L7;

import rx.functions.Action1;

public interface b_2 extends Action1<Object> {
    void h0(Object obj);

    @Override
    default void call(Object obj) {
        h0(obj);
    }
}
