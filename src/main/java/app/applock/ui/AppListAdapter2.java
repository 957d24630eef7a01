/*
 * Shows installed-app records as a sectioned list. submitApps rebuilds the flat items list from
 * DbAppsInfo records, putting a "Hot" header before HOT apps and an "Advanced" header before
 * NORMAL apps. getItemViewType maps headers to type 0 and apps to type 1, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder fills it from the same items list. Each app row
 * gets its icon from the PackageManager, its name, a system or third-party label, a lock-state
 * icon and a click listener carrying that app.
 */
package app.applock.ui;

import app.binding.ContainerViewBinding;
import app.binding.FlexibleItemBinding;
import app.data.model.AppItem;
import app.data.model.DbAppsInfo;
import app.data.model.HeaderItem;
import app.data.model.ListItem;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.PositionClickListener;
import com.example.applock20.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter2 extends RecyclerView.Adapter {
    /**
     * Flat display order mixing HeaderItem and AppItem entries; indexes here are adapter
     * positions.
     */
    public final ArrayList<ListItem> items = new ArrayList<>();
    public Function1 callback;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        ListItem listItem = items.get(position);
        if (listItem instanceof HeaderItem) {
            return 0;
        } else if (listItem instanceof AppItem) {
            return 1;
        } else {
            // submitApps only ever adds HeaderItem and AppItem, so any other ListItem subtype
            // throws here.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder holder2 = holder;
        ListItem listItem = items.get(position);

        // Header rows use the ConstraintViewHolder built for type 0, whose secondaryView is the
        // title TextView.
        if (listItem instanceof HeaderItem) {
            ((TextView) ((ConstraintViewHolder) holder2).binding.secondaryView).setText(((HeaderItem) listItem).title);
        } else if (listItem instanceof AppItem) {
            AppItemViewHolder appViewHolder = (AppItemViewHolder) holder2;
            Context context = holder2.itemView.getContext();
            DbAppsInfo app = ((AppItem) listItem).app;
            FlexibleItemBinding binding = appViewHolder.binding;

            try {
                // getApplicationIcon throws NameNotFoundException when the package is not
                // installed; the trace is printed and the recycled image view keeps whatever
                // drawable it showed before.
                Drawable appIcon = context.getPackageManager().getApplicationIcon(app.packageName);
                Intrinsics.checkNotNullExpressionValue(appIcon, "getApplicationIcon(...)");
                ((ImageFilterView) binding.avatarImage).setImageDrawable(appIcon);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            TextView subtitleText = binding.subtitleText;
            subtitleText.setText(app.name);
            String appTypeText = app.isSystemApp ? "System Application" : "Third Party Application";
            TextView titleText = binding.titleText;
            titleText.setText(appTypeText);
            // Marking both TextViews selected is what lets them scroll if their layout uses
            // marquee ellipsizing.
            subtitleText.setSelected(true);
            titleText.setSelected(true);

            // Locked apps show img_selected, unlocked ones ic_unselected.
            int lockIcon = app.isAppLocked ? R.drawable.img_selected : R.drawable.ic_unselected;
            binding.iconImage.setImageResource(lockIcon);

            // A new listener is made on every bind, so it carries this position's app and not one
            // left from a recycled row.
            holder2.itemView.setOnClickListener(new PositionClickListener(3, this, app));

        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Type 0 is the header layout; every other type falls through to an app row.
        if (viewType == 0) {
            View binding = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_title_only, parent, false);
            // id of the first child view that turns out to be missing
            int missingId = 2131362529;
            // Child views are checked in order, and missingId is moved to the next id before each
            // lookup, so the exception names the view that failed.
            if ((TextView) ViewUtils.findViewOrNull(binding, 2131362529) != null) {
                missingId = R.id.txtFolderName;
                TextView textView = (TextView) ViewUtils.findViewOrNull(binding, R.id.txtFolderName);
                if (textView != null) {
                    return new ConstraintViewHolder(new ContainerViewBinding((ConstraintLayout) binding, textView, 1));
                }
            }
            // Reached only when a required child view is absent from the inflated header layout.
            throw new NullPointerException("Missing required view with ID: ".concat(binding.getResources().getResourceName(missingId)));
        }

        FlexibleItemBinding binding = FlexibleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        RecyclerView.ViewHolder recyclerViewHolder = new AppItemViewHolder(binding);
        return recyclerViewHolder;
    }

    /**
     * Replaces the whole list. Apps whose appCategory equals "HOT" or "NORMAL", ignoring case,
     * keep their input order inside their section, and all other apps are dropped. For [A:hot,
     * B:NORMAL, C:other] the result is [Header "Hot", A, Header "Advanced", B].
     */
    public final void submitApps(List apps) {
        // Clearing first means an empty input leaves an empty list with no headers.
        items.clear();

        ArrayList hotApps = new ArrayList<>();
        for (Object app : apps) {
            if (StringsKt.equals(((DbAppsInfo) app).appCategory, "HOT", true)) {
                hotApps.add(app);
            }
        }

        ArrayList advancedApps = new ArrayList<>();
        for (Object app : apps) {
            if (StringsKt.equals(((DbAppsInfo) app).appCategory, "NORMAL", true)) {
                advancedApps.add(app);
            }
        }

        // A section with no apps gets no header.
        if (!hotApps.isEmpty()) {
            items.add(new HeaderItem("Hot"));
            ArrayList<AppItem> hotItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hotApps, 10));
            for (DbAppsInfo app : (ArrayList<DbAppsInfo>) hotApps) {
                hotItems.add(new AppItem(app));
            }
            items.addAll(hotItems);
        }

        if (!advancedApps.isEmpty()) {
            items.add(new HeaderItem("Advanced"));
            ArrayList<AppItem> advancedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(advancedApps, 10));
            for (DbAppsInfo app : (ArrayList<DbAppsInfo>) advancedApps) {
                advancedItems.add(new AppItem(app));
            }
            items.addAll(advancedItems);
        }

        // No per-item changes are computed, so every row is rebound against the new positions.
        this.notifyDataSetChanged();
    }
}
