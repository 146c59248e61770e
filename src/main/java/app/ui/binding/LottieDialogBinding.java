/*
 * Abstract binding for a dialog layout with two text-input layouts, an animation view, a message,
 * a caption, a divider and a container. It holds nullable loading-state, model and visibility
 * values, and subclasses implement the three setters that push them into those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.order.model2.FingerprintAuthenticator;
import app.ui.actions.LoadingState;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LottieDialogBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final LottieAnimationView animation;
    public final TextView message;
    public final AppCompatTextView caption;
    public final View divider;
    public final RelativeLayout container;
    public final TextInputLayout secondaryInput;
    public @Nullable
    LoadingState state;

    /**
     * The views are final and set once from the inflated layout, so only the data fields change
     * after construction.
     */
    public LottieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout inputLayout, LottieAnimationView animation, TextView message, AppCompatTextView caption, View divider, RelativeLayout container, TextInputLayout secondaryInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.animation = animation;
        this.message = message;
        this.caption = caption;
        this.divider = divider;
        this.container = container;
        this.secondaryInput = secondaryInput;
    }

    public abstract void setState(@Nullable LoadingState state);

    public abstract void setModel(@Nullable FingerprintAuthenticator model);

    public @Nullable
    FingerprintAuthenticator model;
    public @Nullable
    Boolean visible;

    /**
     * A null Boolean is passed through unchanged; how it maps to visibility is up to the subclass.
     */
    public abstract void setVisible(@Nullable Boolean visible);
}
