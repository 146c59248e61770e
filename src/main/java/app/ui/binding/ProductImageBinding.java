/*
 * Binds one image view to an image item by passing the item's url and dominant color to loadImage.
 * setItem sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reloads the image when
 * either bit is pending and always clears all bits first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.home.data.BannerImage;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;

public class ProductImageBinding extends IconBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final android.util.SparseIntArray viewsWithIds = null;

  public long dirtyFlags = -1L;

  public ProductImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the image view and slot 0 the container; the parent holds them as icon and
    // container.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0]);
    icon.setTag(null);
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setItem(BannerImage item) {
    // There is no updateRegistration call, so changes inside the item are not observed; only
    // another setItem call or invalidateAll refreshes the image.
    this.item = item;
    synchronized (this) {
        dirtyFlags |= 0x1L;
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
    String itemDominantColor = null;
    String itemUrl = null;
    BannerImage item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item still reaches loadImage, with a null url and a null color.
        if (item != null) {
            // read item.dominantColor
            itemDominantColor = item.getDominantColor();
            // read item.url
            itemUrl = item.getUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBinder.BindingAdapters.loadImage(this.icon, itemUrl, itemDominantColor);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
}
