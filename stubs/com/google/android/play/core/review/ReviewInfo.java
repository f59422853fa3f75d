// A stand-in for the Play in-app review handle (the stand-in manager never hands one out).
package com.google.android.play.core.review;

public final class ReviewInfo {
    private ReviewInfo() {
    }
}
