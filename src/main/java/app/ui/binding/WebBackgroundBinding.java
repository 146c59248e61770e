/*
 * Colors a WebView's background by the parity of the count held in the base class. Even counts get
 * the light tier background color and odd counts the darker one. A full refresh sets bit 0x4, and
 * executeBindings recomputes the color whenever bit 0x1 or 0x4 is present.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.databinding.DataBindingComponent;


public class WebBackgroundBinding extends IntegerBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final WebView webView;
    public long dirtyFlags = -1L;

    public WebBackgroundBinding(DataBindingComponent bindingComponent, final View view) {
        // One slot, the root WebView itself; no view IDs or included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    // the bound views are mapped before the base constructor runs
    private WebBackgroundBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Zero observable fields; the count is a plain value, not watched for field changes.
        super(bindingComponent, view, 0);
        webView = (WebView) objects[0];
        webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long longs;
        synchronized (this) {
            longs = dirtyFlags;
            dirtyFlags = 0;
        }
        Integer count = this.count;
        int isEven = 0;
        int colorId = 0;
        if ((longs & 0x5L) != 0) {
            // A null count is treated as 0 and therefore counts as even.
            isEven = count == null ? 0 : count;
            isEven %= 2;
            // After this, isEven is 1 for even counts and 0 for odd ones. For example, count 3
            // gives 3 % 2 = 1, so 0, the darker color; count -4 gives 0, so 1, the light color.
            isEven = isEven == 0 ? 1 : 0;
            if ((longs & 0x5L) != 0) {
                if (isEven > 0) {
                    longs |= 0x10L;
                } else {
                    longs |= 0x8L;
                }
            }
            colorId = isEven != 0 ? in.sahit.R.color.tier_price_light_background : in.sahit.R.color.tier_price_darker_background;
            // isEven is reused to hold the resolved color value that the background drawable below
            // uses.
            isEven = ViewDataBinding.getColorFromResource(webView, colorId);
        }

        if ((longs & 0x5L) != 0) {
            int sdkInt = Build.VERSION.SDK_INT;
            // The background is replaced with a new ColorDrawable on every pass that reaches here.
            webView.setBackground(new ColorDrawable(isEven));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

}
