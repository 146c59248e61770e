/*
 * Abstract data-binding base for a search bar that keeps the text input and a linear layout as
 * fields. It declares a text string and a view-model variable, each assigned through an abstract
 * setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.WishListController;

public abstract class SearchBarBinding2 extends ViewDataBinding {
    public final TextInputEditText searchInput;
    public String text;
    public WishListController viewModel;

    /**
     * searchBannerField is accepted but not kept; search becomes searchInput and searchBar becomes
     * searchBar2.
     */
    public SearchBarBinding2(Object view, View root, int localFieldCount, TextInputEditText search, TextInputLayout searchBannerField, LinearLayoutCompat searchBar) {
        super(view, root, localFieldCount);
        this.searchInput = search;
        this.searchBar2 = searchBar;
    }
    public final LinearLayoutCompat searchBar2;

    public abstract void setViewModel(WishListController model);
    public abstract void setText(String text);
}
