package org.galvovel.gifdtn;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.AppListAdapter;
import app.adapters.AppRecyclerAdapter;
import app.adapters.CategorySearchAdapter;
import app.adapters.GifListAdapter;
import app.adapters.ImageGridAdapter;

import ads.AdLoader;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import es.dmoral.toasty.Toasty;

import xk.FavoriteImageRepository;
import xk.ImageRepository;

import app.syvomex.Base64Utils;
import app.syvomex.GoogleAnalyticsHelper;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import models.AppEntry;
import model.TopItem;
import models.ImageEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.galvovel.gifdtn.util.AppController;
import org.galvovel.gifdtn.util.EditorImagem;

import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonArrayRequest;

import com.google.android.material.navigation.NavigationBarView;

/**
 * A single onNavigationItemSelected serves both listener interfaces; initViews registers this
 * activity on the bottom navigation bar through setOnNavigationItemSelectedListener.
 */
public class MainActivity extends AppCompatActivity implements NavigationBarView.OnItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener {
    public static final String logTag = "MainActivity";
    /**
     * Screen level shared by every instance, because it is static: 0 while the main list is
     * showing, set by loadMainList and onBackPressed, and 1 inside a category, set by
     * loadSelectedItems and by the replies of loadImagesByLink and loadCategoryList. The refresh
     * gesture and onBackPressed branch on it, and values other than 0 and 1 make refresh do
     * nothing.
     */
    public static int viewState;
    /**
     * URL taken from the tapped entry's genre field. loadImagesByLink fetches it for "play"
     * entries, loadSelectedItems fetches it as a sub-menu for "menu" entries, and the refresh
     * gesture reloads it while viewState is 1.
     */
    public static String selectedLink;
    /**
     * Type taken from the tapped entry's stream field: "play" opens the image grid, "menu" opens a
     * sub-menu, and any other value only switches viewState to 1. It is null until the first tap,
     * so loadSelectedItems must not run before an entry has set it.
     */
    public static String selectedType;
    public static int unusedCount;
    /**
     * Name taken from the entry's search field; it becomes the action bar title and is passed as
     * the "titulo" and "categ" extras when an image is opened.
     */
    public static String categoryName;
    /**
     * 0 or 1 toggle guarding animateFabIn and animateFabOut, so each animation plays once until
     * the other one runs; being static, it starts at 0.
     */
    public static int fabState;
    /**
     * Switches the search box: 0 filters imageAdapter by the query, any other value collapses the
     * box and shows a hint toast. No code in this class assigns it, so at its default 0 searching
     * filters.
     */
    public static int searchMode;

    /**
     * Backing list of the main list and of sub-menus. imageAdapter is built over this same list in
     * initViews and again after each main-list reply, so clearing or filling it changes what the
     * adapter shows once notifyDataSetChanged runs.
     */
    public List<ImageEntry> items = new ArrayList<>();

    /**
     * Image URLs of the last JSON object parsed by loadImagesByLink. Its click handlers index this
     * array by grid position, so it must keep the same order as the array handed to gifAdapter.
     */
    public String[] imageUrls;
    public GridView gridView, categoryGrid;
    public ImageGridAdapter gifAdapter;
    public CategorySearchAdapter imageAdapter;
    public AdView bannerAd;
    public ProgressBar spinner;
    public ProgressDialog loadingDialog;
    public RelativeLayout categoryLayout, overlayLayout;
    public LinearLayout adContainer;
    public FloatingActionButton unusedFab, fabMore;
    public RelativeLayout adLayout;
    public List<TopItem> categoryItems;
    public GifListAdapter categoryAdapter;
    public SharedPreferences prefs, langPrefs;
    /**
     * Reversed Base64 text decoded by decodeBase64 into the main-list URL. loadMainList overwrites
     * it on each call according to the stored or device language.
     */
    public String serverUrlEncoded = "u92cq5ychlmcvdWZ0F2QvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
    /**
     * Saved under "pursh" in the "prefere" preferences by savePushValue when the user leaves from
     * the main list.
     */
    public String pushValue = "";
    /**
     * Rating and help prompt counter kept in memory and saved under "aval" in "prefere".
     * checkRating moves it 0 to 1 to 2 across launches; 2 shows the rating dialog, 3 shows the
     * help dialog on each launch, and 4 stops both prompts.
     */
    public int ratingState;
    public SwipeRefreshLayout refreshLayout;
    public Dialog helpDialog, exitDialog, codeDialog;
    public TextView infoText, laterText, okText, noText, yesText, moreText, numberText, codeText;
    public Button shareButton, okButton;
    public EditText codeInput;

    public BottomNavigationView bottomNav;
    public ProgressDialog adProgressDialog;

    public String itemUrl, itemPreviewUrl;
    public SearchView searchView;

    public Dialog ratingDialog;

    public String deviceId, fcmToken;

