// Hands on to androidx.lifecycle.MutableLiveData (androidx.lifecycle:lifecycle-livedata-core) under the R8 name the decompiled code uses.
package androidx.lifecycle;

public class L_2<T> extends MutableLiveData<T> {
    public L_2() {
        super();
    }
}
