// Stands in for com.google.android.play.core.review.ReviewManager (com.google.android.play:review).
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    /** A task that completes with a ReviewInfo. */
    Task<ReviewInfo> requestReviewFlow();

    /** A task that completes once the flow is over; here at once, having shown nothing. */
    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