    /**
     * Any broadcast with the action "action" closes the partners sheet. Before showPartnersSheet
     * has created the sheet there is nothing to close.
     */
    public BroadcastReceiver closeSheetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (partnersSheet != null && partnersSheet.isShowing()) {
                partnersSheet.dismiss();
            }
        }
    };
    /**
     * True while the extra buttons are expanded. The fabMore click and the two delayed runnables
     * in onCreate flip it, and hideFabMenu always resets it to false.
     */
    public boolean fabsExpanded = false;
    /**
     * Plain Base64, decoded by Base64Utils.decodeBase64. requestActivation appends "code=..." straight
     * after the decoded activation text, and sendValidation appends the encoded code straight
     * after the decoded increase text.
     */
    public String activateUrlEncoded = "aHR0cHM6Ly9kaWFsaW5kby5jb20vZHRuYWN0aXZhdGUvRHRuU2VhcmNoLnBocD8=",
            increaseUrlEncoded = "aHR0cHM6Ly9kaWFsaW5kby5jb20vZHRuYWN0aXZhdGUvRHRuSW5jcmVhc2UucGhwP2J1c2NhPQ==";
    /**
     * Activation count from the last server reply for the user's code. onActivationResponse sets
     * it to -2 when the reply cannot be parsed, onActivationError sets it to 0, and a value above
     * 6 grants "noads".
     */
    public int activeCount = 0;
    public BottomSheetDialog appsSheet, partnersSheet;
    public AppListAdapter appsAdapter;
    /**
     * Category name of the last opened entry, or the "categ" of the last row parsed by
     * loadCategoryList.
     */
    public String lastCategory = "";
    /**
     * partnerItems holds the rows parsed from the partner feed; displayedPartners is what the
     * sheet shows: one fixed entry first, then the shuffled partnerItems appended after it.
     */
    public List<AppEntry> partnerItems, displayedPartners;
    public RecyclerView partnersRecycler;
    public SwipeRefreshLayout partnersRefresh;
    public AppRecyclerAdapter partnerAdapter;
    public Context appContext;
    /**
     * When true, the refresh gesture at level 1 calls loadCategoryList instead of
     * loadImagesByLink. Each tap on the main list sets it false, and no code in this class sets it
     * true.
     */
    public boolean isCategoryMode = false;
    public MaterialButton categoryButton, createButton, topsButton, languageButton, birthdayButton, adsButton, userButton, sendButton, favButton;
    public FavoriteImageRepository favStore;
    public ImageRepository sentStore;
    public InterstitialAd interstitialAd;
    public String language = "";

    /**
     * showPartnersSheet requests partnersUrl first and only falls back to backupPartnersUrl when
     * that first request fails.
     */
    public String backupPartnersUrl = "https://onedrive.live.com/download?cid=YOUR_ONEDRIVE_CID&resid=YOUR_ONEDRIVE_RESID&authkey=YOUR_ONEDRIVE_AUTHKEY",
            partnersUrl = "https://storage.googleapis.com/your-project-id.appspot.com/Parceiros%20json/Parceiros.json";

    public Menu optionsMenu;

    public int unusedIndex;
    /**
     * Position of the last main-list tap; loadMainList scrolls back to it after each primary
     * reply, so returning from a category keeps the user near the entry they opened.
     */
    public int lastPosition = 0;
    public String versionName = "";
    public Dialog infoDialog;

    /**
     * Below API 26 the answer comes from NotificationManagerCompat. From API 26 on, notifications count as enabled only
     * if the app-level switch is on and no channel has IMPORTANCE_NONE. With no channels at all
     * the result is true.
     */
    public final boolean isNotificationsEnabled() {
        // NotificationChannel and per-channel importance only exist from API 26, so the channel
        // check runs only there.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // The app-level switch wins: when it is off, the channels are not inspected at all.
            if (!notificationManager.areNotificationsEnabled()) { return false; }
            List<NotificationChannel> channels = notificationManager.getNotificationChannels();
            for (NotificationChannel channel : channels) {
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    return false;
                }
            }
            return true;
        }
        else {
            return NotificationManagerCompat.from(appContext).areNotificationsEnabled();
        }
    }

    /**
     * Loads an interstitial at most once per UTC day-of-month value, using the "dia" key in the
     * "dia" preferences; onResume calls it. The stored default "000" never equals a day number, so
     * the first call always loads. Example: stored "14" and UTC day 15 stores "15" and loads the
     * ad, while a second resume on day 15 does nothing. Only the day number is compared, so a
     * resume on the 14th of the next month with no resume in between also does nothing.
     */
    public final void checkDayChange() {
        SharedPreferences sharedPref = getSharedPreferences("dia", Context.MODE_PRIVATE);
        //fetching the saved day from shared pref
        String dia = sharedPref.getString("dia", "000");
        //getting utc timezone
        final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The day is taken in UTC, so the switch happens at UTC midnight, not local midnight.
        String diaa = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
        if (!dia.equals(diaa)) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("dia", diaa);
        editor.apply();
        // The new day is stored before the ad is requested, so a failed load is not retried until
        // the day number changes again.
        loadInterstitialAd();
        }
    }

    /**
     * Reverses the input and then decodes it as Base64 into UTF-8 text, unlike
     * Base64Utils.decodeBase64, which decodes plain Base64. Example: "=kGa" reverses to "aGk=",
     * which decodes to "hi". Malformed Base64 makes Base64.decode throw IllegalArgumentException.
     */
    public final String decodeBase64(String input) {
        String newString = new StringBuilder(input).reverse().toString();
        byte[] bytes = Base64.decode(newString, Base64.DEFAULT);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Builds a new info dialog on each call, showing the version name after the "vers" string.
     * When the package lookup fails the exception is printed and the previous versionName,
     * initially "", is shown.
     */
    public final void showInfoDialog() {
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        infoDialog = new Dialog(MainActivity.this);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(org.galvovel.gifdtn.R.layout.custom_dialog_info);
        TextView versionText = (TextView) infoDialog.findViewById(org.galvovel.gifdtn.R.id.tvers);
        versionText.setText(getString(org.galvovel.gifdtn.R.string.vers) + " " + versionName);
        TextView closeText = (TextView) infoDialog.findViewById(org.galvovel.gifdtn.R.id.txok);
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (infoDialog.isShowing()) {
                    infoDialog.dismiss();
                }
            }
        });
        infoDialog.show();
    }

    /**
     * Runs once from onCreate after initViews, since it uses gridView, refreshLayout and
     * categoryLayout that initViews has found. It asks for a language when none is stored,
     * advances and saves the rating counter, wires refresh, starts the first main-list load and,
     * unless ads were removed, schedules the banner.
     */
    private void setupListeners() {
        // Both callbacks are empty, so attaching this listener has no effect on scrolling.
        final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        };
        // langPrefs must be set before showLanguageDialog runs, because the dialog's click handler
        // writes through getLangPrefs.
        langPrefs = getSharedPreferences("lang", Context.MODE_PRIVATE);
        language = langPrefs.getString("lang", "");
        // An empty stored language means no choice was made yet; the dialog opens over the main
        // list, which starts loading for the device language meanwhile.
        if (language.equals("")) {
            showLanguageDialog(MainActivity.this);
        }
        // checkRating advances ratingState in memory and saveRating then writes it. Example: first
        // launch reads 0 and writes 1, second reads 1 and writes 2, third reads 2, shows the
        // rating dialog and writes 2 again, so the dialog returns each launch until a button
        // stores 3 or 4.
        checkRating();
        saveRating();
        gridView.setOnScrollListener(scrollListener);
        // The gesture reloads whatever level is showing: the main list at level 0, and the
        // selected link at level 1, either as images or as a category list depending on
        // isCategoryMode.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (viewState == 0) {
                    loadMainList();
                } else if (viewState == 1) {
                    if (!isCategoryMode) {
                        loadImagesByLink(selectedLink);
                    } else {
                        loadCategoryList(selectedLink);
                    }
                }
            }
        });
        // Tapping the sub-menu overlay background returns to the main list, which also fades the
        // overlay out.
        categoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMainList();
            }
        });
        loadMainList();
        // "noads" in the "code" preferences is written by onActivationResponse once the activation
        // count exceeds 6; until then the banner is scheduled on each launch.
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("code", Context.MODE_PRIVATE);
        boolean removed = sharedPreferences.getBoolean("noads", false);
        if (!removed) {
            showBannerAd();
        }
    }

    /**
     * Delays the banner by 20000 ms on the main looper, then asks AdLoader to fill adContainer.
     * The try block only covers scheduling; errors inside the delayed run are not caught here.
     */
    private void showBannerAd() {
        try {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdLoader.loadBanner(MainActivity.this, "YOUR_BANNER_AD_UNIT_ID", getAdContainer(MainActivity.this));
                }
            }, 20000);
        } catch (Exception e) {
        }
    }

    /**
     * Finds and configures every view and button used later and registers closeSheetReceiver; it
     * must run after setContentView and before setupListeners. The receiver is registered on the
     * base context stored in appContext, and onDestroy unregisters it.
     */
    private void initViews() {
        appContext = getBaseContext();
        // Any broadcast with the action "action" reaches closeSheetReceiver, which dismisses the
        // partners sheet.
        final IntentFilter filter = new IntentFilter("action");
        // From API 26 the receiver is registered with the export flag, and a registration failure
        // is ignored. Older versions register without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                appContext.registerReceiver(closeSheetReceiver, filter, Context.RECEIVER_EXPORTED);
            } catch (Exception e) {
            }
        } else {
            appContext.registerReceiver(closeSheetReceiver, filter);
        }
        // Item selections on the bottom bar are routed to onNavigationItemSelected of this
        // activity.
        bottomNav = (BottomNavigationView) findViewById(org.galvovel.gifdtn.R.id.navigation);
        fabMore = (FloatingActionButton) findViewById(org.galvovel.gifdtn.R.id.fabmais);
        bottomNav.setOnNavigationItemSelectedListener(this);
        adContainer = (LinearLayout) findViewById(org.galvovel.gifdtn.R.id.ads);
        // favStore and sentStore are read by the favourite and sent buttons to decide between a
        // "nenhum" toast and opening the matching activity.
        favStore = new FavoriteImageRepository(appContext);
        sentStore = new ImageRepository(appContext);
        // The adapter wraps the shared items list, which is still empty here; loadMainList fills
        // it and later replaces this adapter with a new one over the same list.
        imageAdapter = new CategorySearchAdapter(appContext, items);
        refreshLayout = (SwipeRefreshLayout) findViewById(org.galvovel.gifdtn.R.id.swipe_refresh_layout);
        categoryLayout = (RelativeLayout) findViewById(org.galvovel.gifdtn.R.id.relcateg);
        gridView = (GridView) findViewById(org.galvovel.gifdtn.R.id.gv);
        categoryGrid = (GridView) findViewById(org.galvovel.gifdtn.R.id.listcateg);
        categoryButton = (MaterialButton) findViewById(org.galvovel.gifdtn.R.id.fabcateg);
        // The label and back icon are set, but the click listener is empty, so a tap on this
        // button does nothing.
        categoryButton.setText("Voltar");
        categoryButton.setIcon(getResources().getDrawable(org.galvovel.gifdtn.R.drawable.ic_arrow_back));
        categoryButton.setIconGravity(MaterialButton.ICON_GRAVITY_START);
        categoryButton.setElevation(3);
        categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        favButton = (MaterialButton) findViewById(org.galvovel.gifdtn.R.id.fabfav);
        favButton.setText(appContext.getResources().getString(org.galvovel.gifdtn.R.string.favoritos));
        favButton.setIcon(getResources().getDrawable(org.galvovel.gifdtn.R.drawable.ic_favorite_white_24));
        favButton.setIconGravity(MaterialButton.ICON_GRAVITY_START);
        favButton.setElevation(3);
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu button first slides the menu away, then acts. An empty favourites
                // store shows a toast instead of opening a screen with nothing in it.
                hideFabMenuFor(MainActivity.this);
                if (favStore.getAll().size() == 0) {
                    MDToast.make(MainActivity.this, getResources().getString(org.galvovel.gifdtn.R.string.nenhum), MDToast.LENGTH_LONG, MDToast.DEFAULT).show();
                } else {
                    openFavImages();
                }
            }
        });
        sendButton = (MaterialButton) findViewById(org.galvovel.gifdtn.R.id.fabenv);
        sendButton.setText(getString(org.galvovel.gifdtn.R.string.sent));
        sendButton.setIcon(getResources().getDrawable(org.galvovel.gifdtn.R.drawable.ic_action_share_white));
        sendButton.setIconGravity(MaterialButton.ICON_GRAVITY_START);
        sendButton.setElevation(3);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFabMenuFor(MainActivity.this);
                // Same pattern as the favourites button, for images the user has sent.
                if (sentStore.getAll().size() == 0) {
                    MDToast.make(MainActivity.this, getResources().getString(org.galvovel.gifdtn.R.string.nenhum), MDToast.LENGTH_LONG, MDToast.DEFAULT).show();
                } else {
                    openSentImages();
                }
            }
        });
        topsButton = (MaterialButton) findViewById(org.galvovel.gifdtn.R.id.fabtops);
        topsButton.setText(getString(org.galvovel.gifdtn.R.string.str_tops));
        topsButton.setIcon(getResources().getDrawable(org.galvovel.gifdtn.R.drawable.ic_baseline_whatshot_24));
        topsButton.setIconGravity(MaterialButton.ICON_GRAVITY_START);
        topsButton.setElevation(3);
        // The label and the target of this button depend on the device locale, not on the language
        // stored in "lang".
        Locale usersLocale = Locale.getDefault();
        List<String> listRecomend = new ArrayList<String>();
        listRecomend.add("com.example.audiomessages");
        listRecomend.add("com.example.lovemessages");
        String languageTop = usersLocale.getLanguage().toLowerCase();
        // The "port" and "spani" prefixes also cover locales whose language code is a longer name;
        // the same checks are repeated in the click handler.
        if (languageTop.startsWith("pt") || languageTop.startsWith("port")) {
            topsButton.setText("Mensagens de áudio");
        } else if (languageTop.startsWith("es") || languageTop.startsWith("spani")) {
            topsButton.setText("Nuevas Messages");
        } else {
            topsButton.setText("New Quotes");
        }
        // One-element array so the anonymous listener can assign the link; a plain local would
        // have to be effectively final.
        final String[] finalLink = {""};
        topsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFabMenuFor(MainActivity.this);
                if (languageTop.startsWith("pt") || languageTop.startsWith("port")) {
                    // Shuffling the two packages and taking index 1 picks either one with equal
                    // chance on each click. Example: order [a, b] after the shuffle opens b, order
                    // [b, a] opens a.
                    Collections.shuffle(listRecomend);
                    finalLink[0] = "https://play.google.com/store/apps/details?id=" + listRecomend.get(1);
                } else if (languageTop.startsWith("es") || languageTop.startsWith("spani")) {
                    // Spanish and other languages go to the same store page.
                    finalLink[0] = "https://play.google.com/store/apps/details?id=com.example.gifsdaily";
                } else {
                    finalLink[0] = "https://play.google.com/store/apps/details?id=com.example.gifsdaily";
                }
                Intent appTop = new Intent(Intent.ACTION_VIEW, Uri.parse(finalLink[0]));
                startActivity(appTop);
            }
        });
        adsButton = (MaterialButton) findViewById(org.galvovel.gifdtn.R.id.fabads);
        adsButton.setText(getString(org.galvovel.gifdtn.R.string.str_remov));
        adsButton.setIcon(getResources().getDrawable(org.galvovel.gifdtn.R.drawable.ic_card_giftcard));
        adsButton.setIconGravity(MaterialButton.ICON_GRAVITY_START);
        adsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFabMenuFor(MainActivity.this);
                showAdsCodeDialog();
            }
        });
        userButton = (MaterialButton) findViewById(org.galvovel.gifdtn.R.id.fabuser);
        userButton.setText(getString(org.galvovel.gifdtn.R.string.creation));
        userButton.setIcon(getResources().getDrawable(org.galvovel.gifdtn.R.drawable.ic_baseline_cloud_sync_24));
        userButton.setIconGravity(MaterialButton.ICON_GRAVITY_START);
        userButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFabMenuFor(MainActivity.this);
                Intent userIntent = new Intent(MainActivity.this, UserSent.class);
                startActivity(userIntent);
            }
        });
        birthdayButton = (MaterialButton) findViewById(org.galvovel.gifdtn.R.id.fabniver);
        languageButton = (MaterialButton) findViewById(org.galvovel.gifdtn.R.id.fablanguage);
        // Unlike the tops button, the birthday link is chosen once when the views are set up, so
        // every click in this session opens the same page.
        final String[] linkBirthday = new String[1];
        List<String> listBirthday = new ArrayList<String>();
        listBirthday.add("com.example.birthday");
        listBirthday.add("com.example.birthdaymessages");
        // This local shadows the language field and holds the device locale language, not the
        // stored choice.
        String language = Locale.getDefault().getLanguage().toLowerCase();
        if (language.startsWith("pt") || language.startsWith("port")) {
            birthdayButton.setText("Mensagens de Aniversário");
            Collections.shuffle(listBirthday);
            linkBirthday[0] = "https://play.google.com/store/apps/details?id=" + listBirthday.get(1);
        } else if (language.startsWith("es") || language.startsWith("spani")) {
            birthdayButton.setText("Mensajes de Cumpleaños");
            linkBirthday[0] = "https://play.google.com/store/apps/details?id=com.example.birthdaycards";
        } else {
            birthdayButton.setText("Birthday Messages");
            linkBirthday[0] = "https://play.google.com/store/apps/details?id=com.example.birthdaycards";
        }
        birthdayButton.setIcon(getResources().getDrawable(org.galvovel.gifdtn.R.drawable.ic_card_giftcard));
        birthdayButton.setIconGravity(MaterialButton.ICON_GRAVITY_START);
        birthdayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFabMenuFor(MainActivity.this);
                Intent appBirthday = new Intent(Intent.ACTION_VIEW, Uri.parse(linkBirthday[0]));
                startActivity(appBirthday);
            }
        });
        languageButton.setIcon(getResources().getDrawable(org.galvovel.gifdtn.R.drawable.baseline_g_translate_24));
        languageButton.setText(appContext.getString(org.galvovel.gifdtn.R.string.escolha_um_idioma));
        languageButton.setIconGravity(MaterialButton.ICON_GRAVITY_START);
        // The language button opens the dialog without collapsing the menu first, unlike the other
        // buttons.
        languageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchLanguageDialog(MainActivity.this, MainActivity.this);
            }
        });
        createButton = (MaterialButton) findViewById(org.galvovel.gifdtn.R.id.fabcreate);
        createButton.setText(getString(org.galvovel.gifdtn.R.string.create_msg));
        createButton.setIcon(getResources().getDrawable(org.galvovel.gifdtn.R.drawable.ic_baseline_format_paint_24));
        createButton.setIconGravity(MaterialButton.ICON_GRAVITY_START);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideFabMenuFor(MainActivity.this);
                Intent editorIntent = new Intent(MainActivity.this, EditorImagem.class);
                startActivity(editorIntent);
            }

        });
        // Toggles the extra buttons. Expanding shows all eight, each with the 700 ms slide-in (create,
        // user, fav and send were once set GONE here and never came back). Collapsing goes through
        // hideFabMenu.
        fabMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounce on fabMore plays on every tap, whether the menu opens or closes.
                YoYo.with(Techniques.RubberBand).duration(700L).playOn(fabMore);
                if (!fabsExpanded) {
                    fabsExpanded = true;
                    birthdayButton.setVisibility(View.VISIBLE);
                    createButton.setVisibility(View.VISIBLE);
                    languageButton.setVisibility(View.VISIBLE);
                    topsButton.setVisibility(View.VISIBLE);
                    userButton.setVisibility(View.VISIBLE);
                    favButton.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.VISIBLE);
                    adsButton.setVisibility(View.VISIBLE);
                    // Each button is made visible before its slide-in starts, so the animation
                    // runs on a view that is drawn.
                    Techniques slideIn = Techniques.SlideInRight;
                    YoYo.with(slideIn).duration(700L).playOn(birthdayButton);
                    YoYo.with(slideIn).duration(700L).playOn(createButton);
                    YoYo.with(slideIn).duration(700L).playOn(languageButton);
                    YoYo.with(slideIn).duration(700L).playOn(topsButton);
                    YoYo.with(slideIn).duration(700L).playOn(userButton);
                    YoYo.with(slideIn).duration(700L).playOn(favButton);
                    YoYo.with(slideIn).duration(700L).playOn(sendButton);
                    YoYo.with(slideIn).duration(700L).playOn(adsButton);

                } else {
                    // hideFabMenu resets fabsExpanded to false already; the assignment after it
                    // keeps the same value.
                    hideFabMenu();
                    fabsExpanded = false;
                }
            }
        });
        // Ending setup with a slide-out leaves the buttons out of view and fabsExpanded false,
        // which the delayed runnables in onCreate rely on to expand the menu first.
        hideFabMenu();
    }

    /**
     * Static pass-throughs that take the activity as a parameter; the anonymous listeners in this
     * class use several of them, such as getHelpDialog, getLangPrefs, getPartnersRefresh and
     * dismissLoadingFor, to reach fields and methods. Each simply reads, writes or calls the
     * matching member.
     */
    public static List<AppEntry> getPartnerItems(MainActivity activity) {
        return activity.partnerItems;
    }

    public static List<AppEntry> getDisplayedPartners(MainActivity activity) {
        return activity.displayedPartners;
    }

    public static AppRecyclerAdapter getPartnerAdapter(MainActivity activity) {
        return activity.partnerAdapter;
    }

    public static Dialog getHelpDialog(MainActivity activity) {
        return activity.helpDialog;
    }

    public static LinearLayout getAdContainer(MainActivity activity) {
        return activity.adContainer;
    }

    public static RecyclerView getPartnersRecycler(MainActivity activity) {
        return activity.partnersRecycler;
    }

    public static SharedPreferences getPrefs(MainActivity activity) {
        return activity.prefs;
    }

    public static SharedPreferences getLangPrefs(MainActivity activity) {
        return activity.langPrefs;
    }

    public static SwipeRefreshLayout getPartnersRefresh(MainActivity activity) {
        return activity.partnersRefresh;
    }

    public static SwipeRefreshLayout getRefreshLayout(MainActivity activity) {
        return activity.refreshLayout;
    }

    public static void setPartnerAdapter(MainActivity activity, AppRecyclerAdapter adapter) {
        activity.partnerAdapter = adapter;
    }

    public static void setPrefs(MainActivity activity, SharedPreferences preferences) {
        activity.prefs = preferences;
    }

    public static void openAdsDialog(MainActivity activity) {
        activity.showAdsCodeDialog();
    }

    public static void openSelectedItems(MainActivity activity) {
        activity.loadSelectedItems();
    }

    public static boolean checkAppInstalled(MainActivity activity, String finalLink) {
        return activity.isPackageInstalled(finalLink);
    }

    public static void requestValidation(MainActivity activity, String code) {
        activity.sendValidation(code);
    }

    public static String decodeValue(MainActivity activity, String code) {
        return activity.decodeBase64(code);
    }

    public static void launchLanguageDialog(MainActivity activity, MainActivity mainActivity) {
        activity.showLanguageDialog(mainActivity);
    }

    /**
     * Chooses the toast style by exact type string: "sucess" as spelled here, "error", "info" and
     * "warning" show long styled toasts, and "normal" shows a short plain Toast. Any other type
     * shows nothing, and a null type throws inside the try, so the exception is only printed.
     */
    public static void showStyledToast(Context activity, String msg, String type) {
        try {
            if (type.equals("sucess")) {
                Toasty.success(activity, msg, Toast.LENGTH_LONG, true).show();
            }
            if (type.equals("error")) {
                Toasty.error(activity, msg, Toast.LENGTH_LONG, true).show();
            }
            if (type.equals("info")) {
                Toasty.info(activity, msg, Toast.LENGTH_LONG, true).show();
            }
            if (type.equals("warning")) {
                Toasty.warning(activity, msg, Toast.LENGTH_LONG, true).show();
            }
            if (type.equals("normal")) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void persistRating(MainActivity activity) {
        activity.saveRating();
    }

    public static void dismissLoadingFor(MainActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static void hideFabMenuFor(MainActivity activity) {
        activity.hideFabMenu();
    }

    public static void openSentImagesFor(MainActivity activity) {
        activity.openSentImages();
    }

    public static void openFavImagesFor(MainActivity activity) {
        activity.openFavImages();
    }

    public static void openRandomAppFor(MainActivity activity, String language) {
        activity.openRandomApp(language);
    }

    public static void showRecommendationFor(MainActivity activity, String language) {
        activity.showRecommendation(language);
    }

    public static boolean validateNewCodeFor(MainActivity activity, String newCode, String oldCode) {
        return activity.validateNewCode(newCode, oldCode);
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Reads "aval" from "prefere" into ratingState and shows the dialog for that state, then
     * advances 0 to 1 or 1 to 2 in memory only; setupListeners saves the result right after.
     * States 2 and 3 are not advanced here, so their dialogs repeat on every launch until a button
     * stores a new state.
     */
    public void checkRating() {
        prefs = getSharedPreferences("prefere", Context.MODE_PRIVATE);
        ratingState = prefs.getInt("aval", 0);
        String packname = getApplicationContext().getPackageName();
        String strRate = getResources().getString(org.galvovel.gifdtn.R.string.avaliar);
        // State 3 is reached when the rating button or the help dialog's "later" is tapped; the
        // help dialog asks the user to share the app.
        if (ratingState == 3) {
        showHelpDialog();
        }
        // The rating dialog is built fresh each launch; its buttons read ratingDialog, so that
        // field must be the one just created here.
        if (ratingState == 2) {
            ratingDialog = new Dialog(MainActivity.this);
            ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ratingDialog.setContentView(org.galvovel.gifdtn.R.layout.custom_dialog_aval);
            infoText = (TextView) ratingDialog.findViewById(org.galvovel.gifdtn.R.id.txtinfo);
            laterText = (TextView) ratingDialog.findViewById(org.galvovel.gifdtn.R.id.txdepois);
            TextView dontLike = (TextView) ratingDialog.findViewById(org.galvovel.gifdtn.R.id.txno);
            infoText.setText(strRate);
            okText = (TextView) ratingDialog.findViewById(org.galvovel.gifdtn.R.id.txok);
            okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The market: scheme opens the store app; when no activity handles it,
                    // ActivityNotFoundException falls back to the web store page for the same
                    // package.
                    String url = "market://details?id=" + packname;
                    Uri marketUri = Uri.parse(url);
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                    // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
                    // MULTIPLE_TASK opens it in its own task.
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packname)));
                    }
                    // Storing 3 means the next launch shows the help dialog instead of the rating
                    // dialog.
                    ratingState = 3;
                    prefs = getSharedPreferences("prefere", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("aval", ratingState);
                    editor.apply();
                    if (ratingDialog.isShowing()) {
                        ratingDialog.dismiss();
                    }
                }
            });
            // "Don't like" opens the recommendation dialog for the device language and leaves the
            // rating dialog open and ratingState unchanged.
            dontLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String language = Locale.getDefault().getLanguage();
                    showRecommendationFor(MainActivity.this, language);
                }
            });
            laterText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ratingDialog.isShowing()) {
                        ratingDialog.dismiss();
                    }
                }
            });
            ratingDialog.show();
        }
        // 2, 3 and 4 are left as they are, so only the first two launches are counted.
        if (ratingState == 0) {
            ratingState = 1;
        } else if (ratingState == 1) {
            ratingState = 2;
        }
    }

    /**
     * Shows a yes/no dialog whose texts follow the exact language code: "pt", "en" and "es" have
     * their own texts and any other code falls back to English. "Yes" passes the same code to
     * openRandomApp, which only gives "pt" its longer package list.
     */
    public final void showRecommendation(final String language) {// Definir textos com base no idioma
        String title, message, yesButton, noButton;
        switch (language) {
            case "pt":
                title = "Recomendação";
                message = "Gostaria de testar outro App melhor?";
                yesButton = "Sim";
                noButton = "Não";
                break;
            case "en":
                title = "Recommendation";
                message = "Would you like to try another better App?";
                yesButton = "Yes";
                noButton = "No";
                break;
            case "es":
                title = "Recomendación";
                message = "¿Te gustaría probar otra App mejor?";
                yesButton = "Sí";
                noButton = "No";
                break;
            default:
                // Textos para outros casos
                title = "Recommendation";
                message = "Would you like to try another better App?";
                yesButton = "Yes";
                noButton = "No";
                break;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(yesButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        openRandomAppFor(MainActivity.this, language);
                    }
                })
                .setNegativeButton(noButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Opens the entry stored in selectedLink and selectedType: "play" loads an image grid, "menu"
     * loads a sub-menu into categoryGrid inside categoryLayout, and every type ends with viewState
     * 1 and the tops button hidden. selectedType must be non-null, so it runs only after a tap has
     * set it.
     */
    public final void loadSelectedItems() {
        if (selectedType.equals("play")) {
            loadImagesByLink(selectedLink);
        } else {
            if (selectedType.equals("menu")) {
                // Taps inside the sub-menu replace the selection with the tapped entry, set its
                // name as the title and hide the overlay; only a "play" entry then loads images,
                // so a nested "menu" entry changes the selection and title without loading
                // anything.
                categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        try {
                            ImageEntry itemEntry = (ImageEntry) parent.getItemAtPosition(position);
                            selectedLink = itemEntry.getGenre();
                            selectedType = itemEntry.getStream();
                            itemUrl = itemEntry.getUrl();
                            // The main grid is switched back to imageAdapter before the image load
                            // replaces it with gifAdapter.
                            gridView.setAdapter(imageAdapter);
                            float density = getResources().getDisplayMetrics().density;
                            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                            gridView.setNumColumns(1);
                            categoryName = itemEntry.getSearch();
                            lastCategory = categoryName;
                            try {
                                if (MainActivity.this.getWindowManager() != null) {
                                    getSupportActionBar().setTitle(categoryName);
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            // The overlay fades out over 700 ms and is set GONE after 701 ms, once
                            // the fade has ended, so it does not vanish in mid-animation.
                            if (categoryLayout.getVisibility() == View.VISIBLE) {
                                YoYo.with(Techniques.FadeOut).duration(700L).playOn(categoryLayout);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        categoryLayout.setVisibility(View.GONE);
                                    }
                                }, 701);
                            }
                            if (selectedType.equals("play")) {
                                loadImagesByLink(selectedLink);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(appContext, getString(org.galvovel.gifdtn.R.string.erro_action) + " 3", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The shared list is cleared before the request, so both grids briefly show
                // nothing and old entries cannot mix with the sub-menu reply.
                items.clear();
                categoryGrid.setAdapter(null);
                refreshLayout.setRefreshing(true);
                categoryGrid.setAdapter(imageAdapter);
                // Emptying the main grid keeps it from showing the same shared items as the
                // sub-menu grid while the overlay is open.
                gridView.setAdapter(null);
                JsonArrayRequest req = new JsonArrayRequest(selectedLink,
                        new Response.Listener<JSONArray>() {
                            @Override
                            public void onResponse(JSONArray response) {
                                Log.e("buscar", response.toString());
                                refreshLayout.setRefreshing(true);
                                // Parsing json
                                for (int j = 0; j < response.length(); j++) {
                                    try {
                                        JSONObject itemJson = response.getJSONObject(j);
                                        ImageEntry entry = new ImageEntry();
                                        // Each object needs "titulo", "link", "genero", "stream"
                                        // and "buscar"; a missing key throws JSONException and
                                        // only that object is skipped.
                                        entry.title = itemJson.getString("titulo");
                                        entry.url = itemJson.getString("link");
                                        entry.genre = itemJson.getString("genero");
                                        entry.stream = itemJson.getString("stream");
                                        entry.search = itemJson.getString("buscar");
                                        items.add(entry);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                Log.e("buscar", String.valueOf(items.size()));
                                imageAdapter.notifyDataSetChanged();
                                refreshLayout.setRefreshing(false);
                                // The overlay is shown only after a successful reply; on error it
                                // stays hidden and only the spinner stops.
                                YoYo.with(Techniques.FadeIn).duration(700L).playOn(categoryLayout);
                                categoryLayout.setVisibility(View.VISIBLE);
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d(logTag, "Error: " + error.getMessage());
                        refreshLayout.setRefreshing(false);
                    }
                });

                AppController.getInstance().addToRequestQueue(req);
            }
        }
        // viewState becomes 1 at once for every type, before any reply, so back and refresh act as
        // inside a category even while loading.
        viewState = 1;
        topsButton.setVisibility(View.GONE);
    }

    /**
     * At level 1 back returns to the main list and the "Categorias" title instead of leaving. At
     * level 0 it leaves, through the exit dialog unless ads were removed, in which case it
     * finishes at once; savePushValue runs in both leaving cases.
     */
    @Override
    public void onBackPressed() {
        if (viewState == 1) {
            loadMainList();
            try {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("Categorias");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // loadMainList has already set viewState to 0; setting it again here keeps back
            // consistent even before the reply arrives.
            categoryButton.setVisibility(View.GONE);
            topsButton.setVisibility(View.GONE);
            viewState = 0;
        } else {
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("code", Context.MODE_PRIVATE);
            boolean removed = sharedPreferences.getBoolean("noads", false);
            // The exit dialog carries an ad, so it is skipped for users with "noads"; its "yes"
            // finishes the activity.
            if (!removed) {
                showExitDialog();
            } else {
                finish();
            }
            savePushValue();
        }
    }

    public final void savePushValue() {
        prefs = getSharedPreferences("prefere", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pursh", pushValue);
        editor.apply();
    }

    /**
     * Writes the in-memory ratingState under "aval" in "prefere"; the "never" button and
     * setupListeners use it, and several other handlers write the same key directly.
     */
    public final void saveRating() {
        prefs = getSharedPreferences("prefere", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("aval", ratingState);
        editor.apply();
    }

    /**
     * Slides seven of the menu buttons down in 100 ms, but only when fabState is 1, then sets it
     * to 0 so a second call is a no-op. The birthday button is not part of this set.
     */
    public void animateFabOut() {
        if (fabState == 1) {
            Techniques slideOut = Techniques.SlideOutDown;
            YoYo.with(slideOut).duration(100L).playOn(favButton);
            YoYo.with(slideOut).duration(100L).playOn(createButton);
            YoYo.with(slideOut).duration(100L).playOn(languageButton);
            YoYo.with(slideOut).duration(100L).playOn(sendButton);
            YoYo.with(slideOut).duration(100L).playOn(topsButton);
            YoYo.with(slideOut).duration(100L).playOn(userButton);
            YoYo.with(slideOut).duration(100L).playOn(adsButton);
            fabState = 0;
        }
    }

    /**
     * Dismisses the apps-sheet loading dialog once and nulls the field, so repeated calls are
     * harmless.
     */
    public final void dismissLoadingDialog() {
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Plays a 700 ms slide-out to the right on all eight buttons and marks the menu collapsed.
     * Visibility is not changed, so the views stay VISIBLE but moved out of view by the animation.
     */
    public final void hideFabMenu() {
        fabsExpanded = false;
        Techniques slideOut = Techniques.SlideOutRight;
        YoYo.with(slideOut).duration(700L).playOn(birthdayButton);
        YoYo.with(slideOut).duration(700L).playOn(userButton);
        YoYo.with(slideOut).duration(700L).playOn(createButton);
        YoYo.with(slideOut).duration(700L).playOn(languageButton);
        YoYo.with(slideOut).duration(700L).playOn(topsButton);
        YoYo.with(slideOut).duration(700L).playOn(favButton);
        YoYo.with(slideOut).duration(700L).playOn(sendButton);
        YoYo.with(slideOut).duration(700L).playOn(adsButton);
    }

    /**
     * Builds the help dialog with three choices. "OK" opens a share chooser with the app link and
     * stores 4, "later" stores 3 so the dialog returns next launch, and "never" stores 4 through
     * saveRating.
     */
    public void showHelpDialog() {
        helpDialog = new Dialog(MainActivity.this);
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        helpDialog.setContentView(org.galvovel.gifdtn.R.layout.custom_dialog_ajuda);
        infoText = (TextView) helpDialog.findViewById(org.galvovel.gifdtn.R.id.txtinfo);
        TextView neverText = (TextView) helpDialog.findViewById(org.galvovel.gifdtn.R.id.txnunca);
        laterText = (TextView) helpDialog.findViewById(org.galvovel.gifdtn.R.id.txdepois);
        String helpMessage = getResources().getString(org.galvovel.gifdtn.R.string.ajude);
        infoText.setText(helpMessage);
        okText = (TextView) helpDialog.findViewById(org.galvovel.gifdtn.R.id.txok);
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String greeting = MainActivity.this.getResources().getString(org.galvovel.gifdtn.R.string.ola);
                String downloadText = MainActivity.this.getResources().getString(org.galvovel.gifdtn.R.string.baixe);
                String appName = MainActivity.this.getResources().getString(org.galvovel.gifdtn.R.string.app_name);
                // Share text: greeting, a comma, the download text, three pointing-down emoji, a
                // blank line and the app name, followed by a newline and the store URL for this
                // package.
                String share = greeting + "," + downloadText + " \uD83D\uDC47 \uD83D\uDC47 \uD83D\uDC47" + "\n\n " + appName;
                String chooserTitle = MainActivity.this.getResources().getString(org.galvovel.gifdtn.R.string.compu);
                String packname = MainActivity.this.getApplicationContext().getPackageName();
                String appurl = ("\nhttps://play.google.com/store/apps/details?id=" + packname);
                share = (share + appurl);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, share);
                startActivity(Intent.createChooser(sharingIntent, chooserTitle));
                // The state is stored as soon as the chooser is started, whether or not the user
                // completes a share.
                ratingState = 4;
                prefs = getSharedPreferences("prefere", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("aval", ratingState);
                editor.apply();
                if (helpDialog.isShowing()) {
                    helpDialog.dismiss();
                }
            }
        });
        laterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getHelpDialog(MainActivity.this).isShowing()) {
                    helpDialog.dismiss();
                }
                ratingState = 3;
                prefs = getSharedPreferences("prefere", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("aval", ratingState);
                editor.apply();
            }
        });
        neverText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingState = 4;
                saveRating();
                if (helpDialog.isShowing()) {
                    helpDialog.dismiss();
                }
            }
        });
        helpDialog.show();
    }

    /**
     * Lists English, Português and Español and maps the picked index 0, 1 or 2 to "en", "pt" or
     * "es" under "lang". loadMainList then reloads the list from the server for that language, and
     * the stored value also stops the dialog from opening at each launch.
     */
    public final void showLanguageDialog(MainActivity activity) {
        // Define os idiomas disponíveis
        final String[] languages = {"English", "Português", "Español"};
        // Cria uma instância do AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.escolha_um_idioma)
                .setItems(languages, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String lang = "";
                        if (which == 2) {
                            lang = "es";
                        } else if (which == 1) {
                            lang = "pt";
                        } else if (which == 0) {
                            lang = "en";
                        }
                        // The display name is read but not used further; only the code is stored.
                        String selectedLanguage = languages[which];
                        // Salva o idioma escolhido
                        SharedPreferences.Editor editor = getLangPrefs(MainActivity.this).edit();
                        editor.putString("lang", lang);
                        editor.apply();
                        Toast.makeText(MainActivity.this, appContext.getString(R.string.clique_em_para_alterar), Toast.LENGTH_SHORT).show();
                        //Atualiza a lista de itens na mainactivity
                        loadMainList();
                    }
                });
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Builds the exit dialog on each call, with a bouncing spinner that stays until an ad loads.
     * "Yes" dismisses and finishes, "no" only dismisses, and "more" opens MaisApps while keeping
     * the dialog. adLayout and spinner are overwritten, so loadAdView, called here before show,
     * fills this new dialog.
     */
    public void showExitDialog() {
        exitDialog = new Dialog(MainActivity.this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(org.galvovel.gifdtn.R.layout.custom_exit);
        adLayout = (RelativeLayout) exitDialog.findViewById(org.galvovel.gifdtn.R.id.llad);
        yesText = (TextView) exitDialog.findViewById(org.galvovel.gifdtn.R.id.txsim);
        noText = (TextView) exitDialog.findViewById(org.galvovel.gifdtn.R.id.txnao);
        spinner = (ProgressBar) exitDialog.findViewById(org.galvovel.gifdtn.R.id.spin_kit);
        moreText = (TextView) exitDialog.findViewById(org.galvovel.gifdtn.R.id.txmais);
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent moreIntent = new Intent(MainActivity.this, MaisApps.class);
                startActivity(moreIntent);
            }
        });
        DoubleBounce doubleBounce = new DoubleBounce();
        spinner.setIndeterminateDrawable(doubleBounce);
        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
                MainActivity.this.finish();
            }
        });
        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }
            }
        });
        loadAdView();
        exitDialog.show();
    }

    /**
     * Adds a medium-rectangle AdView to the exit dialog's adLayout. If it fails, a second AdView
     * with the fallback unit is added to the same layout and requested; whichever loads hides the
     * spinner and shows the layout. If both fail the spinner keeps turning.
     */
    public final void loadAdView() {
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("YOUR_EXIT_AD_UNIT_ID");
        bannerAd.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adLayout.addView(bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // caso erro, carrega o proximo anuncio
                bannerAd = new AdView(MainActivity.this);
                bannerAd.setAdUnitId("YOUR_EXIT_FALLBACK_AD_UNIT_ID");
                bannerAd.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adLayout.addView(bannerAd);
                AdRequest fallbackAdRequest = new AdRequest.Builder().build();
                bannerAd.loadAd(fallbackAdRequest);
                bannerAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public void onAdLoaded() {
                        spinner.setVisibility(View.GONE);
                        adLayout.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onAdLoaded() {
                spinner.setVisibility(View.GONE);
                adLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Does nothing until loadInterstitialAd has stored a loaded ad; the dismiss and failure
     * callbacks set the field back to null, so each loaded ad is shown at most once through this
     * method.
     */
    public void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(MainActivity.this);
        }
    }

    /**
     * Width in dp is the pixel width divided by density, cast down to an int. Example: 1080 px at
     * density 2.75 gives 392.7, so an adaptive banner size for 392 dp in the current orientation
     * is returned.
     */
    public final AdSize getBannerAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Return the banner ad size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(MainActivity.this, adWidth);
    }

    /**
     * Builds a six-character code: the loop runs while the length is 0 to 5, appending one of the
     * 36 letters and digits each time. nextFloat is in [0, 1), so the index stays within 0 to 35;
     * example: 0.5 times 36 gives 18, which picks 'S'.
     */
    public String generateRandomCode() {
        StringBuilder randomString = new StringBuilder();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        Random random = new Random();
        while (randomString.length() <= 5) {
            int index = (int) (random.nextFloat() * chars.length());
            randomString.append(chars.charAt(index));
        }
        return randomString.toString();
    }

    /**
     * Asks the messaging service for the registration token and stores it in fcmToken when the
     * task succeeds; on failure it only logs. The result arrives asynchronously, so fcmToken stays
     * null until then, and an activation request made earlier sends the text "null" as deviceid.
     */
    public final void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(getLogTag(), "Fetching FCM registration token failed", task.getException());
                    return;
                }
                // Get new FCM registration token
                String newToken = task.getResult();
                fcmToken = newToken;
                Log.e("newToken", "FCM registration token received");
            }
        });
    }

    /**
     * Opens the ad-removal screen: it reuses the code saved under "code", or generates and saves
     * one, then wires sharing and friend-code entry. The dialog is not shown here:
     * requestActivation's callbacks show it, or skip it and grant "noads" when the count exceeds
     * 6.
     */
    public final void showAdsCodeDialog() {
        codeDialog = new Dialog(MainActivity.this);
        codeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        codeDialog.setContentView(org.galvovel.gifdtn.R.layout.custom_lay_ads);
        codeText = (TextView) codeDialog.findViewById(org.galvovel.gifdtn.R.id.txadcod);
        numberText = (TextView) codeDialog.findViewById(org.galvovel.gifdtn.R.id.tnumber);
        shareButton = (Button) codeDialog.findViewById(org.galvovel.gifdtn.R.id.btshare);
        codeInput = (EditText) codeDialog.findViewById(org.galvovel.gifdtn.R.id.edt);
        okButton = (Button) codeDialog.findViewById(org.galvovel.gifdtn.R.id.btok);
        String storedCode = "";
        final String[] code = new String[1];
        SharedPreferences sharedPref = appContext.getSharedPreferences("code", Context.MODE_PRIVATE);
        String actualCode = sharedPref.getString("code", "");
        // An empty stored code means none was made yet, or onActivationResponse cleared it after a
        // device mismatch, so a new code is generated.
        if (actualCode.equals("")) {
            code[0] = generateRandomCode();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("code", code[0]);
            editor.apply();
            storedCode = code[0];
        } else {
            code[0] = actualCode;
            storedCode = actualCode;
        }
        // The user's own code, captured so the OK button can refuse it as a friend's code.
        final String finalActualCode = storedCode;
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String three = MainActivity.this.getResources().getString(org.galvovel.gifdtn.R.string.app_name);
                String four = MainActivity.this.getResources().getString(org.galvovel.gifdtn.R.string.compu);
                String packages = MainActivity.this.getApplicationContext().getPackageName();
                // The share text carries the user's code, so a friend can enter it in their own
                // copy of this dialog.
                String share = (getString(org.galvovel.gifdtn.R.string.str_oajud) + getString(org.galvovel.gifdtn.R.string.str_uscod) + " " + code[0] + "\n" + getString(org.galvovel.gifdtn.R.string.str_useeste) + getString(org.galvovel.gifdtn.R.string.str_superbrind) + "\n " + three);
                String appurl = ("\nhttps://play.google.com/store/apps/details?id=" + packages);
                share = (share + appurl);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(org.galvovel.gifdtn.R.string.novidade));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, share);
                startActivity(Intent.createChooser(sharingIntent, four));
            }
        });
        boolean validated = sharedPref.getBoolean("validated", false);
        // Once a friend's code has been accepted, entry is locked: the field is disabled, OK is
        // hidden and the hint explains why.
        if (validated) {
            codeInput.setEnabled(false);
            okButton.setVisibility(View.GONE);
            codeInput.setGravity(Gravity.CENTER);
            codeInput.setHint(org.galvovel.gifdtn.R.string.str_atv_amigo);
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is upper-cased because generated codes use only capital letters and
                // digits; "ab12cd" is checked as "AB12CD".
                String userCode = codeInput.getText().toString().toUpperCase();
                if (validateNewCode(userCode, finalActualCode)) {
                    sendValidation(userCode);
                }
            }
        });
        codeText.setText(code[0]);
        // The count shown in numberText arrives with the reply, so the dialog appears only after
        // the request ends.
        requestActivation(code[0], codeDialog, numberText);
    }

    /**
     * Checks in order: empty input, the user's own code, then length under 5, each with its own
     * toast. Example: "AB12" is not empty and not the own code but has 4 characters, so it is
     * refused; any text of 5 or more characters that differs from the own code passes.
     */
    public final boolean validateNewCode(String s, String finalActualCode) {
        String rawCode = s;
        if (rawCode.isEmpty()) {
            Toast.makeText(appContext, appContext.getString(org.galvovel.gifdtn.R.string.str_npbranco), Toast.LENGTH_SHORT).show();
            return false;
        } else if (rawCode.equals(finalActualCode)) {
            Toast.makeText(appContext, appContext.getString(org.galvovel.gifdtn.R.string.str_supropr), Toast.LENGTH_SHORT).show();
            return false;
        } else if (rawCode.length() < 5) {
            Toast.makeText(appContext, appContext.getString(org.galvovel.gifdtn.R.string.str_keyinv), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Appends the URL-encoded friend code to the decoded increase URL and sends it. Any JSON array
     * reply counts as success and any Volley error as an invalid key.
     */
    public final void sendValidation(String code) {
        String increaseUrl = Base64Utils.decodeBase64(increaseUrlEncoded) + Uri.encode(code);
        JsonArrayRequest req = new JsonArrayRequest(increaseUrl,
                response -> onValidationSuccess(response), error -> onValidationError(error));
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * Marks "validated" in the "code" preferences, so the next dialog locks the input, then closes
     * the dialog; a null or already detached dialog is caught.
     */
    public final void onValidationSuccess(JSONArray response) {
        Log.d("responseok", response.toString());
        Toast.makeText(appContext, appContext.getString(org.galvovel.gifdtn.R.string.str_sucessoatv), Toast.LENGTH_SHORT).show();
        SharedPreferences sharedPref = appContext.getSharedPreferences("code", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("validated", true);
        editor.apply();
        try {
            if (codeDialog.isShowing()) {
                codeDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    public final void onValidationError(VolleyError error) {
        VolleyLog.d(logTag, "Error: " + error.getMessage());
        Toast.makeText(appContext, appContext.getString(org.galvovel.gifdtn.R.string.str_keyinv), Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets the count and asks the server for the activation count of this code, sending the
     * package name and fcmToken as the device id. Unlike sendValidation, the values are
     * concatenated without URL encoding.
     */
    public final void requestActivation(String code, Dialog dialog, TextView textView) {
        activeCount = 0;
        String packname = appContext.getPackageName().toString();
        String activateUrl = Base64Utils.decodeBase64(activateUrlEncoded) + "code=" + code + "&appname=" + packname + "&deviceid=" + fcmToken;
        Log.e("urlok", "activation request for code " + code);
        JsonArrayRequest req = new JsonArrayRequest(activateUrl,
                response -> onActivationResponse(textView, dialog, response), error -> onActivationError(textView, dialog, error));
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * Reads "activecount" and "deviceid" from the first object of the reply. A device id that does
     * not match fcmToken clears the stored code, so the next opening generates a new one, but the
     * count is still used. An empty array or a missing key sets the count to -2. Counts up to 6,
     * including -2, show the dialog; example: 6 shows it with "6", while 7 stores "noads" and the
     * dialog is never shown.
     */
    public final void onActivationResponse(TextView textView, Dialog dialog, JSONArray response) {
        Log.d("responseok", response.toString());
        SharedPreferences sharedPref = appContext.getSharedPreferences("code", Context.MODE_PRIVATE);
        try {
            JSONObject obj = response.getJSONObject(0);
            activeCount = obj.getInt("activecount");
            deviceId = obj.getString("deviceid");
            Log.e("devices", "dev match: " + deviceId.equals(fcmToken));
            if (!deviceId.equals(fcmToken)) {
                String code1 = sharedPref.getString("code", "");
                SharedPreferences.Editor editor1 = sharedPref.edit();
                editor1.putString("code", "");
                editor1.apply();
                Toast.makeText(appContext, appContext.getString(org.galvovel.gifdtn.R.string.str_tentedenovo), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activeCount = -2;
        }
        textView.setText(String.valueOf(activeCount));
        if (activeCount <= 6) {
            try {
                dialog.show();
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(appContext, appContext.getString(org.galvovel.gifdtn.R.string.str_conquistou), Toast.LENGTH_SHORT).show();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("noads", true);
            editor.apply();
        }
    }

    /**
     * A network failure shows the dialog with a count of 0 instead of leaving the user with
     * nothing.
     */
    public final void onActivationError(TextView textView, Dialog dialog, VolleyError error) {
        VolleyLog.d(logTag, "Error: " + error.getMessage());
        activeCount = 0;
        textView.setText(String.valueOf(activeCount));
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Shows a cancelable progress dialog, loads an interstitial and shows it as soon as it loads.
     * The progress dialog is dismissed when the ad is dismissed, fails to show or fails to load;
     * cancelling it does not stop the load.
     */
    public final void loadInterstitialAd() {
        adProgressDialog = new ProgressDialog(MainActivity.this);
        adProgressDialog.setTitle(getResources().getString(org.galvovel.gifdtn.R.string.aguarde));
        adProgressDialog.setMessage(getResources().getString(org.galvovel.gifdtn.R.string.carreanuncio));
        adProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        adProgressDialog.setCancelable(true);
        adProgressDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(MainActivity.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitial) {
                // The ad is stored before showInterstitial runs, because showInterstitial reads
                // the field.
                interstitialAd = interstitial;
                showInterstitial();
                Log.i(logTag, "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d(getLogTag(), "Ad was clicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d(getLogTag(), "Ad dismissed fullscreen content.");
                        // Clearing the field keeps showInterstitial from reusing an ad that has
                        // already been shown.
                        interstitialAd = null;
                        try {
                            if (adProgressDialog.isShowing()) {
                                adProgressDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        Log.e(getLogTag(), "Ad failed to show fullscreen content.");
                        interstitialAd = null;
                        interstitialAd = null;

                        try {
                            if (adProgressDialog.isShowing()) {
                                adProgressDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d(getLogTag(), "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d(getLogTag(), "Ad showed fullscreen content.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.d(getLogTag(), loadAdError.toString());
                interstitialAd = null;
                try {
                    if (adProgressDialog.isShowing()) {
                        adProgressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Builds a new partners sheet on each call and shows it at once with a spinner. The lists are
     * reused, cleared or created, and a fixed entry for this app goes first. The primary feed is
     * requested and on error the backup feed; each successful reply parses rows, shuffles them,
     * appends them after the fixed entry and reloads the main list. When both feeds fail the main
     * list is reloaded and the sheet closes.
     */
    public final void showPartnersSheet() {
        partnersSheet = new BottomSheetDialog(MainActivity.this);
        partnersSheet.setContentView(org.galvovel.gifdtn.R.layout.custom_apps);
        partnersRecycler = (RecyclerView) partnersSheet.findViewById(org.galvovel.gifdtn.R.id.recycler);
        partnersRefresh = (SwipeRefreshLayout) partnersSheet.findViewById(org.galvovel.gifdtn.R.id.refresh);
        if (partnerItems != null) {
            partnerItems.clear();
        } else {
            partnerItems = new ArrayList<>();
        }
        if (displayedPartners != null) {
            displayedPartners.clear();
        } else {
            displayedPartners = new ArrayList<>();
        }
        partnersRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh only stops the spinner; the feed is not requested again.
                getPartnersRefresh(MainActivity.this).setRefreshing(false);
            }
        });
        partnersRefresh.setRefreshing(true);
        AppEntry entry = new AppEntry(0);
        entry.title = getString(org.galvovel.gifdtn.R.string.str_ver);
        // The fixed first entry uses "meuapp" as its link.
        entry.videoLink = "meuapp";
        entry.image = "https://files.example/cloud/Dia%20tarde%20noite%20gifs/Imagens/512.webp";
        entry.subtitle = getString(org.galvovel.gifdtn.R.string.str_clique);
        displayedPartners.add(entry);
        JsonArrayRequest req = new JsonArrayRequest(partnersUrl,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(logTag, response.toString());
                        partnersRefresh.setRefreshing(false);
                        // Parsing json
                        for (int j = 0; j < response.length(); j++) {
                            try {
                                JSONObject itemJson = response.getJSONObject(j);
                                AppEntry entry = new AppEntry(0);
                                // Each row needs "title", "videoLink", "image" and "subt"; a row
                                // with a missing key is skipped.
                                entry.title = itemJson.getString("title");
                                entry.videoLink = itemJson.getString("videoLink");
                                entry.image = itemJson.getString("image");
                                entry.subtitle = itemJson.getString("subt");
                                partnerItems.add(entry);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Shuffling on each load gives the partners a different order every time
                        // the sheet opens, while the fixed entry stays first because it was added
                        // before.
                        Collections.shuffle(partnerItems);
                        displayedPartners.addAll(partnerItems);
                        partnerAdapter = new AppRecyclerAdapter(MainActivity.this, displayedPartners);
                        partnersRecycler.setHasFixedSize(true);
                        // Define o grid layout (1 coluna)
                        partnersRecycler.setLayoutManager(new GridLayoutManager(appContext, 1));
                        partnersRecycler.setAdapter(partnerAdapter);
                        partnerAdapter.notifyDataSetChanged();
                        // A successful feed also restarts the main-list request, so the main grid
                        // reloads behind the sheet.
                        loadMainList();
                        partnersRefresh.setRefreshing(false);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(logTag, "Error: " + error.getMessage());
                partnersRefresh.setRefreshing(false);
                // The backup request is built and queued only here, after the primary has failed;
                // its reply is handled in the same way as the primary's.
                JsonArrayRequest backupRequest = new JsonArrayRequest(backupPartnersUrl,
                        new Response.Listener<JSONArray>() {
                            @Override
                            public void onResponse(JSONArray response) {
                                Log.d(logTag, response.toString());
                                partnersRefresh.setRefreshing(false);
                                // Parsing json
                                for (int j = 0; j < response.length(); j++) {
                                    try {
                                        JSONObject itemJson = response.getJSONObject(j);
                                        AppEntry entry = new AppEntry(0);
                                        entry.title = itemJson.getString("title");
                                        entry.videoLink = itemJson.getString("videoLink");
                                        entry.image = itemJson.getString("image");
                                        entry.subtitle = itemJson.getString("subt");
                                        partnerItems.add(entry);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                Collections.shuffle(partnerItems);
                                displayedPartners.addAll(partnerItems);
                                partnerAdapter = new AppRecyclerAdapter(MainActivity.this, displayedPartners);
                                partnersRecycler.setHasFixedSize(true);
                                // Define o grid layout (1 coluna)
                                partnersRecycler.setLayoutManager(new GridLayoutManager(appContext, 1));
                                partnersRecycler.setAdapter(partnerAdapter);
                                partnerAdapter.notifyDataSetChanged();
                                loadMainList();
                                partnersRefresh.setRefreshing(false);
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d(logTag, "Error: " + error.getMessage());
                        partnersRefresh.setRefreshing(false);
                        loadMainList();
                        if (partnersSheet.isShowing()) {
                            partnersSheet.dismiss();
                        }
                    }
                });
                AppController.getInstance().addToRequestQueue(backupRequest);
            }
        });

        AppController.getInstance().addToRequestQueue(req);
        partnersSheet.show();
    }

    /**
     * Opens a sheet listing apps from a JSON feed, with a non-cancelable loading dialog until the
     * reply arrives. The reply fills the local apps list and builds a new adapter over it. Errors
     * go to FallbackErrorListener, given the second feed URL, the same list and the ListView.
     */
    public final void showAppsSheet(MainActivity activity) {
        List<AppEntry> apps = new ArrayList<>();
        appsSheet = new BottomSheetDialog(activity);
        appsSheet.setContentView(org.galvovel.gifdtn.R.layout.activity_select);
        ListView list = (ListView) appsSheet.findViewById(org.galvovel.gifdtn.R.id.list2);
        appsAdapter = new AppListAdapter(this, apps);
        apps.clear();
        list.setAdapter(null);
        appsAdapter.notifyDataSetChanged();
        list.setAdapter(appsAdapter);
        // Not cancelable, so only dismissLoadingFor in the success path, or code reached through
        // the error listener, can close it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getResources().getString(org.galvovel.gifdtn.R.string.carre));
        loadingDialog.show();
        JsonArrayRequest req = new JsonArrayRequest("https://onedrive.live.com/download?cid=YOUR_ONEDRIVE_CID&resid=YOUR_ONEDRIVE_RESID&authkey=YOUR_ONEDRIVE_AUTHKEY",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d("MaisApps", response.toString());
                        Log.d("testelog", response.toString());
                        dismissLoadingFor(MainActivity.this);
                        // Parsing json
                        for (int j = 0; j < response.length(); j++) {
                            try {
                                JSONObject itemJson = response.getJSONObject(j);
                                AppEntry entry = new AppEntry(0);
                                entry.title = itemJson.getString("title");
                                entry.videoLink = itemJson.getString("videoLink");
                                entry.image = itemJson.getString("image");
                                entry.subtitle = itemJson.getString("subt");
                                apps.add(entry);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e("carrerro", e.toString());
                            }
                        }
                        list.setAdapter(null);
                        appsAdapter = new AppListAdapter(activity, apps);
                        list.setAdapter(appsAdapter);
                        appsAdapter.notifyDataSetChanged();
                    }
                }, new FallbackErrorListener(this, "MaisApps",
                "https://storage.googleapis.com/your-project-id.appspot.com/Parceiros%20json/Parceiros.json", apps, list, activity));
        AppController.getInstance().addToRequestQueue(req);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // videoLink is used as a package name here: an installed app is launched,
                // otherwise its store page opens.
                String packageId = apps.get(position).getVideoLink();
                String appName = apps.get(position).getTitle();
                if (checkAppInstalled(MainActivity.this, packageId)) {
                    Toast.makeText(getApplicationContext(), "Abrindo App " + appName, Toast.LENGTH_LONG).show();
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageId);
                    startActivity(launchIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Instale o App " + appName, Toast.LENGTH_LONG).show();
                    // Any exception from the market: link, such as no store app installed, falls
                    // back to the web store page.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=" + packageId));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageId));
                        startActivity(intent);
                    }
                }
            }
        });
        appsSheet.show();
    }

    public final void openSentImages() {
        startActivity(new Intent(appContext, Activity_env_image.class));
    }

    public final void openFavImages() {
        startActivity(new Intent(appContext, Activity_fav_image.class));
    }

    /**
     * Returns false only when the package manager throws NameNotFoundException for the name; any
     * other outcome counts as installed.
     */
    public final boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        boolean installed = true;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Broadcasts the "azul" colour as an int extra "cor" under the action "cor"; onResume sends it
     * on each resume.
     */
    private void sendColorBroadcast() {
        int blueColor = this.getResources().getColor(org.galvovel.gifdtn.R.color.azul);
        Intent colorIntent = new Intent("cor");
        colorIntent.putExtra("cor", blueColor);
        appContext.sendBroadcast(colorIntent);
    }

    /**
     * Writes the image link and the preview, one per line, to a file named by cate under the cache
     * directory's ImagensBomDTNS/Fav, creating the directories first. A later call with the same
     * cate overwrites the file. The system may clear the cache directory, and an IOException shows
     * its message as a toast.
     */
    public void saveFavoriteFile(String cate, String linkok, String preview) {
        //criando o diretorio se n existir
        File dir = new File(appContext.getCacheDir().getPath() + "/ImagensBomDTNS/Fav");
        String str = getResources().getString(org.galvovel.gifdtn.R.string.adfavo);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File file = new File(appContext.getCacheDir().getPath() + "/ImagensBomDTNS/Fav/", cate);
        try {
            Writer writer = new FileWriter(file);
            writer.append(linkok).append("\n").append(preview);
            writer.flush();
            writer.close();
            Toast.makeText(appContext, str, Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the bottom bar: share sends the app link, sobre opens the info dialog, fav opens
     * favourites or shows "nenhum", police opens the privacy page and mais opens MaisApps. It
     * returns true for every item, including unknown ones, so the bar marks any tapped item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case org.galvovel.gifdtn.R.id.share:
                String greeting = MainActivity.this.getResources().getString(org.galvovel.gifdtn.R.string.ola);
                String downloadText = MainActivity.this.getResources().getString(org.galvovel.gifdtn.R.string.baixe);
                String appName = MainActivity.this.getResources().getString(org.galvovel.gifdtn.R.string.app_name);
                String share = greeting + " " + downloadText + " \uD83D\uDC47 \uD83D\uDC47 \uD83D\uDC47" + "\n\n " + appName;
                String chooserTitle = getResources().getString(org.galvovel.gifdtn.R.string.compu);
                String packname = getApplicationContext().getPackageName();
                String appurl = ("\nhttps://play.google.com/store/apps/details?id=" + packname);
                share = (share + appurl);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(org.galvovel.gifdtn.R.string.novidade));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, share);
                startActivity(Intent.createChooser(sharingIntent, chooserTitle));
                break;
            case org.galvovel.gifdtn.R.id.sobre:
                showInfoDialog();
                break;
            case org.galvovel.gifdtn.R.id.fav:
                if (favStore.getAll().size() == 0) {
                    MDToast.make(this, getResources().getString(org.galvovel.gifdtn.R.string.nenhum), MDToast.LENGTH_LONG, MDToast.DEFAULT).show();
                } else {
                    openFavImages();
                }
                break;
            case org.galvovel.gifdtn.R.id.police:
                Intent policyIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://policy.example/privacy"));
                startActivity(policyIntent);
                break;
            case org.galvovel.gifdtn.R.id.mais:
                Intent moreIntent = new Intent(MainActivity.this, MaisApps.class);
                startActivity(moreIntent);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Setup order matters: setContentView must come before initViews finds the views, and
     * initViews before setupListeners, which uses them. The token fetch starts before the
     * ad-removal dialog can need fcmToken, and the delayed runnables rely on initViews having
     * collapsed the menu.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(org.galvovel.gifdtn.R.layout.activity_imagens);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Static flag read by ViewImage; it is set before any image can be opened from this
        // screen.
        ViewImage.useGifFormat = true;
        // Inicializando vários componentes da UI.
        initViews();
        setupListeners();
        fetchFcmToken();
        showTapTarget();
        //Checa a existencia de notificacoes autorizadas
        try {
            // Offers to open the app's notification settings when notifications are off. Index 1,
            // "permitir", opens them with both the older "app_package"/"app_uid" extras and the
            // newer package extra; "negar" only closes the list. Any exception is ignored.
            if (!(isNotificationsEnabled())) {
                String[] options = {getString(org.galvovel.gifdtn.R.string.negar), getString(org.galvovel.gifdtn.R.string.permitir)};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(org.galvovel.gifdtn.R.string.permita);
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 1) {
                            Toast.makeText(appContext, org.galvovel.gifdtn.R.string.allow_notify, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            // NEW_TASK opens the settings screen in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                            startActivity(intent);
                        }
                    }
                });
                builder.show();

            }
        } catch (Exception e) {
        }
        // Two delayed toggles demonstrate the menu: after 1000 ms it expands, since initViews left
        // it collapsed, and after 3000 ms the second toggle finds it expanded and collapses it. A
        // user tap on fabMore in between inverts both steps.
        try {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    YoYo.with(Techniques.RubberBand).duration(700L).playOn(fabMore);
                    if (!fabsExpanded) {
                        fabsExpanded = true;
                        birthdayButton.setVisibility(View.VISIBLE);
                        languageButton.setVisibility(View.VISIBLE);
                        createButton.setVisibility(View.VISIBLE);
                        topsButton.setVisibility(View.VISIBLE);
                        userButton.setVisibility(View.VISIBLE);
                        favButton.setVisibility(View.VISIBLE);
                        sendButton.setVisibility(View.VISIBLE);
                        adsButton.setVisibility(View.VISIBLE);
                        Techniques slideIn = Techniques.SlideInRight;
                        YoYo.with(slideIn).duration(700L).playOn(birthdayButton);
                        YoYo.with(slideIn).duration(700L).playOn(languageButton);
                        YoYo.with(slideIn).duration(700L).playOn(createButton);
                        YoYo.with(slideIn).duration(700L).playOn(topsButton);
                        YoYo.with(slideIn).duration(700L).playOn(userButton);
                        YoYo.with(slideIn).duration(700L).playOn(favButton);
                        YoYo.with(slideIn).duration(700L).playOn(sendButton);
                        YoYo.with(slideIn).duration(700L).playOn(adsButton);
                    } else {
                        hideFabMenu();
                        fabsExpanded = false;
                    }
                }
            }, 1000);
            final Handler collapseHandler = new Handler();
            collapseHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    YoYo.with(Techniques.RubberBand).duration(700L).playOn(fabMore);
                    if (!fabsExpanded) {
                        fabsExpanded = true;
                        birthdayButton.setVisibility(View.VISIBLE);
                        languageButton.setVisibility(View.VISIBLE);
                        createButton.setVisibility(View.VISIBLE);
                        topsButton.setVisibility(View.VISIBLE);
                        userButton.setVisibility(View.VISIBLE);
                        favButton.setVisibility(View.VISIBLE);
                        sendButton.setVisibility(View.VISIBLE);
                        adsButton.setVisibility(View.VISIBLE);
                        Techniques slideIn = Techniques.SlideInRight;
                        YoYo.with(slideIn).duration(700L).playOn(languageButton);
                        YoYo.with(slideIn).duration(700L).playOn(createButton);
                        YoYo.with(slideIn).duration(700L).playOn(topsButton);
                        YoYo.with(slideIn).duration(700L).playOn(userButton);
                        YoYo.with(slideIn).duration(700L).playOn(favButton);
                        YoYo.with(slideIn).duration(700L).playOn(sendButton);
                        YoYo.with(slideIn).duration(700L).playOn(adsButton);
                    } else {
                        hideFabMenu();
                        fabsExpanded = false;
                    }
                }
            }, 3000);

        } catch (Exception e) {
        }
    }


    /**
     * The action bar up arrow behaves like the back button, so it also returns from a category to
     * the main list.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Each resume sends the colour broadcast, checks for a new day, which may load an
     * interstitial, and records a screen view; the first two are each wrapped so their errors do
     * not stop the others.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            sendColorBroadcast();
        } catch (Exception e) {

        }
        try {
            checkDayChange();
        } catch (Exception e){

        }
        GoogleAnalyticsHelper.trackScreenView(this, "Mensagens de Gifs");
    }

    /**
     * Unregistering a receiver that is not registered throws, so the exception is ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(closeSheetReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Inflates the menu and wires its search view. Typing and submitting both filter imageAdapter
     * while searchMode is 0 and toggle the empty-state layout.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Carrega o Menu da ActionBar
        getMenuInflater().inflate(org.galvovel.gifdtn.R.menu.menu_main, menu);

        // Pega o SearchView do menu atraves do item
        MenuItem menuItem = menu.findItem(org.galvovel.gifdtn.R.id.action_search);
        this.searchView = (SearchView) menuItem.getActionView();

        // Abre o SearchView iconificado
        this.searchView.setIconified(true);

        // Define o listener das buscas
        SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                String text = query;
                text = text.toLowerCase(Locale.getDefault());
                if (searchMode == 0) {
                    // The second test is always true when the first is, so only a query of exactly
                    // one space is skipped; the empty query is passed to filter.
                    if (text.equals(" ") && !text.equals("")) {
                    } else {
                        imageAdapter.filter(text);
                        LinearLayout vazio = (LinearLayout) findViewById(org.galvovel.gifdtn.R.id.llvazio);
                        // visibleItems is the adapter's shown list. It is read right after
                        // filter() to toggle the empty-state layout.
                        if (imageAdapter.visibleItems.size() == 0) {
                            vazio.setVisibility(View.VISIBLE);
                        } else {
                            vazio.setVisibility(View.GONE);
                        }
                    }
                    // Keeping the view expanded stops it from collapsing to an icon while the user
                    // is typing.
                    searchView.setIconified(false);
                } else {
                    searchView.setIconified(true);
                    Toast.makeText(appContext, getString(org.galvovel.gifdtn.R.string.search_categ), Toast.LENGTH_SHORT).show();
                }

                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting also echoes the raw query as a long toast before filtering.
                Toast.makeText(getApplicationContext(), query, Toast.LENGTH_LONG).show();
                String text = query;
                text = text.toLowerCase(Locale.getDefault());
                if (searchMode == 0) {
                    if (text.equals(" ") && !text.equals("")) {
                    } else {
                        imageAdapter.filter(text);
                        LinearLayout vazio = (LinearLayout) findViewById(org.galvovel.gifdtn.R.id.llvazio);
                        if (imageAdapter.visibleItems.size() == 0) {
                            vazio.setVisibility(View.VISIBLE);
                        } else {
                            vazio.setVisibility(View.GONE);
                        }
                    }
                    searchView.setIconified(false);
                } else {
                    searchView.setIconified(true);
                    Toast.makeText(appContext, getString(org.galvovel.gifdtn.R.string.search_categ), Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        };
        searchView.setOnQueryTextListener(listener);
        return true;
    }

    /**
     * Fetches a JSON array from link, reads the "imagens" string array of each object and shows
     * the images in a one-column grid. imageUrls is replaced for every object, so only the last
     * object's images are shown. Tap and long tap both open ViewImage with the same URL and the
     * current categoryName.
     */
    public void loadImagesByLink(String link) {
        if (categoryLayout.getVisibility() == View.VISIBLE) {
            YoYo.with(Techniques.FadeOut).duration(700L).playOn(categoryLayout);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    categoryLayout.setVisibility(View.GONE);
                }
            }, 701);
        }
        JsonArrayRequest req = new JsonArrayRequest(link,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(logTag, response.toString());
                        refreshLayout.setRefreshing(true);
                        // Parsing json
                        for (int j = 0; j < response.length(); j++) {
                            try {
                                JSONObject itemJson = response.getJSONObject(j);
                                new ImageEntry().title = itemJson.getString("titulo");
                                JSONArray images = itemJson.getJSONArray("imagens");
                                List<String> urls = new ArrayList<>();
                                for (int k = 0; k < images.length(); k++) {
                                    // The cast assumes every entry of "imagens" is a string; a
                                    // number would throw ClassCastException, which the
                                    // JSONException catch does not handle.
                                    urls.add((String) images.get(k));
                                }
                                imageUrls = urls.toArray(new String[urls.size()]);
                                viewState = 1;
                                // Arrays.asList is backed by imageUrls, so the shuffle reorders it too
                                List<String> shuffled = Arrays.asList(imageUrls);
                                Collections.shuffle(shuffled);
                                // The copy has the same order as the shuffled imageUrls, so
                                // position in the grid and index in imageUrls point to the same
                                // URL.
                                String[] shuffledUrls = shuffled.toArray(new String[shuffled.size()]);
                                gifAdapter = new ImageGridAdapter(MainActivity.this, shuffledUrls);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The adapter is attached after 500 ms; if the reply held no objects,
                        // gifAdapter keeps its previous value and the grid shows that or nothing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gridView.setAdapter(null);
                                imageAdapter.notifyDataSetChanged();
                                gridView.setAdapter(gifAdapter);
                                float density = getResources().getDisplayMetrics().density;
                                int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                                gridView.setNumColumns(1);
                            }
                        }, 500);
                        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                                try {
                                    // A position past the end of imageUrls throws and is caught,
                                    // showing the action error toast.
                                    String imageUrl = imageUrls[position];
                                    Intent intent = new Intent(appContext, ViewImage.class);
                                    intent.putExtra("link", imageUrl);
                                    intent.putExtra("imagem", imageUrl);
                                    intent.putExtra("imagem2", imageUrl);
                                    intent.putExtra("titulo", categoryName);
                                    intent.putExtra("categ", categoryName);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(appContext, getString(org.galvovel.gifdtn.R.string.erro_action), Toast.LENGTH_SHORT).show();
                                }
                                return true;
                            }
                        });
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                                try {
                                    String imageUrl = imageUrls[position];
                                    Intent intent = new Intent(appContext, ViewImage.class);
                                    intent.putExtra("link", imageUrl);
                                    intent.putExtra("imagem", imageUrl);
                                    intent.putExtra("imagem2", imageUrl);
                                    intent.putExtra("titulo", categoryName);
                                    intent.putExtra("categ", categoryName);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(appContext, getString(org.galvovel.gifdtn.R.string.erro_action), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        // Setting refreshing true and then false within the same reply means the
                        // spinner ends stopped after every successful load.
                        refreshLayout.setRefreshing(false);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(logTag, "Error: " + error.getMessage());
                refreshLayout.setRefreshing(false);
            }
        });
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * Fetches a JSON array of rows, each becoming a TopItem with "categ", "link" and integer
     * "view" and "shared" counts stored as text, shuffles them and shows them in a one-column grid
     * after 100 ms. A tap opens ViewImage with the row's link, category and counts.
     */
    public void loadCategoryList(String link) {
        if (categoryItems != null) {
            categoryItems.clear();
        } else {
            categoryItems = new ArrayList<>();
        }
        if (categoryLayout.getVisibility() == View.VISIBLE) {
            YoYo.with(Techniques.FadeOut).duration(700L).playOn(categoryLayout);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    categoryLayout.setVisibility(View.GONE);
                }
            }, 701);
        }
        JsonArrayRequest req = new JsonArrayRequest(link,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(logTag, response.toString());
                        refreshLayout.setRefreshing(true);
                        // Parsing json
                        for (int j = 0; j < response.length(); j++) {
                            try {
                                JSONObject itemJson = response.getJSONObject(j);
                                TopItem item = new TopItem();
                                item.categ = itemJson.getString("categ");
                                item.link = itemJson.getString("link");
                                // Example: "view": 12 is stored as "12"; a non-integer value
                                // throws and skips the row.
                                item.view = String.valueOf(itemJson.getInt("view"));
                                item.shared = String.valueOf(itemJson.getInt("shared"));
                                // After the loop, lastCategory holds the category of the last row
                                // that parsed, before the shuffle.
                                lastCategory = itemJson.getString("categ");
                                viewState = 1;
                                categoryItems.add(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        Collections.shuffle(categoryItems);
                        MDToast.make(MainActivity.this, appContext.getString(org.galvovel.gifdtn.R.string.clique_na_imagem), MDToast.LENGTH_LONG, MDToast.DEFAULT).show();
                        categoryAdapter = new GifListAdapter(MainActivity.this, categoryItems);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gridView.setAdapter(null);
                                imageAdapter.notifyDataSetChanged();
                                gridView.setAdapter(categoryAdapter);
                                float density = getResources().getDisplayMetrics().density;
                                int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                                gridView.setNumColumns(1);
                            }
                        }, 100);
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                                try {
                                    // Positions index the shuffled categoryItems, the same list
                                    // the adapter received, so they match what is shown.
                                    String itemLink = categoryItems.get(position).getLink();
                                    String itemCategory = categoryItems.get(position).getCategory();
                                    int shares = categoryItems.get(position).getShareCount();
                                    int views = categoryItems.get(position).getViewCount();
                                    Intent intent = new Intent(appContext, ViewImage.class);
                                    intent.putExtra("link", itemLink);
                                    intent.putExtra("imagem", itemLink);
                                    intent.putExtra("imagem2", itemLink);
                                    intent.putExtra("titulo", itemCategory);
                                    intent.putExtra("view", views);
                                    intent.putExtra("share", shares);
                                    intent.putExtra("categ", categoryName);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(appContext, getString(org.galvovel.gifdtn.R.string.erro_action) + " 1", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        refreshLayout.setRefreshing(false);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(logTag, "Error: " + error.getMessage());
                refreshLayout.setRefreshing(false);
            }
        });
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * Reloads the main list: it resets the tap handler, clears items, chooses the server text by
     * stored or device language, then requests it and rebuilds imageAdapter from the reply,
     * retrying the same URL once on error. viewState becomes 0 as soon as the request is queued.
     */
    public void loadMainList() {
        if (categoryLayout.getVisibility() == View.VISIBLE) {
            YoYo.with(Techniques.FadeOut).duration(700L).playOn(categoryLayout);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    categoryLayout.setVisibility(View.GONE);
                }
            }, 701);
        }
        // This handler replaces any click handler set by loadImagesByLink or loadCategoryList, so
        // main-list taps always open entries through loadSelectedItems.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                                                ImageEntry itemEntry = (ImageEntry) parent.getItemAtPosition(position);
                                                lastPosition = position;
                                                try {
                                                    isCategoryMode = false;
                                                    selectedLink = itemEntry.getGenre();
                                                    selectedType = itemEntry.getStream();
                                                    itemUrl = itemEntry.getUrl();
                                                    itemPreviewUrl = itemEntry.getUrl();
                                                    categoryName = itemEntry.getSearch();
                                                    lastCategory = categoryName;
                                                    Log.e("linki", selectedLink);
                                                   // A null action bar is checked first, and the catch
                                                   // guards against a NullPointerException in between.
                                                   try {
                                                        if (getSupportActionBar() != null) {
                                                            getSupportActionBar().setTitle(categoryName);
                                                        }
                                                    } catch (NullPointerException e) {
                                                        e.printStackTrace();
                                                    }
                                                    loadSelectedItems();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(appContext, getString(org.galvovel.gifdtn.R.string.erro_action) + " 2", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                        }
        );
        // Clearing before the request leaves the grid empty while loading, so stale entries are
        // never mixed with the new reply.
        items.clear();
        langPrefs = getSharedPreferences("lang", Context.MODE_PRIVATE);
        language = langPrefs.getString("lang", "");
        gridView.setAdapter(null);

        Locale usersLocale = Locale.getDefault();
        String languageLang = usersLocale.getLanguage().toLowerCase();
        // An empty stored language falls back to the device locale: Portuguese, Spanish or the
        // third text for the rest. A stored value other than "pt", "es" or "en" keeps whatever
        // serverUrlEncoded held before.
        if (language.equals("")) {
            if (languageLang.startsWith("pt") || languageLang.startsWith("port")) {
                serverUrlEncoded = "u92cq5ychlmcvdWZ0F2QvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
            }
            if (languageLang.startsWith("es") || languageLang.startsWith("spani")) {
                serverUrlEncoded = "u92cq5yZlRXYj9CazlmbhB3UvAjMwITLORFRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
            }
            if (!(languageLang.startsWith("pt") || languageLang.startsWith("es"))) {
                serverUrlEncoded = "u92cq5yZlRXYj9CazlGbn5WRvAjMwITLORFRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
            }
        } else {
            if (language.equals("pt")) serverUrlEncoded = "u92cq5ychlmcvdWZ0F2QvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
            if (language.equals("es")) serverUrlEncoded = "u92cq5yZlRXYj9CazlmbhB3UvAjMwITLORFRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
            if (language.equals("en")) serverUrlEncoded = "u92cq5yZlRXYj9CazlGbn5WRvAjMwITLORFRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa";
        }


        gridView.setAdapter(imageAdapter);
        float density = getResources().getDisplayMetrics().density;
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        gridView.setNumColumns(1);
        // The spinner starts before the request and stops in every reply and error handler,
        // including the retry's.
        refreshLayout.setRefreshing(true);
        JsonArrayRequest req = new JsonArrayRequest(decodeBase64(serverUrlEncoded),
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(logTag, response.toString());
                        Log.e(logTag, "respostaserver: " + response.toString());
                        refreshLayout.setRefreshing(true);
                        // A reply replaces the list, so two overlapping loads do not add up.
                        items.clear();
                        // Parsing json
                        for (int j = 0; j < response.length(); j++) {
                            try {
                                JSONObject itemJson = response.getJSONObject(j);
                                ImageEntry entry = new ImageEntry();
                                entry.title = itemJson.getString("titulo");
                                // "imagem" is optional in the primary reply; without it the entry
                                // keeps its default image value and is still added.
                                try {
                                    entry.image = itemJson.getString("imagem");

                                } catch (Exception e) {
                                }
                                // The primary reply uses "linkok" for the entry URL; objects
                                // without it, or without "genero", "stream" or "buscar", are
                                // skipped.
                                entry.url = itemJson.getString("linkok");
                                entry.genre = itemJson.getString("genero");
                                entry.stream = itemJson.getString("stream");
                                entry.search = itemJson.getString("buscar");
                                items.add(entry);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // A new adapter over the same items list is attached, so the search filter
                        // starts from the fresh entries.
                        imageAdapter = new CategorySearchAdapter(appContext, items);
                        gridView.setAdapter(null);
                        gridView.setAdapter(imageAdapter);
                        imageAdapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                        // Scrolling to lastPosition returns the user near the entry opened before.
                        gridView.smoothScrollToPosition(lastPosition);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(logTag, "Error: " + error.getMessage());
                refreshLayout.setRefreshing(false);
                // The retry requests the same decoded URL once and parses with other keys: "link"
                // instead of "linkok", a required "imagem" and no "buscar", so these entries have
                // no search value. A second failure only stops the spinner.
                JsonArrayRequest retryRequest = new JsonArrayRequest(decodeBase64(serverUrlEncoded),
                        new Response.Listener<JSONArray>() {
                            @Override
                            public void onResponse(JSONArray response) {
                                Log.d(logTag, response.toString());
                                refreshLayout.setRefreshing(true);
                                items.clear();
                                // Parsing json
                                for (int j = 0; j < response.length(); j++) {
                                    try {
                                        JSONObject itemJson = response.getJSONObject(j);
                                        ImageEntry entry = new ImageEntry();
                                        entry.title = itemJson.getString("titulo");
                                        entry.image = itemJson.getString("imagem");
                                        entry.url = itemJson.getString("link");
                                        entry.genre = itemJson.getString("genero");
                                        entry.stream = itemJson.getString("stream");
                                        items.add(entry);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                imageAdapter = new CategorySearchAdapter(appContext, items);
                                gridView.setAdapter(null);
                                gridView.setAdapter(imageAdapter);
                                imageAdapter.notifyDataSetChanged();
                                refreshLayout.setRefreshing(false);
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d(logTag, "Error: " + error.getMessage());
                        refreshLayout.setRefreshing(false);
                    }
                });
                AppController.getInstance().addToRequestQueue(retryRequest);
            }
        });

        AppController.getInstance().addToRequestQueue(req);
        // Set at request time, not in the reply, so back and refresh treat the main list as
        // showing even while it loads or after it fails.
        viewState = 0;
    }

    /**
     * Counterpart of animateFabOut: slides the same seven buttons up in 100 ms, only when fabState
     * is 0, then sets it to 1.
     */
    public void animateFabIn() {
        if (fabState == 0) {
            Techniques slideIn = Techniques.SlideInUp;
            YoYo.with(slideIn).duration(100L).playOn(favButton);
            YoYo.with(slideIn).duration(100L).playOn(createButton);
            YoYo.with(slideIn).duration(100L).playOn(languageButton);
            YoYo.with(slideIn).duration(100L).playOn(sendButton);
            YoYo.with(slideIn).duration(100L).playOn(topsButton);
            YoYo.with(slideIn).duration(100L).playOn(adsButton);
            YoYo.with(slideIn).duration(100L).playOn(userButton);
            fabState = 1;
        }
    }

    /**
     * Picks a package at random, with equal chance, from six for "pt" or two for any other
     * language, and opens its store page. The intent is limited to the Play Store app; when that
     * is not found, the web store page opens instead.
     */
    public final void openRandomApp(String language) {// Lista de apps de acordo com o idioma
        String[] appPackages = null;
        if (language.equals("pt")) {
            appPackages = new String[]{"com.example.gifsdaily", "com.example.morningwishes", "com.example.msgmaker", "com.example.greetings", "com.example.audiomessages", "com.example.daygreetings"};
        } else {
            appPackages = new String[]{"com.example.gifsdaily", "com.example.daygreetings"};
        }
        Random rand = new Random();
        // nextInt(length) returns 0 to length minus 1; for the two-package list 0 and 1 each come
        // up about half the time.
        String chosenPackage = appPackages[rand.nextInt(appPackages.length)];
        try {
            Intent recommendation = new Intent(Intent.ACTION_VIEW);
            recommendation.setData(Uri.parse("market://details?id=" + chosenPackage));
            recommendation.setPackage("com.android.vending");
            // The activity is started from appContext rather than from the activity, and starting
            // an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            recommendation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(recommendation);
        } catch (ActivityNotFoundException error) {
            Intent recommendation = new Intent(Intent.ACTION_VIEW);
            recommendation.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + chosenPackage));
            recommendation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(recommendation);
        }
    }

    /**
     * The target shows until the callback reports STATE_FOCAL_PRESSED, which writes "fabmais" in
     * the "user" preferences. Any other action leaves the flag false, so it shows again on the next
     * launch.
     * Errors while building the target are ignored.
     */
    public final void showTapTarget() {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        if (!user.getBoolean("fabmais", false)) {
            try {
                // The prompt points at the fabMais button with the "mais_op" title and "cmop"
                // text, and its state listener stores the flag when the target is pressed.
                new MaterialTapTargetPrompt.Builder(this, 0)
                        .setPrimaryText(R.string.mais_op)
                        .setSecondaryText(R.string.cmop)
                        .setAnimationInterpolator(new FastOutSlowInInterpolator())
                        .setMaxTextWidth(R.dimen.tap_target_menu_max_width)
                        .setTarget(org.galvovel.gifdtn.R.id.fabmais)
                        .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                            @Override
                            public void onPromptStateChanged(MaterialTapTargetPrompt tapTargetView, int action) {
                                if (action == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                                    SharedPreferences.Editor editor = user.edit();
                                    editor.putBoolean("fabmais", true);
                                    editor.apply();
                                }
                            }
                        })
                        .show();
            } catch (Exception e) {

            }
        }
    }
}
