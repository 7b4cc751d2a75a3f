/*
 * Gathers small one-argument callbacks behind one Function1, with the integer type fixed at
 * construction choosing the branch. Branches 4 and 5 are Koin module bodies: given a
 * ModuleBuilder, one registers the app's services, stores and validators as singletons, and the
 * other registers its view models and auto-connect job as factories. The other branches turn a
 * sequence into its iterator, pass a value through, test for null, pick a dispatcher out of a
 * coroutine context element, navigate on a card click or map stored history rows to History
 * models. The remaining branches only check their argument and return Unit. The argument must be
 * of the class the branch casts to, or the cast throws ClassCastException.
 */
package app.sequence;

import app.actions.AuthApi;
import app.actions.NetworkStatusCollector;
import app.actions.ConnectivityObserver;
import app.actions.NotificationRepository;
import app.actions.ServerRepository;

import app.account.HistoryViewModel;
import app.account.MainViewModel;
import app.account.AutoConnectJob;
import app.account.PasswordViewModel;
import app.account.EmailViewModel;
import app.account.PreferencesViewModel;
import app.account.LoginViewModel;
import app.account.RegisterViewModel;
import app.account.PurchaseViewModel;
import app.account.SharedViewModel;

import com.google.android.material.card.MaterialCardView;
import com.pq.hosting.R;
import com.pq.hosting.activities.LogcatActivity;
import com.pq.hosting.activities.MainActivity;
import com.pq.hosting.activities.PerAppProxyActivity;
import com.pq.hosting.activities.RoutingSettingsActivity;
import com.pq.hosting.activities.UserAssetActivity;
import com.pq.hosting.database.StarkDataBase;
import com.pq.hosting.domain.model.History;
import com.pq.hosting.domain.validators.ConfirmPasswordValidator;
import com.pq.hosting.domain.validators.CountryValidator;
import com.pq.hosting.domain.validators.EmailValidator;
import com.pq.hosting.domain.validators.MandatoryInputValidator;
import com.pq.hosting.domain.validators.PasswordValidator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import internal.Reflection;

import collections.Iterables;
import kotlin.sequences.Sequence;
import app.storage.PreferencesStore;
import billing.BillingManager;
import definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.coroutines.CoroutineContext;
import functions.Function1;
import instance.FactoryRegistration;
import instance.SingleRegistration;
import internal.Intrinsics;
import lambdas.DefinitionLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import modules.ModuleBuilder;
import org.koin.core.qualifier.Qualifier;
import kotlin.reflect.KClass;
import kotlin.Unit;
import scope.ScopeRegistry;
import com.tencent.mmkv.MMKV;
import dao.AppContext;
import database.HistoryRecord;
import dao.HistoryStore;

public final class KoinModules implements Function1 {

    /**
     * Values 0 to 17 each have a case; any other value behaves like 17 and requires a non-null
     * Map.
     */
    public final int type;

