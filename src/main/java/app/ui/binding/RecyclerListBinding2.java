package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class RecyclerListBinding2 extends RecyclerBinding {

    public static final ViewDataBinding.e sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public RecyclerListBinding2(DataBindingComponent bindings, View root) {
        super(bindings, root, 0
                , (RecyclerView) ViewDataBinding.a(bindings, root, 1, sIncludes, sViewsWithIds)[0]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        f();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        g();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }

    }
}
