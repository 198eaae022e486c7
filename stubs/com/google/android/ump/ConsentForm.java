// Stand-in for Google UMP (com.google.android.ump) written for this project: showing the form closes it at once with no error.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentForm {
    ConsentForm() {}

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