    public KoinModules(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // Scope qualifier for each definition built in branches 4 and 5, which places all of them
        // in the root scope.
        Qualifier qualifier = ScopeRegistry.rootScopeQualifier;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                Sequence sequence = (Sequence) obj;
                Intrinsics.checkNotNullParameter("it", sequence);
                // A null sequence fails the check; otherwise the sequence's own iterator is
                // returned, obtained afresh on each call.
                return sequence.iterator();
            case 1:
                // Identity: the argument comes back unchanged, null included.
                return obj;
            case 2:
                // Boxed true only for null and false for every other value.
                return Boolean.valueOf(obj == null);
            case 3:
                CoroutineContext.Element scopeElement = (CoroutineContext.Element) obj;
                // Gives null for any element that is not a CoroutineDispatcher.
                return scopeElement instanceof CoroutineDispatcher ? (CoroutineDispatcher) scopeElement : null;
            case 4:
                ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
                // Sixteen singleton definitions are registered, each for a different class, so
                // none in this module overrides another. Each is built by a DefinitionLambda whose
                // selector value is passed through as written.
                Intrinsics.checkNotNullParameter("$this$module", moduleBuilder);
                KClass kClass = Reflection.factory.getOrCreateKotlinClass(PreferencesStore.class);
                // One Kind value is shared by all sixteen definitions and paired with
                // SingleRegistration each time.
                Kind kind = Kind.Singleton;
                DefinitionLambda definitionLambda = new DefinitionLambda(21);
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, kClass, definitionLambda, kind);
                // Registration follows statement order. Across branches 4 and 5 the selector
                // values run from 3 to 28, and no value appears twice.
                moduleBuilder.register(new SingleRegistration(beanDefinition));
                KClass kClass2 = Reflection.factory.getOrCreateKotlinClass(BillingManager.class);
                DefinitionLambda definitionLambda2 = new DefinitionLambda(28);
                BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, kClass2, definitionLambda2, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition2));
                KClass kClass3 = Reflection.factory.getOrCreateKotlinClass(ConnectivityObserver.class);
                DefinitionLambda definitionLambda3 = new DefinitionLambda(3);
                BeanDefinition beanDefinition3 = new BeanDefinition(qualifier, kClass3, definitionLambda3, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition3));
                KClass kClass4 = Reflection.factory.getOrCreateKotlinClass(AuthApi.class);
                DefinitionLambda definitionLambda4 = new DefinitionLambda(4);
                BeanDefinition beanDefinition4 = new BeanDefinition(qualifier, kClass4, definitionLambda4, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition4));
                KClass kClass5 = Reflection.factory.getOrCreateKotlinClass(NetworkStatusCollector.class);
                DefinitionLambda definitionLambda5 = new DefinitionLambda(5);
                BeanDefinition beanDefinition5 = new BeanDefinition(qualifier, kClass5, definitionLambda5, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition5));
                KClass kClass6 = Reflection.factory.getOrCreateKotlinClass(ServerRepository.class);
                DefinitionLambda definitionLambda6 = new DefinitionLambda(6);
                BeanDefinition beanDefinition6 = new BeanDefinition(qualifier, kClass6, definitionLambda6, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition6));
                KClass kClass7 = Reflection.factory.getOrCreateKotlinClass(NotificationRepository.class);
                DefinitionLambda definitionLambda7 = new DefinitionLambda(7);
                BeanDefinition beanDefinition7 = new BeanDefinition(qualifier, kClass7, definitionLambda7, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition7));
                // All five validator types are singletons like the rest: email, country, password,
                // confirm-password and mandatory input.
                KClass kClass8 = Reflection.factory.getOrCreateKotlinClass(EmailValidator.class);
                DefinitionLambda definitionLambda8 = new DefinitionLambda(8);
                BeanDefinition beanDefinition8 = new BeanDefinition(qualifier, kClass8, definitionLambda8, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition8));
                KClass kClass9 = Reflection.factory.getOrCreateKotlinClass(CountryValidator.class);
                DefinitionLambda definitionLambda9 = new DefinitionLambda(9);
                BeanDefinition beanDefinition9 = new BeanDefinition(qualifier, kClass9, definitionLambda9, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition9));
                KClass kClass10 = Reflection.factory.getOrCreateKotlinClass(PasswordValidator.class);
                DefinitionLambda definitionLambda10 = new DefinitionLambda(10);
                BeanDefinition beanDefinition10 = new BeanDefinition(qualifier, kClass10, definitionLambda10, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition10));
                KClass kClass11 = Reflection.factory.getOrCreateKotlinClass(ConfirmPasswordValidator.class);
                DefinitionLambda definitionLambda11 = new DefinitionLambda(22);
                BeanDefinition beanDefinition11 = new BeanDefinition(qualifier, kClass11, definitionLambda11, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition11));
                KClass kClass12 = Reflection.factory.getOrCreateKotlinClass(MandatoryInputValidator.class);
                DefinitionLambda definitionLambda12 = new DefinitionLambda(23);
                BeanDefinition beanDefinition12 = new BeanDefinition(qualifier, kClass12, definitionLambda12, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition12));
                // The database and HistoryStore sit next to each other with selectors 24 and 25;
                // this code links them only through their place in the list.
                KClass kClass13 = Reflection.factory.getOrCreateKotlinClass(StarkDataBase.class);
                DefinitionLambda definitionLambda13 = new DefinitionLambda(24);
                BeanDefinition beanDefinition13 = new BeanDefinition(qualifier, kClass13, definitionLambda13, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition13));
                KClass kClass14 = Reflection.factory.getOrCreateKotlinClass(HistoryStore.class);
                DefinitionLambda definitionLambda14 = new DefinitionLambda(25);
                BeanDefinition beanDefinition14 = new BeanDefinition(qualifier, kClass14, definitionLambda14, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition14));
                KClass kClass15 = Reflection.factory.getOrCreateKotlinClass(AppContext.class);
                DefinitionLambda definitionLambda15 = new DefinitionLambda(26);
                BeanDefinition beanDefinition15 = new BeanDefinition(qualifier, kClass15, definitionLambda15, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition15));
                // MMKV is the last singleton, with selector 27; selector 28 went to BillingManager
                // near the top, so selectors do not follow statement order.
                KClass kClass16 = Reflection.factory.getOrCreateKotlinClass(MMKV.class);
                DefinitionLambda definitionLambda16 = new DefinitionLambda(27);
                BeanDefinition beanDefinition16 = new BeanDefinition(qualifier, kClass16, definitionLambda16, kind);
                moduleBuilder.register(new SingleRegistration(beanDefinition16));
                // The result is Unit; the sixteen registrations on the builder are the whole
                // effect.
                return unit;
            case 5:
                ModuleBuilder moduleBuilder2 = (ModuleBuilder) obj;
                Intrinsics.checkNotNullParameter("$this$module", moduleBuilder2);
                KClass kClass17 = Reflection.factory.getOrCreateKotlinClass(SharedViewModel.class);
                // Kind.Factory with FactoryRegistration asks for a new instance on each lookup,
                // unlike the singletons of branch 4.
                Kind kind2 = Kind.Factory;
                DefinitionLambda definitionLambda17 = new DefinitionLambda(11);
                BeanDefinition beanDefinition17 = new BeanDefinition(qualifier, kClass17, definitionLambda17, kind2);
                // Ten factory definitions follow, one per class, with selectors 11 to 20 in
                // statement order.
                moduleBuilder2.register(new FactoryRegistration(beanDefinition17));
                KClass kClass18 = Reflection.factory.getOrCreateKotlinClass(EmailViewModel.class);
                DefinitionLambda definitionLambda18 = new DefinitionLambda(12);
                BeanDefinition beanDefinition18 = new BeanDefinition(qualifier, kClass18, definitionLambda18, kind2);
                moduleBuilder2.register(new FactoryRegistration(beanDefinition18));
                KClass kClass19 = Reflection.factory.getOrCreateKotlinClass(PreferencesViewModel.class);
                DefinitionLambda definitionLambda19 = new DefinitionLambda(13);
                BeanDefinition beanDefinition19 = new BeanDefinition(qualifier, kClass19, definitionLambda19, kind2);
                moduleBuilder2.register(new FactoryRegistration(beanDefinition19));
                KClass kClass20 = Reflection.factory.getOrCreateKotlinClass(HistoryViewModel.class);
                DefinitionLambda definitionLambda20 = new DefinitionLambda(14);
                BeanDefinition beanDefinition20 = new BeanDefinition(qualifier, kClass20, definitionLambda20, kind2);
                moduleBuilder2.register(new FactoryRegistration(beanDefinition20));
                KClass kClass21 = Reflection.factory.getOrCreateKotlinClass(RegisterViewModel.class);
                DefinitionLambda definitionLambda21 = new DefinitionLambda(15);
                BeanDefinition beanDefinition21 = new BeanDefinition(qualifier, kClass21, definitionLambda21, kind2);
                moduleBuilder2.register(new FactoryRegistration(beanDefinition21));
                KClass kClass22 = Reflection.factory.getOrCreateKotlinClass(LoginViewModel.class);
                DefinitionLambda definitionLambda22 = new DefinitionLambda(16);
                BeanDefinition beanDefinition22 = new BeanDefinition(qualifier, kClass22, definitionLambda22, kind2);
                moduleBuilder2.register(new FactoryRegistration(beanDefinition22));
                KClass kClass23 = Reflection.factory.getOrCreateKotlinClass(PasswordViewModel.class);
                DefinitionLambda definitionLambda23 = new DefinitionLambda(17);
                BeanDefinition beanDefinition23 = new BeanDefinition(qualifier, kClass23, definitionLambda23, kind2);
                moduleBuilder2.register(new FactoryRegistration(beanDefinition23));
                KClass kClass24 = Reflection.factory.getOrCreateKotlinClass(PurchaseViewModel.class);
                DefinitionLambda definitionLambda24 = new DefinitionLambda(18);
                BeanDefinition beanDefinition24 = new BeanDefinition(qualifier, kClass24, definitionLambda24, kind2);
                moduleBuilder2.register(new FactoryRegistration(beanDefinition24));
                KClass kClass25 = Reflection.factory.getOrCreateKotlinClass(MainViewModel.class);
                DefinitionLambda definitionLambda25 = new DefinitionLambda(19);
                BeanDefinition beanDefinition25 = new BeanDefinition(qualifier, kClass25, definitionLambda25, kind2);
                moduleBuilder2.register(new FactoryRegistration(beanDefinition25));
                // AutoConnectJob shares this factory module with the view models, so it is
                // registered the same way rather than as a singleton.
                KClass kClass26 = Reflection.factory.getOrCreateKotlinClass(AutoConnectJob.class);
                DefinitionLambda definitionLambda26 = new DefinitionLambda(20);
                BeanDefinition beanDefinition26 = new BeanDefinition(qualifier, kClass26, definitionLambda26, kind2);
                moduleBuilder2.register(new FactoryRegistration(beanDefinition26));
                // Returns Unit once all ten definitions are on the builder.
                return unit;
            case 6:
                SharedViewModel viewModelFactoryHost = (SharedViewModel) obj;
                // Branches 6 to 11, 13 and 14 cast the argument to a view model class, require it
                // to be non-null and return Unit. The class is SharedViewModel in each of them
                // except branch 7, which uses MainViewModel.
                int logcatFlag = LogcatActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter("<this>", viewModelFactoryHost);
                return unit;
            case 7:
                MainViewModel mainViewModel = (MainViewModel) obj;
                // The MainActivity value goes into a local only, so the result is Unit whatever
                // the argument holds.
                int mainFlag = MainActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter("<this>", mainViewModel);
                return unit;
            case 8:
                SharedViewModel viewModelFactoryHost2 = (SharedViewModel) obj;
                int defaultState = PerAppProxyActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter("<this>", viewModelFactoryHost2);
                return unit;
            case 9:
                SharedViewModel viewModelFactoryHost3 = (SharedViewModel) obj;
                int routingDefault = RoutingSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter("<this>", viewModelFactoryHost3);
                return unit;
            case 10:
                SharedViewModel viewModelFactoryHost4 = (SharedViewModel) obj;
                int assetDefault = UserAssetActivity.defaultValue;
                Intrinsics.checkNotNullParameter("<this>", viewModelFactoryHost4);
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter("<this>", (SharedViewModel) obj);
                return unit;
            case 12:
                // The clicked card must be non-null, and R.id.home_fragment is the one id passed
                // on, followed by two null arguments.
                MaterialCardView materialCardView = (MaterialCardView) obj;
                Intrinsics.checkNotNullParameter("$this$onClick", materialCardView);
                com.bumptech.glide.c_2.k(materialCardView).m(R.id.home_fragment, null, null);
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter("<this>", (SharedViewModel) obj);
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter("<this>", (SharedViewModel) obj);
                return unit;
            case 15:
                // obj must be a List and is read through Iterable; a null list fails the check
                // before any mapping.
                Iterable iterable = (Iterable) ((List) obj);
                Intrinsics.checkNotNullParameter("it", iterable);
                // Capacity comes from collectionSizeOrDefault with 10 as the fallback, and rows
                // map to History models in input order.
                ArrayList arrayList = new ArrayList(Iterables.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    HistoryRecord historyRecord = (HistoryRecord) it.next();
                    Intrinsics.checkNotNullParameter("<this>", historyRecord);
                    // Eight fields are copied one to one: duration, remarks, location, start, end,
                    // downloaded, uploaded and the active flag. A null row fails the check above.
                    arrayList.add(new History(historyRecord.duration, historyRecord.remarks, historyRecord.location, historyRecord.startTime, historyRecord.endTime, historyRecord.downloaded, historyRecord.uploaded, historyRecord.isActive));
                }
                return arrayList;
            // Unboxing throws NullPointerException for null and ClassCastException for a
            // non-Boolean; otherwise the value is dropped and Unit is returned.
            case 16:
                ((Boolean) obj).booleanValue();
                return unit;
            case 17:
                // Branch 17 and the default branch behave alike: each requires a non-null Map and
                // returns Unit without reading it.
                Intrinsics.checkNotNullParameter("it", (Map) obj);
                return unit;
            default:
                Intrinsics.checkNotNullParameter("it", (Map) obj);
                return unit;
        }
    }
}
