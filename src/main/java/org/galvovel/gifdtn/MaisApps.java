/*
 * Shows a list of other apps read from a JSON feed and opens the tapped one or sends the user to
 * its store page. onCreate shows a blocking progress dialog and queues a request to urlJsonArry;
 * if that fails it queues urlAdmin, and if that fails too it starts MainActivity. Both success
 * paths add to the apps list that the adapter is built on, so adding and calling
 * notifyDataSetChanged refreshes the screen. Half a second after creation the toolbar fades to the
 * saved theme colour and the status bar takes a darker shade of it.
 */
package org.galvovel.gifdtn;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.galvovel.gifdtn.util.AppController;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.android.volley.toolbox.JsonArrayRequest;

import app.adapters.AppListAdapter;

import models.AppEntry;

public class MaisApps extends AppCompatActivity {

	public ListView listView;
	public List<AppEntry> apps = new ArrayList<AppEntry>();
	public AppListAdapter adapter;

	public Toolbar toolbar;
	public SharedPreferences prefs;
	public int themeColor;

	public FloatingActionButton fab;
	public static final int ZERO = 0;

	public static final String TAG = "MaisApps";

	/**
	 * Primary feed; urlAdmin is requested only after this one fails.
	 */
	public String urlJsonArry = "https://files.example/apps.json";
	public String urlAdmin = "https://storage.example/partners.json";


	public String adUnitId = "YOUR_MORE_APPS_AD_UNIT_ID";
	public ProgressDialog progressDialog;

	private void hideCommercialBanner(){
		LinearLayout commercialBanner = findViewById(R.id.comercial);
		commercialBanner.setVisibility(View.GONE);
	}

