/*
 * A replacement written for this project for the unserved androidx.databinding adapters library:
 * the text setter the generated bindings call for android:text.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets the text unless the view already shows it, so a rebind leaves the cursor and the layout
     * alone. Null and empty count as the same; a Spanned must be equal with its spans, other text
     * only in its characters.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(old)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
