/*
 * Lists DbAppsInfo rows for search, with the displayed rows held by a lazily built
 * AsyncListDiffer. The Filter from getFilter is built around this adapter, and visibleApps and
 * allApps hold lists for it. Item count and binding read only the differ's current list. Each row
 * shows the app icon, name, type label and lock icon with its divider hidden, and a click passes
 * the app to a PositionClickListener.
 */
package app.applock.ui;

import app.binding.FlexibleItemBinding;
import app.data.model.DbAppsInfo;
import app.startup.DifferFactory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

import app.ui.adapter.PositionClickListener;
import com.example.applock20.R;
import app.ui.ListFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

import java.util.List;

public final class AppSearchAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Both lists start as the same empty list; allApps initially refers to the same object as
     * visibleApps.
     */
    public List<DbAppsInfo> visibleApps = EmptyList.INSTANCE;
    public List<DbAppsInfo> allApps = visibleApps;
    public Function1 clickCallback;
    public final Lazy differConfig = LazyKt.lazy(new ListFactory(5));
    /**
     * Built on first access, so the differ is created only when a count or bind first needs it.
     */
    public final Lazy<AsyncListDiffer<DbAppsInfo>> differ = LazyKt.lazy(new DifferFactory(this, 14));

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, not visibleApps or allApps.
        return ((AsyncListDiffer) differ.getValue()).getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppItemViewHolder appHolder = (AppItemViewHolder) holder;
        List currentList = ((AsyncListDiffer) differ.getValue()).getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // The row is looked up by the holder's adapter position rather than the position argument;
        // when that index gives no entry the lookup yields null and the row is not rebound.
        DbAppsInfo app = (DbAppsInfo) ViewUtils.getOrNull(appHolder.getAdapterPosition(), currentList);
        if (app != null) {
            View itemView = appHolder.itemView;
            Context context = itemView.getContext();
            FlexibleItemBinding binding = appHolder.binding;
            MaterialDivider divider = (MaterialDivider) binding.divider;
            Intrinsics.checkNotNullExpressionValue(divider, "divider");
            // Search rows hide their divider; the sectioned list leaves it as inflated.
            ViewUtils.hide(divider);

            try {
                // A package that is not installed prints a trace and leaves the previous icon, as
                // in the sectioned list.
                Drawable appIcon = context.getPackageManager().getApplicationIcon(app.packageName);
                Intrinsics.checkNotNullExpressionValue(appIcon, "getApplicationIcon(...)");
                ((ImageFilterView) binding.avatarImage).setImageDrawable(appIcon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            TextView nameText = binding.subtitleText;
            nameText.setText(app.name);
            String itemText = app.isSystemApp ? "System Application" : "Third Party Application";
            TextView typeText = binding.titleText;
            typeText.setText(itemText);
            nameText.setSelected(true);
            typeText.setSelected(true);
            int lockIcon = app.isAppLocked ? R.drawable.img_selected : R.drawable.ic_unselected;
            binding.iconImage.setImageResource(lockIcon);
            // Built on each bind, so the listener holds this row's app.
            PositionClickListener clickListener = new PositionClickListener(4, this, app);
            itemView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FlexibleItemBinding binding = FlexibleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        RecyclerView.ViewHolder holder = new AppItemViewHolder(binding);
        return holder;
    }

    @Override
    public final Filter getFilter() {
        // A new filter object is returned on every call.
        AppListFilter filter = new AppListFilter(this, 1);
        return filter;
    }

    // Bean accessors under the name StateCollector uses: filteredApps = visibleApps.
    public final List<DbAppsInfo> getFilteredApps() { return visibleApps; }
    public final void setFilteredApps(List<DbAppsInfo> apps) { visibleApps = apps; }
}
