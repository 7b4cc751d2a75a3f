/*
 * Supplies a dependency from the scope that HttpClient.scopeOf returns for the activity. Index 0
 * yields the PreferencesStore, and every other index yields the StarkDataBase. Each call to invoke
 * repeats the lookup; nothing is cached here.
 */
package app.ui;

import com.pq.hosting.database.StarkDataBase;

import app.storage.PreferencesStore;
import functions.Function0;
import app.util.HttpClient;
import support.Lambda;
import support.Reflection;

public final class KoinLazyLookup extends Lambda implements Function0 {

    /**
     * Fixed in the constructor; any value other than 0 selects the database.
     */
    public final int caseIndex;
    public final BaseActivity component;

    public KoinLazyLookup(BaseActivity baseActivity, int i) {
        super(0);
        this.caseIndex = i;
        this.component = baseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return HttpClient.scopeOf(this.component).get(Reflection.factory.classOf(PreferencesStore.class), null, null);
            default:
                return HttpClient.scopeOf(this.component).get(Reflection.factory.classOf(StarkDataBase.class), null, null);
        }
    }
}
