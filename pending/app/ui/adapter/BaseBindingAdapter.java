package app.ui.adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.broadcast.AppInfoDao;
import app.recycler.AsyncListDifferState;
import app.recycler.ContentInfoCompat;
import app.recycler.ExecutorHolder;
import app.recycler.LanguageViewHolderBase;
import app.recycler.ListListener;
import app.recycler.RecyclerAdapterBase;
import app.util.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * RecyclerView adapter whose items come from an async differ. Rows are ViewBindings made by
 * bindingInflater, and subclasses fill them in bindItem.
 */
public abstract class BaseBindingAdapter extends RecyclerAdapterBase {
    public final AsyncListDifferState differ;
    public final Function3 bindingInflater;
    public Function1 clickListener;

    public BaseBindingAdapter(Function3 function3, ExecutorHolder executorHolder) {
        this.bindingInflater = function3;
        Object defaultValue = AsyncListDifferState.DEFAULT_VALUE;
        ContentInfoCompat contentInfoCompat = new ContentInfoCompat(this);
        // The shared diff executor is created lazily on first use
        synchronized (ExecutorHolder.executorLock) {
            // The null check runs under executorLock, so concurrent constructors create at most
            // one two-thread pool, shared by every adapter.
            if (ExecutorHolder.diffExecutor == null) {
                ExecutorHolder.diffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        // The field is read after the lock and is only ever set once, so all adapters diff on the
        // same pool.
        ExecutorService diffExecutor = ExecutorHolder.diffExecutor;
        this.differ = new AsyncListDifferState(contentInfoCompat, new AppInfoDao(11, diffExecutor, executorHolder));
        ListListener listListener = new ListListener(this);
        AsyncListDifferState asyncListDifferState = this.differ;
        // The listener is added only after the differ exists, so committed lists reach this
        // adapter.
        asyncListDifferState.listeners.add(listListener);
    }

    public abstract void bindItem(ViewBinding viewBinding, Object obj);

    /**
     * Optional hook that runs after bindItem. The default does nothing.
     */
    public void bindExtras(ViewBinding viewBinding, Object obj) {
        Intrinsics.checkNotNullParameter(viewBinding, "<this>");
    }

    /**
     * Subclasses return true to leave the row without a click listener.
     */
    public boolean isClickDisabled(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "<this>");
        return false;
    }

    @Override // app.recycler.RecyclerAdapterBase
    public final int getItemCount() {
        return this.differ.currentList.size();
    }

    @Override // app.recycler.RecyclerAdapterBase
    public final LanguageViewHolderBase onCreateViewHolder(int i, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        // Inflated with attachToParent false, because RecyclerView attaches the row view itself.
        return new BindingViewHolder((ViewBinding) this.bindingInflater.invoke(layoutInflaterFrom, recyclerView, Boolean.FALSE));
    }

    public final void submitList(List list) {
        // Diffing runs on the shared pool. currentList changes only when the differ commits the
        // new list.
        this.differ.submit(list, null);
    }

    @Override // app.recycler.RecyclerAdapterBase
    public final void onBindViewHolder(LanguageViewHolderBase languageViewHolderBase, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) languageViewHolderBase;
        List<Object> currentList = this.differ.currentList;
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // The item is looked up by the holder's current adapter position. A null item leaves the
        // row unbound and without a click listener.
        Object item = ViewUtils.getItem(bindingViewHolder.getAdapterPosition(), currentList);
        if (item == null) {
            return;
        }
        ViewBinding viewBinding = bindingViewHolder.binding;
        // The root view's tag is set to the position at bind time.
        viewBinding.getRoot().setTag(Integer.valueOf(bindingViewHolder.getAdapterPosition()));
        bindItem(viewBinding, item);
        bindExtras(viewBinding, item);
        if (!isClickDisabled(viewBinding)) {
            // A new listener is made on every bind, capturing this row's current item.
            viewBinding.getRoot().setOnClickListener(new PositionClickListener(0, this, item));
        }
    }
}
