/*
 * Binds a card made of an icon, two text views, an action button and a Lottie animation view to
 * values kept in superclass fields. Each setter stores its value, sets its own bit in mDirtyFlags
 * and asks for a rebind. executeBindings later snapshots and clears those bits under the object
 * lock, then refreshes only the views whose mask matches. A button click reaches onClick through a
 * ClickHandler with id 1, which forwards the click to the BackPressHandler held in detail.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

import in.sahit.R;

import app.ui.callback.ClickHandler;
import app.ui.actions.BackPressHandler;
import app.util.ImageBinder;

public class AnimationCardBinding extends AnimButtonBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat mRoot;
    @NonNull
    public final AppCompatImageView mIcon;
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final AppCompatTextView mSubtitleText;
    @Nullable
    public final View.OnClickListener mClickCallback;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the animation view is looked up by id; it lands at index 5 of the bindings array,
        // which the private constructor casts to LottieAnimationView and hands to the superclass.
        sViewsWithIds.put(R.id.animation_view, 5);
    }

    public AnimationCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects 6 views into one array, which the private constructor unpacks by
        // index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private AnimationCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[5], (AppCompatButton) bindings[4]);
        // -1 marks every bit dirty until invalidateAll below replaces it with the single
        // full-rebind bit 0x20.
        mDirtyFlags = -1L;
        actionButton.setTag(null);
        mRoot = (LinearLayoutCompat) bindings[0];
        mRoot.setTag(null);
        mIcon = (AppCompatImageView) bindings[1];
        mIcon.setTag(null);
        mTitleText = (AppCompatTextView) bindings[2];
        mTitleText.setTag(null);
        mSubtitleText = (AppCompatTextView) bindings[3];
        mSubtitleText.setTag(null);
        // Tagging the root view with this binding lets the data binding library find this instance
        // again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mClickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BackPressHandler ViewModel) {

        detail = ViewModel;
        synchronized (this) {
            // Bit 0x1 is tested by no mask in executeBindings; the handler is read only when the
            // button is clicked.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {

        enabled = Enabled;
        synchronized (this) {
            // Bit 0x4 is what mask 0x24 tests, so this triggers the button visibility block.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This assigns rather than ORs; 0x20 is part of every mask in executeBindings (0x20,
            // 0x22, 0x24, 0x28, 0x30), so this alone makes every block run on the next pass.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {

        title = Title;
        synchronized (this) {
            // Bit 0x10 is tested by mask 0x30, the block that writes mSubtitleText.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {

        subtitle = Subtitle;
        synchronized (this) {
            // Bit 0x8 is tested by mask 0x28, the block that writes mTitleText.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int viewId) {

        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean ViewModelEnabled = enabled;
        int RootEnabled = 0;
        Integer DrawableIcon = count;
        int IconDrawableIcon = 0;
        String Subtitle = subtitle;
        String TitleText = title;

        // Mask 0x22 matches bit 0x2 or a full rebind; a null count leaves the resource id at 0.
        if ((dirtyFlags & 0x22L) != 0) {
            if (DrawableIcon != null) {
                IconDrawableIcon = DrawableIcon;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null enabled behaves the same as
            // false.
            boolean ViewModelEnabledBoolean = safeUnbox(ViewModelEnabled);
            if ((dirtyFlags & 0x24L) != 0) {
                if (ViewModelEnabledBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // When enabled is true the button gets visibility 8 (View.GONE); false or null leaves
            // it at 0 (View.VISIBLE).
            if (ViewModelEnabledBoolean) {
                RootEnabled = 8;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mClickCallback is final and never changes, so the listener only needs attaching on a
            // full rebind.
            actionButton.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            actionButton.setVisibility(RootEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ImageBinder.BindingAdapters.setImageResource(mIcon, IconDrawableIcon);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(mTitleText, Subtitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(mSubtitleText, TitleText);
        }
    }

    @Override
    public final void onClick(int id, @NonNull View view) {

        // The handler is read at click time, so one set after binding is still used; with no
        // handler the click is ignored.
        BackPressHandler privateViewModel = detail;

        boolean viewModelNotNull = privateViewModel != null;
        if (viewModelNotNull) {

            privateViewModel.handleBack(view);
        }
    }

}
