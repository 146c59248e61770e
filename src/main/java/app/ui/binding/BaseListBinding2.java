/*
 * Abstract binding base that holds two RecyclerViews with header and footer layouts, plus the
 * model and checked variables. Subclasses supply the views from their mapping and implement
 * setChecked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ReviewModel;

public abstract class BaseListBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView secondaryList;

    public ReviewModel model;
    public Boolean checked;

    /**
     * The argument order differs from the field order: x0 becomes recyclerView and y0 becomes
     * secondaryList, so swapping these two arguments swaps which list each field refers to.
     */
    public BaseListBinding2(Object androidxDatabindingComponent, View aPackage, int p0,
                               RecyclerView x0,
                               LinearLayout header,
                               LinearLayout footer,
                               RecyclerView y0
    ) {
        super(androidxDatabindingComponent, aPackage, p0);
        this.recyclerView = x0;
        this.headerLayout = header;
        this.footerLayout = footer;
        this.secondaryList = y0;
    }
    public abstract void setChecked(@Nullable Boolean checked);

}
