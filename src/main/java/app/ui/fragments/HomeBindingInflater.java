/*
 * Turns a layout inflater, a parent view group and an attach flag into a FragmentHomeBinding.
 * invoke inflates one layout resource, optionally adds it to the parent, then checks a fixed
 * series of view ids against the inflated root one at a time, wrapping the first three cards in
 * card bindings as it goes. When every id yields a view, they are all passed to the
 * FragmentHomeBinding constructor. At the first id that yields null, the checks stop and a
 * NullPointerException names that id's resource. A single shared INSTANCE is created in the static
 * initializer.
 */
package app.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import com.pq.hosting.databinding.HomeInfoCardBinding;
import com.pq.hosting.databinding.HomeTrialCardBinding;
import com.pq.hosting.databinding.FragmentHomeBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

/**
 * Extends FunctionReferenceImpl so the object carries Kotlin function-reference metadata, and
 * implements Function3 so it can be called with the inflater, parent and attach flag as untyped
 * arguments.
 */
public final class HomeBindingInflater extends FunctionReferenceImpl
        implements Function3 {

    /**
     * Built once when the class is initialized; invoke keeps all of its work in locals, so the
     * instance holds nothing beyond the metadata given to its constructor.
     */
    public static final HomeBindingInflater INSTANCE;

    /**
     * Forwards arity, owning class, function name, JVM signature and flags to
     * FunctionReferenceImpl unchanged; the static initializer supplies the values.
     */
    public HomeBindingInflater(int arity,
                               Class owner,
                               String name,
                               String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Returns a finished binding or throws; it never returns null.
     */
    @Override
    public final Object invoke(Object inflaterArg,
                               Object parentArg,
                               Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Arguments are cast in order, so a wrong type throws ClassCastException, and a null
        // attach flag throws NullPointerException when the Boolean is unboxed.
        boolean attachToParent = (Boolean) attachArg;
        v5.j.f("p0",
                inflater);
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which the CoordinatorLayout cast below relies on; the attach flag is then
        // honoured by adding the root by hand.
        View root = inflater.inflate(2131492931, parent, false);
        // With the flag true, a null parent fails here with NullPointerException; with it false,
        // the parent is only passed to inflate.
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the id of the view being looked up, for the error message.
        int missingId = 2131296328;
        // Lookups run in a fixed order and stop at the first null. For example, if the first card
        // is found but the second is not, missingId is 2131296331 when control falls through to
        // the throw below.
        View firstCardView = o3.b_2.i(root, 2131296328);
        if (firstCardView != null) {
            MaterialCardView firstCard = (MaterialCardView) firstCardView;
            // The third card is the trial card, so its binding is of another class than the first two.
            HomeInfoCardBinding firstCardBinding = new HomeInfoCardBinding(firstCard, firstCard);
            // Every step stores its id in missingId before calling o3.b_2.i, so the value left
            // behind is always the id whose lookup failed.
            missingId = 2131296331;
            View secondCardView = o3.b_2.i(root, 2131296331);
            if (secondCardView != null) {
                MaterialCardView secondCard = (MaterialCardView) secondCardView;
                HomeInfoCardBinding secondCardBinding = new HomeInfoCardBinding(secondCard, secondCard);
                missingId = 2131296332;
                View thirdCardView = o3.b_2.i(root, 2131296332);
                if (thirdCardView != null) {
                    MaterialCardView thirdCard = (MaterialCardView) thirdCardView;
                    HomeTrialCardBinding thirdCardBinding = new HomeTrialCardBinding(thirdCard, thirdCard);
                    missingId = 2131296347;
                    // The app bar is required to be present but is only tested for null and is not
                    // kept in the binding.
                    if ((AppBarLayout) o3.b_2.i(root, 2131296347) != null) {
                        // The inflated root itself is cast, not a looked-up view, so the layout's
                        // top-level view must be a CoordinatorLayout or a ClassCastException is
                        // thrown here.
                        CoordinatorLayout coordinator = (CoordinatorLayout) root;
                        missingId = 2131296403;
                        ImageView imageView = (ImageView) o3.b_2.i(root, 2131296403);
                        if (imageView != null) {
                            missingId = 2131296435;
                            TextView firstText = (TextView) o3.b_2.i(root, 2131296435);
                            if (firstText != null) {
                                missingId = 2131296521;
                                TextView secondText = (TextView) o3.b_2.i(root, 2131296521);
                                if (secondText != null) {
                                    missingId = 2131296759;
                                    // Like the app bar, this card is only checked for presence;
                                    // fourthCard below uses a different id and is the one that is
                                    // kept.
                                    if ((MaterialCardView) o3.b_2.i(root, 2131296759) != null) {
                                        missingId = 2131296773;
                                        MaterialCardView fourthCard = (MaterialCardView) o3.b_2.i(root, 2131296773);
                                        if (fourthCard != null) {
                                            missingId = 2131296780;
                                            LinearLayout firstContainer = (LinearLayout) o3.b_2.i(root, 2131296780);
                                            if (firstContainer != null) {
                                                missingId = 2131296781;
                                                // Each later lookup casts the returned View to the
                                                // type the binding expects, so a view of another
                                                // type under that id throws ClassCastException
                                                // rather than the missing-view error.
                                                RecyclerView recyclerView = (RecyclerView) o3.b_2.i(root, 2131296781);
                                                if (recyclerView != null) {
                                                    missingId = 2131296782;
                                                    TextView thirdText = (TextView) o3.b_2.i(root, 2131296782);
                                                    if (thirdText != null) {
                                                        missingId = 2131296784;
                                                        SearchView searchView = (SearchView) o3.b_2.i(root, 2131296784);
                                                        if (searchView != null) {
                                                            missingId = 2131296787;
                                                            MaterialCardView fifthCard = (MaterialCardView) o3.b_2.i(root,
                                                                    2131296787);
                                                            if (fifthCard != null) {
                                                                missingId = 2131296788;
                                                                MaterialCardView sixthCard = (MaterialCardView) o3.b_2.i(root,
                                                                        2131296788);
                                                                if (sixthCard != null) {
                                                                    missingId = 2131296822;
                                                                    MaterialCardView seventhCard = (MaterialCardView) o3.b_2.i(root,
                                                                            2131296822);
                                                                    if (seventhCard != null) {
                                                                        missingId = 2131296834;
                                                                        LinearLayout secondContainer = (LinearLayout) o3.b_2.i(root,
                                                                                2131296834);
                                                                        if (secondContainer != null) {
                                                                            missingId = 2131296836;
                                                                            LinearLayout thirdContainer = (LinearLayout) o3.b_2.i(root,
                                                                                    2131296836);
                                                                            if (thirdContainer != null) {
                                                                                missingId = 2131296842;
                                                                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) o3.b_2.i(root,
                                                                                        2131296842);
                                                                                if (swipeRefresh != null) {
                                                                                    missingId = 2131296883;
                                                                                    TextView fourthText = (TextView) o3.b_2.i(root,
                                                                                            2131296883);
                                                                                    if (fourthText != null) {
                                                                                        missingId = 2131296888;
                                                                                        Toolbar firstToolbar = (Toolbar) o3.b_2.i(root,
                                                                                                2131296888);
                                                                                        if (firstToolbar != null) {
                                                                                            missingId = 2131296889;
                                                                                            Toolbar secondToolbar = (Toolbar) o3.b_2.i(root,
                                                                                                    2131296889);
                                                                                            if (secondToolbar != null) {
                                                                                                missingId = 2131296912;
                                                                                                TextView fifthText = (TextView) o3.b_2.i(root,
                                                                                                        2131296912);
                                                                                                if (fifthText != null) {
                                                                                                    missingId = 2131296936;
                                                                                                    TextView sixthText = (TextView) o3.b_2.i(root,
                                                                                                            2131296936);
                                                                                                    if (sixthText != null) {
                                                                                                        // Reached only when all 24 lookups return non-null.
                                                                                                        // The argument order must match the
                                                                                                        // FragmentHomeBinding constructor; the first three
                                                                                                        // cards go in as their bindings, not as raw views,
                                                                                                        // and the two presence-only views are left out.
                                                                                                        return new FragmentHomeBinding(coordinator,
                                                                                                                firstCardBinding, secondCardBinding,
                                                                                                                thirdCardBinding, imageView, firstText,
                                                                                                                secondText, fourthCard, firstContainer,
                                                                                                                recyclerView, thirdText, searchView,
                                                                                                                fifthCard, sixthCard, seventhCard,
                                                                                                                secondContainer, thirdContainer,
                                                                                                                swipeRefresh, fourthText, firstToolbar,
                                                                                                                secondToolbar, fifthText, sixthText);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns missingId into the resource's
        // name, and throws Resources.NotFoundException instead if these resources do not know that
        // id.
        String resourceName = root.getResources().getResourceName(missingId);
        // The message carries the resource name rather than the bare numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        // Arity 3 and the JVM signature describe inflate(LayoutInflater, ViewGroup, boolean) on
        // FragmentHomeBinding returning a FragmentHomeBinding; flags 0 are passed through
        // unchanged.
        INSTANCE = new app.ui.fragments.HomeBindingInflater(3,
                FragmentHomeBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/pq/hosting/databinding/FragmentHomeBinding;"
                , 0);
    }
}
