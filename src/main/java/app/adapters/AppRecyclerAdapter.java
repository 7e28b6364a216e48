/*
 * Binds AppEntry objects to RecyclerView rows with a thumbnail, title, subtitle and one action
 * button, and hides the row of any entry whose package (from getVideoLink) is installed on the
 * device. onCreateViewHolder inflates a row and the holder looks up its child views once.
 * onBindViewHolder then checks installation, picks the button's label and click action, and loads
 * the image. The entry at position 0 can take a separate path where the button sends a broadcast.
 * removeItem edits the shared list and notifies the RecyclerView so later positions are rebound.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.syvomex.ImageLoader;
import models.AppEntry;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;

import java.util.List;

import org.galvovel.gifdtn.R;

public class AppRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerAdapter.AppRecyclerViewHolder> {

    public List<AppEntry> apps;

    public static String latPrefix = "lat: ";
    public static String longPrefix = "long: ";
    public static Location lastLocation;
    public static String locationText = "";
    public Activity activity;

    /**
     * The list is kept by reference, so removeItem changes the caller's list as well.
     */
    public AppRecyclerAdapter(Activity activity, List<AppEntry> apps) {
        this.apps = apps;
        this.activity = activity;
    }

    /**
     * Looks up the package through PackageManager; NameNotFoundException maps to false, and any
     * successful lookup means installed.
     */
    public final boolean isInstalled(String uri) {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @NonNull
    @Override
    public AppRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take the RecyclerView's
        // layout params, while the RecyclerView adds the view itself.
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_night, parent, false);

        return new AppRecyclerViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull final AppRecyclerViewHolder holder, final int position) {

        ImageView thumbnail = holder.thumbnail;
        TextView title = holder.title;
        View row = holder.row;
        TextView subtitle = holder.subtitle;
        MaterialButton button = holder.actionButton;

        // Any exception while binding is printed, and the row keeps whatever a recycled view last
        // showed.
        try {

            title.setSelected(true);
            final AppEntry app = apps.get(position);
            String package_name = app.getVideoLink();

            subtitle.setSelected(true);

            // Installation is checked once per bind. The result drives both the row's visibility
            // and the click listener created below.
            final boolean installed = isInstalled(package_name);

            // An installed app has its whole row hidden. The button text is set only for apps that
            // are not installed, whose row is shown again when a recycled view had hidden it.
            if (!installed) {
                button.setText(activity.getResources().getString(R.string.inst));
                row.setVisibility(View.VISIBLE);
            } else {
                row.setVisibility(View.GONE);
            }
            // The same download icon is set on every row, whichever branch below runs.
            button.setIcon(activity.getResources().getDrawable(R.drawable.ic_get_app));

            // Only position 0 with this literal package value gets the other label and a broadcast
            // whose action is the string "action". This replaces the install label set above. The
            // test uses the position, so the same entry anywhere else takes the normal path.
            if (position == 0 && app.getVideoLink().equals("meuapp")) {
                button.setText(activity.getResources().getString(R.string.str_entr));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent("action");
                        activity.sendBroadcast(intent);
                    }
                });
            } else {

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (installed) {
                            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.abrindo) + " " + app.getTitle(), Toast.LENGTH_LONG).show();
                            // For an installed package the launch intent comes from PackageManager
                            // and is started directly.
                            Intent toolbarIntent = activity.getPackageManager().getLaunchIntentForPackage(package_name);
                            activity.startActivity(toolbarIntent);
                        } else {

                            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.instale) + " " + app.getTitle(), Toast.LENGTH_LONG).show();
                            // The market: URI is tried first; if starting it throws, the same
                            // package is opened as a web store page.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("market://details?id=" + package_name));
                                activity.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + package_name));
                                activity.startActivity(intent);
                            }
                        }
                    }
                });
            }

            ImageLoader.load(activity, app.getImage(), "", thumbnail);

            title.setText(app.getTitle());
            subtitle.setText(app.getSubtitle());
        } catch (Exception e) { e.printStackTrace(); }
    }


    /**
     * Each of the three steps has its own try block, so a failure in one does not stop the next.
     */
    public void removeItem(int position) {

        try {
            apps.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            notifyItemRemoved(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Example: with 5 items and position 1, the list drops to 4 and this rebinds positions
            // 1 to 3 (count 4 - 1 = 3), so their bound positions match their new indexes.
            notifyItemRangeChanged(position, apps.size() - position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount () {
        return apps.size();
    }

    @SuppressLint("StaticFieldLeak")
    public class AppRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView thumbnail;
        public TextView title, subtitle;
        public MaterialButton actionButton;
        public View row;

        /**
         * Looks up the row's child views once per holder and registers the holder as the click
         * listener of the whole item view.
         */
        public AppRecyclerViewHolder(View view) {
            super(view);

            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            title = (TextView) view.findViewById(R.id.title);
            subtitle = (TextView) view.findViewById(R.id.txtsubt);
            actionButton = (MaterialButton) view.findViewById(R.id.fabinst);
            row = view.findViewById(R.id.relrow);
            view.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {

            getAdapterPosition();
        }
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AppRecyclerViewHolder holder) {
    }
}
