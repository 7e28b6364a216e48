/*
 * Backs a ListView with one row per AppEntry, each showing a thumbnail, title and subtitle, plus a
 * button that opens the store listing for the package in the entry's getVideoLink value. getView
 * inflates a row only when no recycled view is given and caches its child views in an
 * AppRowViewHolder stored as the view's tag. It then rebinds the text, image and click handler for
 * the current position. The list given to the constructor is kept by reference, not copied.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.syvomex.ImageLoader;
import models.AppEntry;

import java.util.List;

import org.galvovel.gifdtn.R;

public class AppListAdapter extends BaseAdapter {
    public Context context;
    public List<AppEntry> apps;
    public LayoutInflater inflater = null;

    public SharedPreferences prefs;
    public int selectedIndex = 0;

    public AppListAdapter(Context c, List<AppEntry> b) {
        context = c;
        apps = b;
        selectedIndex = 0;
        // The inflater is fetched once from the context and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Asks PackageManager for the package's info; a missing package throws NameNotFoundException,
     * which becomes false, so only a successful lookup returns true.
     */
    public final boolean isInstalled(String uri) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


            AppRowViewHolder holder; //to reference the child views for later actions
            // A null convertView means nothing can be recycled, so the row is inflated and its
            // child lookups are done once here instead of on every bind.
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.list_row_night, null);
                // cache the views
                holder = new AppRowViewHolder();
                holder.thumbnail = (ImageView) convertView.findViewById(R.id.thumbnail);
                holder.title = (TextView) convertView.findViewById(R.id.title);
                holder.subtitle = (TextView) convertView.findViewById(R.id.txtsubt);
                holder.installButton = (Button) convertView.findViewById(R.id.fabinst);
                holder.card = (CardView) convertView.findViewById(R.id.relrow);
                convertView.setTag(holder);
            } else {
                // A recycled row already carries its holder as the tag, so no findViewById calls
                // are repeated.
                holder = (AppRowViewHolder) convertView.getTag();
            }
            final ImageView thumbnail = holder.thumbnail;
            final TextView title = holder.title;
            final TextView subtitle = holder.subtitle;

            final View installButton = holder.installButton;

            title.setSelected(true);
            final AppEntry app = apps.get(position);
            // The entry's getVideoLink value is used as the package name in both store links
            // below.
            String package_name = app.getVideoLink();

            subtitle.setSelected(true);


            // A new listener is set on every bind, replacing the one left from the row's previous
            // position, so a click always uses this position's entry.
            installButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.instale) + " " + app.getTitle(), Toast.LENGTH_LONG).show();
                    // The market: URI is tried first; if starting it throws, for example because
                    // no activity handles that scheme, the same package is opened as a web store
                    // page instead.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=" + package_name));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + package_name));
                        context.startActivity(intent);
                    }
                }
            });

            // The thumbnail is reloaded on every bind because a recycled row still shows the image
            // of its previous entry.
            ImageLoader.load(context, app.getImage(), "", thumbnail);

            title.setText(app.getTitle());
            subtitle.setText(app.getSubtitle());

        return convertView;
    }

    /**
     * Holds the child views of one row so getView can rebind them without searching the view tree
     * again.
     */
    public static class AppRowViewHolder {
        public ImageView thumbnail;
        public TextView title, subtitle;

        public Button installButton;
        public CardView card;
    }
}
