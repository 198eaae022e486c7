/*
 * Abstract data binding that holds a LinearLayout, a RecyclerView and a nested InputFormBinding
 * named appBar. The concrete subclass passes all three in, and they are kept in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView menuList;

    @NonNull
    public final InputFormBinding appBar;

    protected MenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout container, RecyclerView menuList, InputFormBinding appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.menuList = menuList;
        this.appBar = appBar;
    }
}
