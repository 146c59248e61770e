/*
 * Abstract binding for a screen with a toolbar, a card, a content frame and their
 * LinearLayoutCompat container. It keeps those view references and declares abstract setters for
 * the loading flag and the two order models that the layout binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.order.model2.OrderDetails3;
import app.ui.actions.OrderDetailsHolder;

public abstract class ToolbarCardBinding extends ViewDataBinding {

    public final LinearLayoutCompat container;

    public final MaterialCardView card;

    public final FrameLayout contentFrame;

    public final Toolbar toolbar;

    /**
     * Boxed Boolean, so besides true and false it may hold null.
     */
    public Boolean loading;

    public OrderDetails3 mainModel;

    public OrderDetailsHolder detailModel;

    public ToolbarCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat container, MaterialCardView card, FrameLayout contentFrame, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.card = card;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so each concrete binding decides how a change to these variables is marked and
     * rebound.
     */
    public abstract void setLoading(Boolean Loading);

    public abstract void setMainModel(OrderDetails3 MainModel);

    public abstract void setDetailModel(OrderDetailsHolder DetailModel);
}
