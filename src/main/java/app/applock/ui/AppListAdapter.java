/*
 * Lists installed apps as rows with an icon, a name and a lock toggle, and offers filtering
 * through getFilter. Row count and row content come from an AsyncListDiffer that is created lazily
 * on first use. sourceItems and filteredItems hold the full and filtered lists, which the filter
 * and outside code read and set through the accessors. Each row view is built by hand from a
 * layout whose three child views must all be present. Clicks on the lock icon go to an
 * ActionClickListener that holds the adapter, the item and the row's binding.
 */
package app.applock.ui;

import app.binding.AppItemBinding;
import app.data.model.DbAppsInfo;
import app.install.ActionClickListener;
import androidx.recyclerview.widget.AsyncListDiffer;
import android.view.ViewGroup;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import app.startup.DifferFactory;
import app.ui.diff.DiffCallbackFactory;
import kotlin.jvm.functions.Function2;
import views.ViewUtils;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter implements Filterable {
    public Function2 onItemClickListener;
    public List<DbAppsInfo> sourceItems;
    public List<DbAppsInfo> filteredItems;
    public final DiffCallbackFactory diffCallback;
    public final Lazy<AsyncListDiffer<DbAppsInfo>> differ;

    public AppListAdapter() {
        // Both lists start as the shared empty list, so a read before any data arrives sees size
        // zero rather than null.
        List<DbAppsInfo> emptyList = EmptyList.INSTANCE;
        this.sourceItems = emptyList;
        this.filteredItems = emptyList;
        this.diffCallback = new DiffCallbackFactory(1);
        // The differ is built on the first getValue call, for example the first getItemCount, not
        // in the constructor.
        this.differ = LazyKt.lazy(new DifferFactory(this, 13));
    }

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, not sourceItems or filteredItems. The row count
        // therefore changes only after a list has been submitted to the differ.
        return differ.getValue().getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppListViewHolder holder = (AppListViewHolder) viewHolder;
        DbAppsInfo item = differ.getValue().getCurrentList().get(position);
        AppItemBinding binding = holder.binding;
        PackageManager packageManager = holder.itemView.getContext().getPackageManager();
        // A package that can no longer be found has no icon to load. The exception is printed and
        // binding goes on, so the row still gets its name and lock state but keeps whatever icon
        // the recycled view last showed.
        try {
            Drawable drawable = packageManager.getApplicationIcon(item.packageName);
            Intrinsics.checkNotNullExpressionValue(drawable, "getApplicationIcon(...)");
            binding.appIcon.setImageDrawable(drawable);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.appName.setText(item.name);
        // setSelected(true) is what a TextView needs before a marquee ellipsize starts scrolling
        // the name.
        binding.appName.setSelected(true);
        ImageView lockIcon = binding.lockIcon;
        // The lock image is chosen from isAppLocked and set on every bind, so a recycled row never
        // keeps the previous app's image.
        lockIcon.setImageResource(item.isAppLocked ? 2131231084 : 2131231085);
        // A new listener is attached on each bind with this item and binding, replacing the one
        // left from the row's earlier item.
        lockIcon.setOnClickListener(new ActionClickListener(this, item, binding, 4));
    }

    @Override
    public final Filter getFilter() {
        // Each call returns a new filter bound to this adapter.
        return new AppListFilter(this, 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558499, parent, false);
        // id reported when a required child view is missing
        int missingId = 2131361914;
        ImageFilterView appIcon = (ImageFilterView) ViewUtils.findChildViewById(view, 2131361914);
        // The children are checked in the order icon, name, lock icon. missingId is updated before
        // each lookup, so the exception names the first child that was not found.
        if (appIcon != null) {
            missingId = 2131361918;
            TextView appName = (TextView) ViewUtils.findChildViewById(view, 2131361918);
            if (appName != null) {
                missingId = 2131361950;
                ImageView lockIcon = (ImageView) ViewUtils.findChildViewById(view, 2131361950);
                if (lockIcon != null) {
                    // The layout's root view itself becomes the binding root, so the cast fails if
                    // that root is not a LinearLayout.
                    LinearLayout root = (LinearLayout) view;
                    AppItemBinding binding = new AppItemBinding(root, appIcon, appName, lockIcon);
                    return new AppListViewHolder(binding);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Bean accessors under the names StateCollector uses: allApps = sourceItems, filteredApps = filteredItems.
    public final List<DbAppsInfo> getAllApps() { return sourceItems; }
    public final void setAllApps(List<DbAppsInfo> apps) { sourceItems = apps; }
    public final List<DbAppsInfo> getFilteredApps() { return filteredItems; }
    public final void setFilteredApps(List<DbAppsInfo> apps) { filteredItems = apps; }
}
