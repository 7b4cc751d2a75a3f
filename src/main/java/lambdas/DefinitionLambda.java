package lambdas;

import android.content.Context;
import androidx.room.Room;
import app.account.AutoConnectJob;
import app.account.EmailViewModel;
import app.account.HistoryViewModel;
import app.account.LoginViewModel;
import app.account.MainViewModel;
import app.account.PasswordViewModel;
import app.account.PreferencesViewModel;
import app.account.PurchaseViewModel;
import app.account.RegisterViewModel;
import app.account.SharedViewModel;
import app.actions.AuthApi;
import app.actions.ConnectivityObserver;
import app.actions.NetworkStatusCollector;
import app.actions.NotificationRepository;
import app.actions.ServerRepository;
import app.storage.PreferencesStore;
import billing.BillingManager;
import com.pq.hosting.database.StarkDataBase;
import com.pq.hosting.domain.validators.ConfirmPasswordValidator;
import com.pq.hosting.domain.validators.CountryValidator;
import com.pq.hosting.domain.validators.EmailValidator;
import com.pq.hosting.domain.validators.MandatoryInputValidator;
import com.pq.hosting.domain.validators.PasswordValidator;
import com.tencent.mmkv.MMKV;
import dao.AppContext;
import dao.HistoryStore;
import java.util.Collections;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The app's Koin definitions: the number given by KoinModules picks what is built, taking its
 * dependencies from the scope.
 */
public final class DefinitionLambda implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public DefinitionLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Resolves by type with no qualifier or parameters; Koin throws if nothing is defined for that
     * type.
     */
    private static <T> T get(Scope scope, Class<T> type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // Each number must match the one KoinModules registers for that type. A number without a
        // case falls to default and builds a BillingManager.
        switch (kind) {
            case 3:
                return new ConnectivityObserver(ModuleExtKt.androidContext(scope));
            case 4:
                return new AuthApi(get(scope, PreferencesStore.class));
            case 5:
                return new NetworkStatusCollector(get(scope, ConnectivityObserver.class));
            case 6:
                return new ServerRepository(get(scope, HistoryStore.class));
            case 7:
                return new NotificationRepository(get(scope, AuthApi.class), get(scope, AppContext.class));
            case 8:
                return new EmailValidator();
            case 9:
                return new CountryValidator();
            case 10:
                return new PasswordValidator();
            case 11:
                return new SharedViewModel();
            case 12:
                return new EmailViewModel(get(scope, AuthApi.class), get(scope, EmailValidator.class));
            case 13:
                return new PreferencesViewModel(ModuleExtKt.androidApplication(scope));
            case 14:
                return new HistoryViewModel(get(scope, ServerRepository.class));
            case 15:
                return new RegisterViewModel(get(scope, AuthApi.class), get(scope, EmailValidator.class), get(scope, PasswordValidator.class),
                        get(scope, ConfirmPasswordValidator.class), get(scope, MandatoryInputValidator.class), get(scope, CountryValidator.class));
            case 16:
                return new LoginViewModel(get(scope, AuthApi.class), get(scope, EmailValidator.class), get(scope, MandatoryInputValidator.class));
            case 17:
                return new PasswordViewModel(get(scope, AuthApi.class), get(scope, PasswordValidator.class), get(scope, ConfirmPasswordValidator.class));
            case 18:
                return new PurchaseViewModel(get(scope, BillingManager.class), get(scope, AuthApi.class));
            case 19:
                return new MainViewModel(get(scope, PreferencesStore.class), get(scope, AuthApi.class));
            case 20:
                return new AutoConnectJob(get(scope, NotificationRepository.class));
            case 21: {
                Context context = ModuleExtKt.androidContext(scope);
                // The file is named after the package and private to the app, so every
                // PreferencesStore built here reads the same data.
                return new PreferencesStore(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE));
            }
            case 22:
                return new ConfirmPasswordValidator();
            case 23:
                return new MandatoryInputValidator();
            case 24:
                // Renaming stark_database opens a new empty file. No migration is added, so a
                // raised schema version fails to open.
                return Room.databaseBuilder(ModuleExtKt.androidContext(scope), StarkDataBase.class, "stark_database").build();
            case 25:
                // The DAOs come from the database definition above, which must be registered as
                // well.
                return get(scope, StarkDataBase.class).HistoryStore();
            case 26:
                return get(scope, StarkDataBase.class).ContextApp();
            case 27:
                // MMKV.initialize must have run before this. The id SETTING names its storage.
                return MMKV.mmkvWithID("SETTING");
            default:
                // pq_vpn_pro is the only product id passed, so a new product has to be added to
                // this list.
                return new BillingManager(ModuleExtKt.androidContext(scope), Collections.singletonList("pq_vpn_pro"));
        }
    }
}
