/*
 * Pushes one nullable string into the inherited textView. setText stores it and marks bit 0x1, and
 * invalidateAll marks the full-rebind bit 0x2. executeBindings snapshots and clears the bits under
 * the object lock and sets the text when either bit is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

/**
 * Component for displaying a single text element
 */
public class SingleTextBinding extends TextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public SingleTextBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0, (TextView) mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds)[0]);
        // -1 marks everything dirty until invalidateAll below narrows it to 0x2.
        mDirtyFlags = -1L;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setText(@Nullable String Text) {

        text = Text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setText that runs during binding leaves its bit for
            // the next pass.
            mDirtyFlags = 0L;
        }
        String text = this.text;

        // Mask 0x3 accepts either bit, so the first pass after construction writes the text even
        // if setText was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(textView, text);
        }
    }
}
