/*
 * A RecyclerView adapter base. Subclasses supply a ViewBinding inflater and a DiffUtil item
 * callback, and items are kept in an AsyncListDiffer whose diffs run on a shared two-thread pool.
 * submitList hands a list to the differ, which diffs in the background and reports changes through
 * AdapterListUpdateCallback and onCurrentListChanged. onCreateViewHolder inflates one binding per
 * holder. onBindViewHolder finds the item at the holder's adapter position, tags the root with
 * that position, runs the bind hooks, and attaches a click listener unless isClickDisabled returns
 * true.
 */
package app.ui.adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import app.recycler.ExecutorHolder;
import androidx.recyclerview.widget.DiffUtil;
import android.view.ViewGroup;
import views.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseBindingAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer<Object> differ;
    /**
     * Called as (inflater, parent, attachToParent) and must return the ViewBinding for one row.
     */
    public final Function3 bindingInflater;
    public Function1 clickListener;

    public BaseBindingAdapter(Function3 function3, DiffUtil.ItemCallback executorHolder) {
        this.bindingInflater = function3;
        // Routes the differ's insert, remove, move and change results to this adapter's notify
        // methods.
        AdapterListUpdateCallback contentInfoCompat = new AdapterListUpdateCallback(this);
        // The shared diff executor is created lazily on first use
        synchronized (ExecutorHolder.executorLock) {
            if (ExecutorHolder.diffExecutor == null) {
                // Every adapter shares one two-thread pool. The lock ensures only one pool is
                // created even when adapters are constructed on several threads.
                ExecutorHolder.diffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService diffExecutor = ExecutorHolder.diffExecutor;
        // The item callback decides item identity and content equality; the shared pool replaces
        // the differ's default background executor.
        this.differ = new AsyncListDiffer(contentInfoCompat, new AsyncDifferConfig.Builder(executorHolder).setBackgroundThreadExecutor(diffExecutor).build());
        AsyncListDiffer.ListListener listListener = this::onCurrentListChanged;
        AsyncListDiffer asyncListDifferState = this.differ;
        // The listener runs after each committed list, with the previous and current lists.
        asyncListDifferState.addListListener(listListener);
    }

    public void bindItem(ViewBinding viewBinding, Object obj) { bindData(viewBinding, obj); }

    /**
     * Runs after bindItem, calling bindListeners and then attachListeners in that order.
     */
    public void bindExtras(ViewBinding viewBinding, Object obj) {
        Intrinsics.checkNotNullParameter(viewBinding, "<this>");
        bindListeners(viewBinding, obj);
        attachListeners(viewBinding, obj);
    }

    // Names subclasses override: bindItem calls bindData, bindExtras calls bindListeners and
    // attachListeners, isClickDisabled asks isBindable/isSelectable. Empty (false) by default.
    public void bindData(ViewBinding viewBinding, Object obj) {}
    public void bindListeners(ViewBinding viewBinding, Object obj) {}
    public void attachListeners(ViewBinding viewBinding, Object obj) {}
    public boolean isBindable(ViewBinding viewBinding) { return false; }
    public boolean isSelectable(ViewBinding viewBinding) { return false; }
    /** Called when the differ commits a new list, as in ListAdapter. */
    public void onCurrentListChanged(List previousList, List currentList) {}

    /**
     * Returns true if either hook does. With neither overridden it returns false, so every row
     * gets a click listener.
     */
    public boolean isClickDisabled(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "<this>");
        return isBindable(viewBinding) || isSelectable(viewBinding);
    }

    @Override // app.recycler.RecyclerAdapterBase
    public final int getItemCount() {
        // Counts the differ's committed list, not one still being diffed, so the count matches
        // what has been notified.
        return this.differ.getCurrentList().size();
    }

    @Override // app.recycler.RecyclerAdapterBase
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        // The inflater is called with attachToParent false because RecyclerView attaches item
        // views itself.
        return new BindingViewHolder((ViewBinding) this.bindingInflater.invoke(layoutInflaterFrom, recyclerView, Boolean.FALSE));
    }

    public final void submitList(List list) {
        // The null argument means no commit callback. A list submitted while an earlier diff is
        // running replaces that pending result.
        this.differ.submitList(list, null);
    }

    @Override // app.recycler.RecyclerAdapterBase
    public final void onBindViewHolder(RecyclerView.ViewHolder languageViewHolderBase, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) languageViewHolderBase;
        List<Object> currentList = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // If ViewUtils.getItem yields null for this position, the holder is left as it was and no
        // hooks run.
        Object item = ViewUtils.getItem(bindingViewHolder.getAdapterPosition(), currentList);
        if (item == null) {
            return;
        }
        ViewBinding viewBinding = bindingViewHolder.binding;
        // The root view's tag is set to the adapter position, as an Integer, on every bind.
        viewBinding.getRoot().setTag(Integer.valueOf(bindingViewHolder.getAdapterPosition()));
        bindItem(viewBinding, item);
        bindExtras(viewBinding, item);
        if (!isClickDisabled(viewBinding)) {
            // A new PositionClickListener is created on each bind and captures this item, so a
            // recycled view reports a click for its latest item.
            viewBinding.getRoot().setOnClickListener(new PositionClickListener(0, this, item));
        }
    }
}
