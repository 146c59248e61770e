/*
 * Abstract binding for a search layout. It keeps typed references to a recycler view, a progress
 * bar, a clear button and the text field. It also holds three bound variables; loading and
 * itemModel have abstract setters for a concrete subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.DeliveryChatSender;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final ImageButton clearButton;

    public final EditText searchEdit;

    public String query;

    /**
     * Boxed Boolean, so besides true and false it may hold null.
     */
    public Boolean loading;

    public DeliveryChatSender itemModel;

    /**
     * Of the views passed in, only the four declared as fields are kept.
     */
    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ProgressBar progressBar, ImageButton clearButton, LinearLayout actionLayout, CardView searchLayout, EditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.clearButton = clearButton;
        this.searchEdit = searchEdit;
    }

    /**
     * Abstract, so the subclass decides how a new value is marked and rebound.
     */
    public abstract void setLoading(Boolean Loading);

    public abstract void setItemModel(DeliveryChatSender ItemModel);
}
