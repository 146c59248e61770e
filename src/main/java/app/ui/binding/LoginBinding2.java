/*
 * Binds a single-field input layout. The TextInputEditText is two-way bound to the text variable,
 * two image buttons route clicks to a WishListController, and the root is sized to the screen
 * height. Typing flows through textWatcher into setText, which marks the text dirty so
 * executeBindings writes it back to the field. Clicks pass through ClickHandler ids 1 and 2 into
 * onClick, which reads viewModel only at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.sahit.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtils;
import app.util.ImageBinder;
import app.ui.actions.WishListController;
import app.ui.callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
public class LoginBinding2 extends SearchBarBinding2 implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final AppCompatImageView clearButton;

    public final AppCompatImageView showPasswordButton;

    public androidx.databinding.InverseBindingListener textWatcher;

    public final View.OnClickListener clearClickListener;

    public final View.OnClickListener showClickListener;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only username_til is found by id, at slot 4; slots 0 to 3 hold the root,
        // showPasswordButton, clearButton and searchInput.
        sViewsWithIds.put(R.id.username_til, 4);
    }

    public LoginBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass
    private LoginBinding2(DataBindingComponent bindings, View root, Object[] objects) {

        super(bindings, root, 0
                , (TextInputEditText) objects[3]
                , (TextInputLayout) objects[4]
                , (LinearLayoutCompat) objects[0]
        );

        this.clearButton = (AppCompatImageView) objects[2];
        this.clearButton.setTag(null);

        this.showPasswordButton = (AppCompatImageView) objects[1];
        this.showPasswordButton.setTag(null);

        this.searchInput.setTag(null);
        getRoot().setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Two-way binding: pushes the typed text back into the text variable
        this.textWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String __qStringType = TextViewBindingAdapter.getTextString(searchInput);
                LoginBinding2 __qBinding = LoginBinding2.this;
                final String __qString = __qBinding.text;

                // setText marks bit 0x2 and requests a rebind; TextViewBindingAdapter.setText then
                // leaves the field alone when its text already matches, so the round trip does not
                // loop.
                if (__qBinding != null) __qBinding.setText(__qStringType);
            }

        };

        this.clearClickListener = new ClickHandler(this, 1);
        this.showClickListener = new ClickHandler(this, 2);

        invalidateAll();

    }

    @Override
    public void setViewModel(WishListController viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is tested nowhere in executeBindings, so a new view model changes no view;
            // onClick reads it when a button is pressed.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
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
            // Bit 0x4 alone selects the one-time setup in executeBindings and, through the 0x6
            // mask, also pushes the current text into the field.
            mDirtyFlags = 0x4;
        }

        requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final String text = this.text;
        // Nonzero when text was set (0x2) or on full invalidation (0x4); for example, flags 0x2
        // after typing rewrite the field's text.
        long viewModelUsername = dirtyFlags & 0x6;

        if ((dirtyFlags & 0x4) != 0) {
            // Wiring follows the ClickHandler ids: showPasswordButton gets id 1, which calls
            // hideCommentSheet, and clearButton gets id 2, which passes the text to updateComment.
            this.showPasswordButton.setOnClickListener(this.clearClickListener);
            this.clearButton.setOnClickListener(this.showClickListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textWatcher);
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) getRoot();
            int screenHeight = AppUtils.screenHeight;
            // The root takes the screen height read now; later changes to AppUtils.screenHeight
            // apply only after another invalidateAll.
            ImageBinder.BindingAdapters.setLayoutHeight(linearLayoutCompat, screenHeight);

        }

        if ((viewModelUsername) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, text);
        }
    }

    @Override
    public boolean onFieldChange(int arg, Object object, int field) {
        switch (arg) {
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int clickId, View v) {
        boolean var = false;
        switch (clickId) {
            case 1: {
                var = viewModel != null;

                if (var) {
                    this.viewModel.hideCommentSheet();
                }
            } break;

            case 2: {
                var = viewModel != null;
                // updateComment receives the text variable that textWatcher keeps in step with the
                // field; a null view model drops the click.
                String text = this.text;
                if (var) {
                    this.viewModel.updateComment(text);
                }
            }
            break;
        } // switch
    }
}
