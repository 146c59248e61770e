/*
 * Concrete data binding for the social login section: two buttons open the login or sign-up flow
 * through an AuthDialogs handler, and a progress bar follows a loading flag. Setters set a dirty
 * bit (0x1 loading, 0x2 handler, 0x4 full refresh) and request a rebind. executeBindings clears
 * the mask and updates only what those bits cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.AuthDialogs;
import app.ui.callback.ClickHandler;
import in.sahit.R;
import androidx.databinding.DataBindingComponent;


/**
 * Social Icons Login options
 */
public class SocialLoginBinding extends SectionBaseBinding implements ClickHandler.Listener {

    /**
     * Six slots: views 0 to 3 come from layout tags, while the divider (slot 4) and the social
     * login container (slot 5) are found by id and passed to the base class.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.social_login_divider, 4);
        viewsWithIds.put(R.id.social_login_container, 5);
    }

    public final RelativeLayout container;
    public final Button loginButton;
    public final Button signupButton;
    public final ProgressBar progressBar;
    // onclick
    public final View.OnClickListener onLoginClick;
    public final View.OnClickListener onSignupClick;
    public long dirtyFlags = -1L;

    public SocialLoginBinding(DataBindingComponent bindings, View view) {
        this(bindings, view, mapBindings(bindings, view, 6, includes, viewsWithIds));
    }

    private SocialLoginBinding(DataBindingComponent bindings, View view, Object[] views) {
        super(bindings, view, 0, (LinearLayoutCompat) views[5], (RelativeLayout) views[4]);

        this.container = (RelativeLayout) views[0];
        this.container.setTag(null);
        this.loginButton = (Button) views[1];
        this.loginButton.setTag(null);
        this.signupButton = (Button) views[2];
        this.signupButton.setTag(null);
        this.progressBar = (ProgressBar) views[3];
        this.progressBar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The index identifies the button in onClick; the pairing of handler and view happens in
        // executeBindings on the full-refresh bit.
        onLoginClick = new ClickHandler(this, 2);
        onSignupClick = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void setHandler(AuthDialogs handler) {
        // Only bit 0x2 is set; no view depends on the handler, which onClick reads when a button
        // is pressed.
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(Boolean learning) {
        this.mIsLoading = learning;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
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
            // 0x4 both re-applies the progress visibility (mask 0x5) and attaches the click
            // listeners, so the call in the constructor wires the buttons.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean learning = this.mIsLoading;
        int progressVisibility = 0;


        if ((dirty & 0x5L) != 0) {
            // safeUnbox turns null into false, so the progress bar is GONE until loading is set to
            // true.
            boolean loading = safeUnbox(learning); if ((dirty & 0x5L) != 0) {
                if (loading) {
                    dirty |= 0x10L;
                } else {
                    dirty |= 0x8L;
                }}

            progressVisibility = (loading) ? View.VISIBLE : View.GONE;}

        if ((0x4L & dirty) != 0) {
            // loginButton gets the index 1 handler, which calls showLoginFragment, and
            // signupButton gets index 2, which calls showSignUpFragment.
            this.loginButton.setOnClickListener(this.onSignupClick);
            this.signupButton.setOnClickListener(this.onLoginClick);
        }
        if ((dirty & 0x5L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void onClick(int index, View callbackArg) {
        AuthDialogs handler;


        switch (index) {
            case 1:
                // A press that comes before any handler is set is ignored.
                handler = mHandler;
                if ((handler != null)) {
                    handler.showLoginFragment();
                }
                break;
            case 2:
                handler = mHandler;
                if ((handler != null)) {
                    handler.showSignUpFragment();
                }
                break;
        }
    }
}
