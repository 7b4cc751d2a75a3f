package app.ui;

/**
 * One adapter type implements many callback interfaces; kind chooses which behaviour each method
 * gives. Methods that do not switch on kind act the same for every instance.
 */
public final class ComponentAdapter implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, rx.functions.Action1, androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition {
    public final int kind;

    public ComponentAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab resolver, int index) {
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return true;
    }

    @Override
    public void call(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
