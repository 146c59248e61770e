/*
 * Binds the welcome pager screen. Two buttons in tagged slots 1 and 2, and a ViewPager and a dots
 * layout found by id in slots 3 and 4, all go to the base binding, and the root is kept here. The
 * full rebind attaches two click listeners. The first advances the pager reached through the
 * PageModel's context, and the second calls redirectToNextScreen at once. The PageModel is read at
 * click time, so replacing it needs no reattachment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import in.sahit.R;

import app.ui.actions.PageModel;
import app.ui.callback.ClickHandler;
public class WelcomePagerBinding extends BasePagerBinding implements ClickHandler.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.welcome_view_pager, 3);
    sViewsWithIds.put(R.id.layoutDots, 4);
  }

  public final RelativeLayout root;

  public final View.OnClickListener nextClick;

  public final View.OnClickListener finishClick;

  /**
   * Bit 0x1 marks a new page model and 0x2 a full rebind; executeBindings tests only 0x2.
   */
  public long dirtyFlags = -1;

  public WelcomePagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  // Views are mapped once and then passed on to the base binding.
  private WelcomePagerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (AppCompatButton)bindings[1],
        (AppCompatButton)bindings[2],
        (LinearLayoutCompat)bindings[4],
        (ViewPager)bindings[3]);
    // The base constructor assigns firstButton and secondButton from slots 1 and 2.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.root = (RelativeLayout)bindings[0];
    this.root.setTag(null);
    // The bare root here is the constructor parameter, not the RelativeLayout field of the same
    // name.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    nextClick = new ClickHandler(this, 1);
    finishClick = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int idx, Object o, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlagsCopy = 0;
    synchronized (this) {
      dirtyFlagsCopy = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((dirtyFlagsCopy & 0x2L) != 0) {
      this.firstButton.setOnClickListener(nextClick);
      this.secondButton.setOnClickListener(finishClick);
    }
  }

  @Override
  public final void onClick(int id, View v) {
    switch(id) {
      case 1: {
        final PageModel pageModel = this.pageModel;
        if (pageModel != null) {
          Objects.requireNonNull(v, "v");
          // Move to the next page, or finish once the last page is reached.
          ViewPager pager = pageModel.mContext.getMContentViewBinding().viewPager;
          int nextItem = pager.getCurrentItem() + 1;
          PagerAdapter adapter =
              pageModel.mContext.getMContentViewBinding().viewPager.getAdapter();
          // This throws if that pager has no adapter.
          Objects.requireNonNull(adapter);
          // With an adapter of 3 pages and current item 2, nextItem is 3, which is not below 3, so
          // the model redirects instead of paging.
          if (nextItem < adapter.getCount()) {
            pageModel.mContext.getMContentViewBinding().viewPager.setCurrentItem(nextItem);
          } else {
            pageModel.redirectToNextScreen();
          }
        }
      }
      break;
      case 2: {
        final PageModel pageModel = this.pageModel;
        // A null model makes this button, like the first, a no-op.
        if (pageModel != null) {
          Objects.requireNonNull(v, "v");
          pageModel.redirectToNextScreen();
        }
      }
      break;
    }
  }

  @Override
  public void setPageModel(PageModel PageModel) {
    this.pageModel = PageModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
