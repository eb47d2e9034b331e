/*
 * A replacement written for this project for the unserved androidx.databinding adapters library:
 * the progress setter the generated bindings call for android:progress.
 */
package androidx.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {
    /** Sets the progress only when it differs, so a rebind does not fire the change listener. */
    public static void setProgress(SeekBar view, int progress) {
        if (view.getProgress() != progress) {
            view.setProgress(progress);
        }
    }
}
