// Stand-in for Google UMP (com.google.android.ump) written for this project: showing the form records the user's choice
// (status OBTAINED) and closes it with no error.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentForm {
    private final ConsentInformation information;

    ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    /**
     * The listener runs inside this call and no form is displayed, while UMP calls it only once
     * the user closes the form.
     */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        information.setStatus(ConsentInformation.ConsentStatus.OBTAINED);
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
