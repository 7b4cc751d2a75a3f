// Stands in for com.google.android.play.core.review.ReviewInfo (com.google.android.play:review).
package com.google.android.play.core.review;

/** What requestReviewFlow hands over for launchReviewFlow; it holds nothing here. */
public abstract class ReviewInfo {
}
