/*
 * Wraps a spinner-only dialog with no title, tied to one activity; callers pair showDialog with
 * hideDialog around a request.
 */
package com.dorlelin.kalyanapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

/** A loading dialog shown while a request is under way. */
public class ViewDialog {
    private final Dialog dialog;

    public ViewDialog(Activity activity) {
        dialog = new Dialog(activity);
        // The no-title feature has to be requested before setContentView adds content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps can't close it, so only hideDialog ends it.
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
    }

    public void showDialog() {
        dialog.show();
    }

    public void hideDialog() {
        dialog.dismiss();
    }
}
