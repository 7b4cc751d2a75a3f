// Hands on to androidx.lifecycle.Observer (androidx.lifecycle:lifecycle-livedata-core) under the R8 name the decompiled code uses.
package androidx.lifecycle;

/** b is onChanged. */
public interface M_2<T> extends Observer<T> {
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
