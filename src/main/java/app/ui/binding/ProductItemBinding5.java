/*
 * Binds a settings-style row: a label taken from a Choice, an arrow drawable picked by the layout
 * language, and a click on the second layout that asks a ProductItem to navigate to the choice's
 * id. Bit 0x1 marks settings, 0x2 the profile, and 0x4 a full refresh from invalidateAll. The
 * settings bit gates no view work, because settings is read only when a click arrives. A click
 * goes from clickListener through ClickHandler back to onClick, which reads the current fields.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.callback.ClickHandler;
import app.order.model2.Choice;
import app.ui.actions.ProductItem;
import app.util.ImageBinder;
import app.util2.TextHelpers;
import androidx.databinding.DataBindingComponent;

public class ProductItemBinding5 extends SettingsBinding3 implements ClickHandler.Listener {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final android.util.SparseIntArray viewsWithIds = null;

  // views
  public final androidx.appcompat.widget.AppCompatImageView arrowView;
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final androidx.appcompat.widget.AppCompatTextView labelView;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutFirst;
  public final androidx.appcompat.widget.LinearLayoutCompat layoutSecond;
  public long dirtyFlags = -1L;

  // listeners
  public final View.OnClickListener clickListener;

  public ProductItemBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private ProductItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    arrowView = (AppCompatImageView) bindings[4];
    iconView = (AppCompatImageView) bindings[2];
    labelView = (AppCompatTextView) bindings[3];
    layoutFirst = ((LinearLayoutCompat) bindings[0]);
    layoutSecond = ((LinearLayoutCompat) bindings[1]);
    arrowView.setTag(null);
    iconView.setTag(null);
    layoutFirst.setTag(null);
    layoutSecond.setTag(null);
    labelView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // ClickHandler carries source id 1 back to onClick, which does not branch on it.
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void setSettings(ProductItem settings) {
    // Only bit 0x1 is set here, and no block in executeBindings tests it, so no view changes; the
    // new value takes effect on the next click.
    this.settings = settings;
    synchronized (this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setProfile(Choice profile) {
    this.profile = profile;
    synchronized (this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String profileTitle = null;
    Choice profile = this.profile;
    int profileResId = 0;

    // Bit 0x4 comes only from invalidateAll, so the language check, the arrow and the click
    // listener are refreshed only on a full refresh, not on setProfile.
    if ((dirtyFlags & 0x4L) != 0) {
        if (TextHelpers.matchesContextValue(getRoot(), "ar")) {
            dirtyFlags |= 0x10L;
        } else {
            dirtyFlags |= 0x8L;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null profile leaves the title null, and that null is still set on the label.
        if (profile != null) {
            // read profile.title
            profileTitle = profile.getName();
            // the rows carry no icon: their id is the page they open (ProductItem.navigate)
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.layoutSecond.setOnClickListener(clickListener);
        // Arabic layouts point the arrow to the left
        Drawable arrowViewAndroidDrawableImageViewArrowViewRightArrowGrey2 = ViewDataBinding.getDrawableFromResource(this.arrowView, TextHelpers.matchesContextValue(getRoot(), "ar") ? in.sahit.R.drawable.ic_left_arrow_grey : in.sahit.R.drawable.ic_right_arrow_grey);
        ImageBinder.BindingAdapters.setImageDrawable(this.arrowView, arrowViewAndroidDrawableImageViewArrowViewRightArrowGrey2);
    }
    // Example: setProfile sets 0x2; 0x2 & 0x6 is nonzero, so the icon and label are rebound, while
    // 0x2 & 0x4 is zero, so the arrow and listener are untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        ImageBinder.BindingAdapters.setImageResource(this.iconView, profileResId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, profileTitle);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceClick, android.view.View callbackArg_0) {
    // Fields are copied to locals so that each is read once for both the null check and the call.
    ProductItem settings = this.settings;
    Choice profile = this.profile;

    boolean settingsJavaLangObjectNull = false;
    boolean profileJavaLangObjectNull = false;

    settingsJavaLangObjectNull = (settings) != (null);
    profileJavaLangObjectNull = (profile) != (null);

    // Both objects must be set; if either is null the click is silently ignored.
    if (settingsJavaLangObjectNull && profileJavaLangObjectNull) {
        settings.navigate(profile.getId());
    }
  }
}
