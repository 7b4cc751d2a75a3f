/*
 * Ends onboarding when an onboarding button is clicked by calling completeOnboarding on the stored
 * activity, then returns g5.n_2.a.
 */
package app.ui;

import android.widget.Button;

import com.pq.hosting.activities.OnboardingActivity;

public final class OnboardingClickListener implements u5.b_2 {
    public final int kind;

    public final OnboardingActivity activity;

    public OnboardingClickListener(OnboardingActivity onboardingActivity, int kind) {
        this.kind = kind;
        this.activity = onboardingActivity;
    }

    @Override
    public final Object k(Object obj) {
        // Both kinds run the same steps. Kind 1 is the instance attached to the finish button on
        // the last onboarding page.
        switch (this.kind) {
            case 0:
                Button button = (Button) obj;
                v5.j.f("$this$onClick", button);
                this.activity.completeOnboarding();
                return g5.n_2.a;
            default:
                Button button2 = (Button) obj;
                v5.j.f("$this$onClick", button2);
                this.activity.completeOnboarding();
                return g5.n_2.a;
        }
    }
}
