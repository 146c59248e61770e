/*
 * Binding for a section made of a container, a title, a RecyclerView list and a footer. A
 * PaymentSummary and a visibility flag are its bindable inputs. Setting the summary and the flag
 * is left to a subclass, while this class itself reads the summary back through getListState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.model.PaymentSummary;

public abstract class ListSectionBinding extends ViewDataBinding {
  // UI
  public final LinearLayout container;
  public final TextView title;
  public final RecyclerView list;
  public final TextView footer;
  // DATA
  @Bindable public PaymentSummary mListState;
  /**
   * Boxed Boolean, so null is a possible value besides true and false, as setVisible allows.
   */
  @Bindable public Boolean mVisible;

  /**
   * Of the seven views passed in, only container, title, list and footer get fields. The
   * constructor keeps them under their parameter names.
   */
  public ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout,
      LinearLayout container,
      TextView title,
      RecyclerView list,
      TextView paidLabel,
      TextView unpaidLabel,
      TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.list = list;
    this.footer = footer;
  }

  public abstract void setVisible(@Nullable final Boolean visible);

  public abstract void setListState(@Nullable final PaymentSummary listState);

  /**
   * Returns the field's current value, which is null until something assigns it and may be null
   * afterwards, since setListState accepts null.
   */
  public PaymentSummary getListState() {
    return mListState;
  }
}
