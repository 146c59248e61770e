/*
 * Binds a query string to a search row: the title view shows it, a tap on the row passes it to the
 * MaterialSearchView's setQuery with false, and a tap on the action icon submits it through the
 * SearchQueryHandler. The setters set dirty bits (1 view model, 2 title, 4 full refresh) under the
 * binding's lock, and executeBindings clears them. executeBindings attaches both click listeners
 * only on a full refresh, and rewrites the title when the title bit or the full-refresh bit is
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.actions.SearchQueryHandler;
import app.ui.callback.ClickHandler;
import app.ui.search.MaterialSearchView;
import app.util.ImageBinder;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public class SearchRowBinding extends TitledBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayoutCompat container;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView titleView;

    public final View.OnClickListener containerClickListener;
    public final View.OnClickListener iconClickListener;

    public long dirtyFlags;

    static {
        sIncludes = null;
        // All three views carry binding tags, so mapBindings needs no id table.
        sViewsWithIds = null;
    }

    public SearchRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SearchRowBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {

        super(bindingComponent, view, 0);

        dirtyFlags = -1L;

        container = (LinearLayoutCompat) objArr[0];
        container.setTag(null);

        titleView = (AppCompatTextView) objArr[1];
        titleView.setTag(null);

        actionIcon = (AppCompatImageView) objArr[2];
        actionIcon.setTag(null);

        view.setTag(R.id.dataBinding, this);

        containerClickListener = new ClickHandler(this, 1);
        // The two ClickHandlers carry ids 1 and 2, so the single onClick can tell a row tap from
        // an icon tap.
        iconClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public void setViewModel(SearchQueryHandler searchQueryHandler) {
        this.viewModel = searchQueryHandler;
        synchronized (this) {
            // No view is drawn from the view model; onClick reads it at tap time, so this bit
            // alone leads to no redraw.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {

        boolean viewModelCheck;

        int one = 1;
        int two = 2;

        SearchQueryHandler searchQueryHandler = null;
        String str = null;

        // Id 1 is the row: with a handler present and a non-null title, the title goes to setQuery
        // with false. With no handler, the tap is ignored.
        if (i == one) {

            SearchQueryHandler viewModel = this.viewModel;
            String title2 = this.title;

            viewModelCheck = viewModel != null;
            searchQueryHandler = viewModel;
            str = title2;

            if(viewModelCheck) {
                // A null title is passed to Intrinsics.checkNotNullParameter, which throws a
                // NullPointerException naming "query", so the tap fails instead of passing null
                // on.
                if (str == null) {
                    Intrinsics.checkNotNullParameter(str, "query");
                    throw null;
                }
                MaterialSearchView searchView = searchQueryHandler.getMMaterialSearchView();
                searchView.setQuery(str, false);
            }

        } else if (i == two) {

            // Id 2 is the action icon: the title, null included, goes to submitQuery whenever a
            // handler is set. Any other id does nothing.
            SearchQueryHandler viewModel = this.viewModel;
            String title2 = this.title;

            viewModelCheck = viewModel != null;
            searchQueryHandler = viewModel;
            str = title2;

            if(viewModelCheck) {
                searchQueryHandler.submitQuery(str);
            }

        }
    }

    @Override
    public boolean onFieldChange(int field, Object obj, int field2) {
        // No observable fields are tracked; only the setters trigger a redraw.
        return false;
    }

    @Override
    public void executeBindings() {

        String title;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        title = this.title;

        // Mask 6 is title or full refresh; the title is written even when it is null, which clears
        // the text.
        long n2 = 6L & dirtyFlags2;

        // Bit 4 comes only from invalidateAll, so both listeners are attached once after
        // construction and again on any later invalidateAll.
        if ((dirtyFlags2 & 4L) != 0L) {

            container.setOnClickListener(containerClickListener);
            actionIcon.setOnClickListener(iconClickListener);
        }

        if (n2 != 0L) {
            AppCompatTextView appCompatTextView = titleView;
            TextViewBindingAdapter.setText(appCompatTextView, title);
        }
    }
}
