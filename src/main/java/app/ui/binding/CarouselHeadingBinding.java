/*
 * Binds a carousel heading from a HomeSection. It loads the section image into the icon, sets the
 * label as the title, applies the section colour to the content layout's background, and hides the
 * action button when the section id is empty. executeBindings takes and clears dirtyFlags under
 * the lock, and refreshes these views when value 2 or value 4 is set. The click listener is
 * attached only on the full refresh that invalidateAll requests. No field is observed, so
 * onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.sahit.R;
import app.ui.actions.Placeholder;
import app.home.data.HomeSection;
import app.ui.callback.ClickHandler;
import app.util.ImageBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarouselHeadingBinding extends HeaderBaseBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button actionButton;

    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1;

    static {
        // These ids have no binding expression; mapBindings places them in slots 4 and 5.
        sViewsWithIds.put(R.id.carousel_heading, 4);
        sViewsWithIds.put(R.id.products_carousel_rv, 5);
    }

    public CarouselHeadingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views found by mapBindings, indexed by binding slot
    private CarouselHeadingBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The root ConstraintLayout in slot 0 becomes the base class's contentLayout, slot 1
        // becomes the icon and slot 2 becomes the title text.
        super(bindingComponent, view, 0, (AppCompatImageView) views[1], (LinearLayout) views[4], (TextView) views[2],
                (ConstraintLayout) views[0], (RecyclerView) views[5]);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.actionButton = (Button) views[3];
        this.actionButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        long withLinkFlag;
        String title;
        String background;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeSection section = this.mModel;
        // 6 means value 2 or the full-refresh value 4.
        long modelDirty = 6 & dirty;
        int buttonVisibility = 0;
        // Stays null unless the model bits are set; it is only read under the same condition.
        String imageUrl = null;
        if (modelDirty != 0) {
            String link;
            if (section != null) {
                imageUrl = section.getImage();
                title = section.getLabel();
                background = section.getColor();
                link = section.getId();
            } else {
                link = null;
                title = null;
                background = null;
            }
            boolean isEmpty;
            // A null id counts as not empty, so the button stays visible. Example: a null id
            // leaves the button shown, while an empty id gives 8 (GONE).
            if (link != null) {
                isEmpty = link.isEmpty();
            } else {
                isEmpty = false;
            }
            if (modelDirty != 0) {
                if (isEmpty) {
                    withLinkFlag = dirty | 16;
                } else {
                    withLinkFlag = dirty | 8;
                }
                dirty = withLinkFlag;
            }
            if (isEmpty) {
                buttonVisibility = 8;
            }
        } else {
            title = null;
            background = null;
        }
        // With a null section, a null image, title and colour are passed to the adapters, and the
        // button is shown.
        if ((dirty & 6) != 0) {
            ImageBinder.BindingAdapters.loadImage(this.icon, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
            // The cast matches the root ConstraintLayout that the constructor passed in for this
            // slot.
            ImageBinder.BindingAdapters.setBackgroundColor((ConstraintLayout) this.contentLayout, background);
            this.actionButton.setVisibility(buttonVisibility);
        }
        if ((dirty & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 alone refreshes every view and attaches the click listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The presenter and section are read at tap time; nothing happens unless both are
        // non-null.
        Placeholder listener = this.mPresenter;
        HomeSection section = this.mModel;
        if ((listener != null ? 1 : 0) != 0) {
            if ((section != null ? 1 : 0) != 0) {
                String title = section.getLabel();
                String link = section.getId();
                throw null;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