	/**
	 * The null check and reset make repeated calls harmless, which matters because the request
	 * callbacks and onDestroy all call it.
	 */
	private void dismissProgress(){
		if (progressDialog != null){
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Unpacks ARGB, scales each colour channel by 0.8 with truncation and keeps alpha. Example:
	 * 0xFF6432C8 has channels 100, 50, 200, which become 80, 40, 160, giving 0xFF5028A0.
	 */
	public static int darkenColor(int color) {
		int alpha = (color >> 24) & 0xFF;
		int red = (color >> 16) & 0xFF;
		int green = (color >> 8) & 0xFF;
		int blue = color & 0xFF;
		float factor = 0.8f; // Adjust this factor based on how much darkening you want
		int darkenedRed = (int)(red * factor);
		int darkenedGreen = (int)(green * factor);
		int darkenedBlue = (int)(blue * factor);
		return (alpha << 24) | (darkenedRed << 16) | (darkenedGreen << 8) | darkenedBlue;
	}


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

	/**
	 * The argument is used as a package name; getPackageInfo throws NameNotFoundException when no
	 * such package is installed, and that maps to false.
	 */
	private boolean isPackageInstalled(String url) {
		PackageManager pm = getPackageManager();
		boolean app_installed;
		try {
			pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		}
		catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends what reportActivityStart in onCreate began.
		analytics.reportActivityStop(this);
		// Closes a dialog that is still showing if the activity is destroyed before any response
		// arrives.
		dismissProgress();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select);
		toolbar = (Toolbar) findViewById(R.id.toolbar);

		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// Installs a thread policy that permits everything, so StrictMode flags nothing done on
		// this thread from here on.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		// The theme colour comes from key "cores" in prefs "biblia" and defaults to colorPrimary;
		// it must be read before the delayed animation uses it.
		prefs = getApplicationContext().getSharedPreferences("biblia", MODE_PRIVATE);
		themeColor = prefs.getInt("cores", getResources().getColor(R.color.colorPrimary));

		// Runs animateBackground on the main thread 500 ms later, by which point themeColor and
		// toolbar are assigned.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				animateBackground();
			}
		}, 500);

		analytics = GoogleAnalytics.getInstance(this);
		// Hits are batched for dispatch every 1800 seconds; a single screen view is sent at
		// creation.
		analytics.setLocalDispatchPeriod(1800);
		tracker = analytics.newTracker("YOUR_TRACKING_ID");
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);

		tracker.send(new HitBuilders.ScreenViewBuilder().build());
		analytics.reportActivityStart(this);

		listView = (ListView) findViewById(R.id.list2);
		// The adapter wraps the apps list itself, so the response handlers only add to apps and
		// notify.
		adapter = new AppListAdapter(this, apps);
		// clearing data
		apps.clear();
		listView.setAdapter(null);
		adapter.notifyDataSetChanged();
		listView.setAdapter(adapter);

		// Not cancelable, so the dialog stays until a response or error callback, or onDestroy,
		// dismisses it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.carre));
		progressDialog.show();

		JsonArrayRequest req = new JsonArrayRequest(urlJsonArry,
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						Log.d(TAG, response.toString());
						Log.d("testelog",response.toString());
						dismissProgress();
						String packageName = getPackageName();
						// Each element needs title, videoLink, image and subt; a missing key drops
						// only that element.
						for (int i = 0; i < response.length(); i++) {
							try {
								JSONObject obj = response.getJSONObject(i);

								AppEntry a = new AppEntry(0);
								a.title = obj.getString("title");
								a.videoLink = obj.getString("videoLink");
								a.image = obj.getString("image");
								a.subtitle = obj.getString("subt");

								// skip this app itself
								if (!packageName.contains(obj.getString("videoLink"))) {
									apps.add(a);
								}

							} catch (JSONException e) {
								e.printStackTrace();
								Log.e("carrerro", e.toString());
							}
						}
						// Only the primary feed is shuffled; the fallback list keeps the feed's
						// order.
						Collections.shuffle(apps);
						// notifying list adapter about data changes
						// so that it renders the list view with updated data
						adapter.notifyDataSetChanged();
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				VolleyLog.d(TAG, "Error: " + error.getMessage());
				dismissProgress();

				// The fallback request to urlAdmin parses the same way; its own failure opens
				// MainActivity without finishing this activity.
				JsonArrayRequest fallbackRequest = new JsonArrayRequest(urlAdmin,
						new Response.Listener<JSONArray>() {
							@Override
							public void onResponse(JSONArray response) {
								Log.d(TAG, response.toString());
								dismissProgress();

								String packageName = getPackageName();
								for (int i = 0; i < response.length(); i++) {
									try {
										JSONObject obj = response.getJSONObject(i);

										AppEntry own = new AppEntry(0);
										own.title = obj.getString("title");
										own.videoLink = obj.getString("videoLink");
										own.image = obj.getString("image");
										own.subtitle = obj.getString("subt");
										// skip this app itself
										if (!packageName.contains(obj.getString("videoLink"))) {
											apps.add(own);
										}

									} catch (JSONException e) {
										e.printStackTrace();
									}
								}

								// notifying list adapter about data changes
								// so that it renders the list view with updated data
								adapter.notifyDataSetChanged();

							}
						}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d(TAG, "Error: " + error.getMessage());
						dismissProgress();

						Intent mainActivity = new Intent(MaisApps.this, MainActivity.class);
						MaisApps.this.startActivity(mainActivity);
					}
				});

				AppController.getInstance().addToRequestQueue(fallbackRequest);

			}
		});

		// Adding request to request queue
		AppController.getInstance().addToRequestQueue(req);


		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				// Positions index straight into apps because the adapter is built on that same
				// list; videoLink holds the package id used to launch the app or look it up.
				String packageId = apps.get(position).getVideoLink();
				String appName = apps.get(position).getTitle();
				if (isPackageInstalled(packageId)) {
					Toast.makeText(getApplicationContext(), "Abrindo App "+ appName, Toast.LENGTH_LONG).show();
					Intent i = getPackageManager().getLaunchIntentForPackage(packageId);
					startActivity(i);
				}else{
					Toast.makeText(getApplicationContext(), "Instale o App "+ appName, Toast.LENGTH_LONG).show();
					try {
						Intent i = new Intent(Intent.ACTION_VIEW);
						// If no app handles the market scheme, startActivity throws and the catch
						// opens the same listing as a web URL instead.
						i.setData(Uri.parse("market://details?id=" + packageId));
						startActivity(i);
					} catch (Exception ero) {
						ero.printStackTrace();
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageId));
						startActivity(i);
					}
				}
			}
		});

		hideCommercialBanner();
	}

	/**
	 * Assigned in onCreate and read again in onDestroy.
	 */
	public GoogleAnalytics analytics;
	public Tracker tracker;

	/**
	 * The status bar gets darkenColor(themeColor), while the toolbar cross-fades from colorPrimary
	 * to themeColor over 500 ms.
	 */
	public void animateBackground() {
		// Passe a nova cor para applyStatusBarColor
		applyStatusBarColor(MaisApps.this, darkenColor(themeColor));

		ColorDrawable[] colorDrawables = new ColorDrawable[]{
				new ColorDrawable(this.getResources().getColor(R.color.colorPrimary)),
				new ColorDrawable(themeColor)
		};

		TransitionDrawable transitionDrawable = new TransitionDrawable(colorDrawables);

		toolbar.setBackground(transitionDrawable);
		// Inicie a transição após a Activity iniciar
		transitionDrawable.startTransition(500);
	}

	/**
	 * Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed
	 * for setStatusBarColor to take effect.
	 */
	public void applyStatusBarColor(Activity activity, int color) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(color);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
