/*
 * Binds a single string to a title view inside a root layout. setText stores the text and sets bit
 * 1, and invalidateAll sets bit 2. executeBindings hands the current text to
 * ImageBinder.BindingAdapters.bindText when either bit (mask 3) was set. No observable is
 * registered, so only these two calls lead to an update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;

public class TitleTextBindingImpl extends TextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds = null;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView titleView;
    public long dirtyFlags;

    static {
        includes = null;

    }

    public TitleTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root layout and 1 is the title view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    // Views are mapped once and handed over here.
    private TitleTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 declares no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes mask 3, so the next pass pushes the text even if setText was
            // never called; in that case the value is null.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Cleared under the lock, so a setText during the pass sets bit 1 again and the new
            // text is pushed on the next pass.
            this.dirtyFlags = 0L;
        }

        String textDynamic = this.mText;
        if ((flags & 3L) != 0L) {
            ImageBinder.BindingAdapters.bindText((TextView) this.titleView, textDynamic);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
