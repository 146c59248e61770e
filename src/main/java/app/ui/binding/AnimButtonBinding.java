/*
 * Declares the abstract binding for a layout holding a Lottie animation view and an AppCompat
 * button, plus nullable variables for a handler, title, subtitle, enabled state and count.
 * Concrete subclasses supply the four setters and the view-update logic, so callers can set
 * variables through this type alone.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.BackPressHandler;

import com.airbnb.lottie.LottieAnimationView;

abstract public class AnimButtonBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppCompatButton actionButton;
    public Integer count;
    public BackPressHandler detail;
    public String title;
    public String subtitle;
    public Boolean enabled;

    /**
     * The views arrive already resolved and are kept final, so they stay the same for the
     * binding's whole lifetime.
     */
    public AnimButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(@Nullable BackPressHandler viewModel);

    public abstract void setTitle(@Nullable String title);

    public abstract void setEnabled(@Nullable Boolean enable);

    public abstract void setSubtitle(@Nullable String subTitle);
}
