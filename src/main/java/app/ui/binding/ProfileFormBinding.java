/*
 * Abstract binding for a form layout with three TextInputLayouts, a RecyclerView, a divider and a
 * container, plus four variables, a ReviewData, a ReviewResultPresenter, a message and a flag,
 * each stored in its field by a subclass setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import app.model.review.ReviewData;
import app.ui.actions.ReviewResultPresenter;

public abstract class ProfileFormBinding extends ViewDataBinding {

    public ReviewData overview;

    public ReviewResultPresenter header;

    /**
     * Both message and flag are reference types, so they stay null until their setters run.
     */
    public String message;

    public Boolean flag;

    public final View divider;

    public final RecyclerView list;

    public final RelativeLayout container;

    public final TextInputLayout inputLayout;

    public final TextInputLayout secondaryInput;

    public final TextInputLayout tertiaryInput;

    public ProfileFormBinding(Object o, View root, int localFieldCount,
                              TextInputLayout inputLayout, RelativeLayout container, View divider,
                              TextInputLayout secondaryInput, RecyclerView list, MaterialCardView materialCardView,
                              TextInputLayout tertiaryInput) {

        // The views are kept as final fields, so each is set once here and never replaced.
        super(o, root, localFieldCount);
        this.inputLayout = inputLayout;
        this.container = container;
        this.divider = divider;
        this.secondaryInput = secondaryInput;
        this.list = list;
        this.tertiaryInput = tertiaryInput;
    }

    public abstract void setHeader(ReviewResultPresenter header);

    public abstract void setOverview(ReviewData overview);

    public abstract void setMessage(String message);

    public abstract void setFlag(Boolean flag);

}
