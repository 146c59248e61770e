// Stand-in for the androidx.databinding runtime (its TextView binding adapters), which Maven Central
// does not serve. Written for this app from its callers.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {

    /**
     * The watcher that setTextWatcher put on each view, so a later call replaces it. Both are held
     * weakly: the view holds its watcher, and the watcher (through the binding) holds the view.
     */
    private static final Map<TextView, WeakReference<TextWatcher>> WATCHERS = new WeakHashMap<>();

    private TextViewBindingAdapter() {
    }

    /**
     * Shows {@code text}, but only if it differs from what the view shows: setting the same text
     * again would fire the view's text watchers, and two-way bindings would go round in a loop.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        if (text == shown || (text == null && shown.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(shown) : sameCharacters(text, shown)) {
            return;
        }
        view.setText(text);
    }

    /** The view's text as a String (what a two-way binding copies back into the model). */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Limits the text to {@code maxLength} characters, replacing a length limit set before. */
    public static void setMaxLength(TextView view, int maxLength) {
        InputFilter[] filters = view.getFilters();
        if (filters == null) {
            filters = new InputFilter[0];
        }
        InputFilter limit = new InputFilter.LengthFilter(maxLength);
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] instanceof InputFilter.LengthFilter) {
                InputFilter[] replaced = filters.clone();
                replaced[i] = limit;
                view.setFilters(replaced);
                return;
            }
        }
        InputFilter[] added = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, added, 0, filters.length);
        added[filters.length] = limit;
        view.setFilters(added);
    }

    public static void setDrawableStart(TextView view, Drawable drawable) {
        Drawable[] current = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(withIntrinsicBounds(drawable), current[1], current[2], current[3]);
    }

    public static void setDrawableEnd(TextView view, Drawable drawable) {
        Drawable[] current = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(current[0], current[1], withIntrinsicBounds(drawable), current[3]);
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        Drawable[] current = view.getCompoundDrawables();
        view.setCompoundDrawables(withIntrinsicBounds(drawable), current[1], current[2], current[3]);
    }

    public static void setDrawableRight(TextView view, Drawable drawable) {
        Drawable[] current = view.getCompoundDrawables();
        view.setCompoundDrawables(current[0], current[1], withIntrinsicBounds(drawable), current[3]);
    }

    /**
     * Puts one text watcher on the view that calls the given listeners (any may be null) and, after
     * each change, {@code textAttrChanged}; it replaces the watcher set by an earlier call.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        WeakReference<TextWatcher> previousRef = watcher == null
                ? WATCHERS.remove(view) : WATCHERS.put(view, new WeakReference<>(watcher));
        TextWatcher previous = previousRef == null ? null : previousRef.get();
        if (previous != null) {
            view.removeTextChangedListener(previous);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    private static Drawable withIntrinsicBounds(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    private static boolean sameCharacters(CharSequence a, CharSequence b) {
        if (a == null || b == null) {
            // null shows as empty text
            return (a == null ? 0 : a.length()) == 0 && (b == null ? 0 : b.length()) == 0;
        }
        if (a.length() != b.length()) {
            return false;
        }
        for (int i = 0; i < a.length(); i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
