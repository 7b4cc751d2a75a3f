/*
 * Inflates the logcat screen's layout and builds an ActivityLogcatBinding from it, failing if any
 * of its four required child views is absent. INSTANCE is the one shared factory; k receives a
 * LayoutInflater and returns the binding, which BaseActivity-style callers keep as their view
 * binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pq.hosting.databinding.ActivityLogcatBinding;

public final class LogcatBindingFactory extends v5.i implements u5.b_2 {
    public static final LogcatBindingFactory INSTANCE;

    static {
        // Arity 1 plus the binding class and the inflate method's name and JVM signature describe
        // the single-argument inflate call this object stands for.
        LogcatBindingFactory factory = new LogcatBindingFactory(1, ActivityLogcatBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/pq/hosting/databinding/ActivityLogcatBinding;", 0);
        INSTANCE = factory;
    }

    public LogcatBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object k(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        v5.j.f("p0", p0);
        // Inflated with no parent and attachToRoot false; the caller attaches the root itself, for
        // example through setContentView.
        View root = p0.inflate(2131492893, null, false);
        // missingId always holds the id being looked up, so the first lookup that returns null
        // leaves its id here for the exception. Example: the progress bar and scroll view are
        // found but the toolbar is missing, so the throw names the toolbar's id.
        int missingId = 2131296705;
        ProgressBar progressBar = (ProgressBar) o3.b_2.i(root, 2131296705);
        if (progressBar != null) {
            missingId = 2131296843;
            ScrollView scrollView = (ScrollView) o3.b_2.i(root, 2131296843);
            if (scrollView != null) {
                missingId = 2131296888;
                Toolbar toolbar = (Toolbar) o3.b_2.i(root, 2131296888);
                if (toolbar != null) {
                    missingId = 2131296906;
                    TextView textView = (TextView) o3.b_2.i(root, 2131296906);
                    if (textView != null) {
                        // The root is cast to LinearLayout, so the layout's top element must be
                        // one or this cast fails.
                        return new ActivityLogcatBinding((LinearLayout) root, progressBar, scrollView, toolbar, textView);
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
