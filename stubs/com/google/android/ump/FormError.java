// A stand-in for the User Messaging Platform form error (the stand-ins never produce one).
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
