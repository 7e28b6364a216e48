/*
 * Shows one image whose address arrives in the launching intent, and lets the user favorite it,
 * share it, or read its text into an editor, with banner and interstitial ads unless the "noads"
 * preference is set. onCreate wires every button, starts the ad loads and registers a screen
 * on/off receiver that onDestroy removes. Sharing runs through ImageDownloadTask, which writes the
 * file into the cache and, once it succeeds, sets downloadComplete and opens the share dialog.
 * Back and up navigation both go through onBackPressed, which shows the interstitial only when
 * adLoaded and downloadComplete are both true; the ad's dismiss callback then completes the back
 * navigation.
 */
package org.galvovel.gifdtn;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import helpers.ActionTracker;
import app.syvomex.GoogleAnalyticsHelper;
import app.syvomex.ImageLoader;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.galvovel.gifdtn.util.EditorImagem;

import ads.AdLoader;

import xk.FavoriteImageRepository;
import xk.ImageRepository;
import xk.ImageUtils;

public class ViewImage extends AppCompatActivity {
    public static final String TAG                             = "ViewImage";
    /**
     * Id handed to showDialog and dismissDialog by the download task and matched in
     * onCreateDialog, so all three must use this same value.
     */
    public static final int DIALOG_PROGRESS = 0;
    /**
     * Static, so every instance of the activity shares the one list the static block fills;
     * pickRandomAppPackage indexes into it.
     */
    public static final List<String> otherAppPackages           = new ArrayList<>();
    /**
     * Read both when the download is written and when onPostExecute looks for the file, so it must
     * hold the same value for the whole of one download or the two paths will name different
     * files.
     */
    public static       boolean      useGifFormat               = false;
    // Apps suggested when the user answers "Sim" to trying another app
    static {
        otherAppPackages.add("com.example.apps.first");
        otherAppPackages.add("com.example.apps.second");
        otherAppPackages.add("com.example.apps.third");
    }

    /**
     * Assigned from getBaseContext at the start of onCreate and then used for preferences,
     * repositories, toasts and FileProvider; anything that reads it before onCreate gets null.
     */
    public Context                 appContext;
    /**
     * Registered in onCreate and unregistered in onDestroy; it is replaced by a new instance in
     * the pre-O branch before registration.
     */
    public ScreenStateReceiver     screenStateReceiver;
    /**
     * Created only by onCreateDialog on the first showDialog call; until then it is null, which is
     * why onProgressUpdate wraps setProgress in a try.
     */
    public ProgressDialog          progressDialog;

    /**
     * Helper that takes a repository and the link for each favorite or sent lookup and update; the
     * two repositories below keep the favorite and sent records apart.
     */
    public ImageUtils imageStorage;
    public ImageRepository sendStore;
    public FavoriteImageRepository favoriteStore;
    /**
     * Held only between a successful load and the ad's dismissal or failure to show;
     * showAdThenFinish treats null as "no ad, just finish".
     */
    public InterstitialAd interstitialAd;
    public AdView                  bannerAd;
    /**
     * Image address from the "link" extra; used to display, download, log, and as the key for
     * favorite and sent records.
     */
    public String    link;
    public String    category;
    /**
     * Set to true only in onPostExecute after a download both returned and left a file, so the
     * interstitial is never shown to a user who has not shared.
     */
    public boolean downloadComplete = false;
    /**
     * Set when the interstitial loads and not cleared afterwards, even when the ad reference is
     * nulled on dismissal or failure.
     */
    public boolean                 adLoaded                  = false;
    public ImageView placeholderImage;
    public FloatingActionButton    shareButton;
    public FloatingActionButton    favoriteButton;
    public Button                  likedButton;
    public Button                  unlikedButton;
    public String savedText;
    public ImageView mainImage;
    /**
     * Shows a one-time highlight over the share button, run 800 ms after onCreate. The "enviar"
     * flag in the "user" preferences records that the tutorial was done; any exception while
     * building or showing the prompt is swallowed so the screen carries on without it.
     */
    private void showShareTutorial() {
        final SharedPreferences prefs = getSharedPreferences("user", MODE_PRIVATE);

        final boolean tutorialExibido = prefs.getBoolean("enviar", false);

        if (!tutorialExibido) {
            try {
                new MaterialTapTargetPrompt.Builder(this, 0)

                        .setPrimaryText(R.string.compartilhar)

                        .setSecondaryText(R.string.clique_aqui_para_compartilhar_a_imagem)

                        .setPromptFocal(new RectanglePromptFocal())

                        .setMaxTextWidth(R.dimen.tap_target_menu_max_width)

                        .setTarget(R.id.btshare)
                        .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                            @Override
                            public void onPromptStateChanged(MaterialTapTargetPrompt showcase, int type) {
                                // The flag is stored only when the listener reports
                                // STATE_FOCAL_PRESSED. Any other outcome leaves the tutorial to
                                // show on the next visit.
                                if (type == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putBoolean("enviar", true);
                                    editor.apply();
                                }
                            }
                        })
                        .show();
            }catch (Exception e){

            }
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * Shows the interstitial only when one is held, it has loaded and a download has completed;
     * every other case finishes at once. When the ad is shown the activity is not finished here,
     * because the dismiss callback does it. Example: adLoaded true but downloadComplete false
     * leads straight to finish with no ad.
     */
    public void showAdThenFinish() {
        if (interstitialAd != null) {
            if (adLoaded && downloadComplete) {
                interstitialAd.show(this);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
    /**
     * Picks a uniform index in [0, size); with the three packages from the static block,
     * nextInt(3) gives 0, 1 or 2.
     */
    public String pickRandomAppPackage() {
        Random random = new Random();
        return otherAppPackages.get(random.nextInt(otherAppPackages.size()));
    }
    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap, four bytes per pixel, so a
     * 1080 by 1080 view takes 4,665,600 bytes. A view not yet laid out has width or height 0,
     * which makes createBitmap throw; the text-recognition caller catches that and shows "Error".
     */
    public Bitmap captureView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // Re-applies the view's current bounds before drawing so it draws with its position
        // unchanged.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return returnedBitmap;
    }
    /**
     * Starts an asynchronous load; its results arrive only through the callback, so adLoaded stays
     * false until onAdLoaded runs. onCreate calls this only when ads are not removed.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd receivedInterstitialAd) {
                        // From here on onBackPressed routes through showAdThenFinish instead of
                        // leaving directly.
                        ViewImage.this.interstitialAd = receivedInterstitialAd;
                        adLoaded = true;

                        // The callback is attached before any show call, so dismissal can always
                        // complete the back navigation the ad interrupted.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                // Cleared so the same ad cannot be shown a second time, then the
                                // default back handling runs; finish is the fallback if that
                                // throws.
                                ViewImage.this.interstitialAd = null;
                                try {
                                    ViewImage.super.onBackPressed();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ViewImage.this.finish();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                // Only the reference is dropped here; adLoaded stays true, and a
                                // later back press then finds a null ad and finishes directly.
                                ViewImage.this.interstitialAd = null;
                            }

                            @Override
                            public void onAdImpression() {

                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(TAG, "Ad showed fullscreen content.");
                            }
                        });

                        Log.i(TAG, "onAdLoaded");
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        // adLoaded is left false, so back navigation skips the ad path entirely.
                        ViewImage.this.interstitialAd = null;
                    }
                });
    }
    /**
     * Non-cancelable, so the user must pick a button. "Sim" shares the file together with a fixed
     * promotional text; "Não" shares the file alone. The passed activity serves only as the
     * dialog's context.
     */
    public final void showShareDialog(final File file, ViewImage viewImage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(viewImage);
        builder.setTitle(R.string.ajudinha)
                .setMessage(R.string.nosajude)
                .setCancelable(false)
                .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int Id) {
                        shareImageWithText(file, "Android  " + "\n https://play.google.com/store/apps/details?id=com.example.gifapp " + "\nIPHONE \n https://apps.apple.com/us/app/id0000000000");
                    }
                })
                .setNegativeButton(R.string.nao, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int Id) {
                        shareImage(file);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * The FileProvider authority used here is the package name, so the provider declared in the
     * manifest must use that authority and expose the cache folder, or getUriForFile throws
     * IllegalArgumentException. The read-grant flag on the chooser lets the chosen app open the
     * content URI.
     */
    public final void shareImage(File file) {
        String packageName = getPackageName();
        Uri uri = FileProvider.getUriForFile(appContext, packageName, file);

        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(ViewImage.this);

        builder.setType("image/*");
        startActivity(builder
                .setStream(uri)
                .setChooserTitle("Compartilhar usando...")
                .createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
    /**
     * Same path as shareImage, but also sets the app name as the subject and adds the given text
     * beside the stream.
     */
    public final void shareImageWithText(File file, String text) {
        String packageName = getPackageName();
        Uri uri = FileProvider.getUriForFile(appContext, packageName, file);

        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(ViewImage.this);
        builder.setType("image/*");
        startActivity(builder
                .setSubject(appContext.getString(R.string.app_name))
                .setStream(uri)
                .setChooserTitle("Compartilhar usando...")
                .setText(text)
                .createChooserIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
    /**
     * Non-cancelable notice whose only button calls showAdThenFinish; the context argument is used
     * only to look up the title string.
     */
    public final void showAdLoadedDialog(final Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder
                .setTitle(context.getResources().getString(R.string.ad_loaded))
                .setMessage(R.string.str_avisoad)
                .setCancelable(false)
                .setPositiveButton(R.string.str_continuar, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int Id) {
                        showAdThenFinish();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Writes a two-line text file named savedText under the cache folder's Fav subfolder, holding
     * filename and then categoryName, and overwrites any file already there under that name. On
     * success it shows a toast and switches to the filled heart. On IOException it shows the
     * exception message and leaves the icon unchanged. The result of mkdirs is not checked; a
     * missing folder surfaces as the writer's IOException.
     */
    public void saveFavorite(String savedText, String filename, String categoryName){

        File dir = new File(getCacheDir().getPath() + "/ImagensBomDTNS/Fav");

        String adfavo = getResources().getString(R.string.adfavo);

        if (!dir.exists()) {
            dir.mkdirs();
        }
        File out = new File(getCacheDir().getPath() + "/ImagensBomDTNS/Fav/", savedText);

        try {
            FileWriter writer = new FileWriter(out);
            writer.append(filename)
                    .append("\n")
                    .append(categoryName);
            writer.flush();
            writer.close();

            Toast.makeText(this, adfavo, Toast.LENGTH_SHORT).show();
            favoriteButton.setImageResource(R.drawable.ic_favorite_white_24);

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same file format as saveFavorite but under the Send subfolder. On success it shows no toast
     * and changes no icon.
     */
    public void saveToSendFolder(String savedText, String filename, String categoryName){
        File dir = new File(getCacheDir().getPath() + "/ImagensBomDTNS/Send");

        String adfavo = getResources().getString(R.string.adfavo);

        if (!dir.exists()) {
            dir.mkdirs();
        }
        File out = new File(getCacheDir().getPath() + "/ImagensBomDTNS/Send/", savedText);

        try {
            FileWriter writer = new FileWriter(out);
            writer.append(filename)
                    .append("\n")
                    .append(categoryName);
            writer.flush();
            writer.close();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    // Leaves through the interstitial ad unless ads were removed or are not enabled
    @Override
    public void onBackPressed() {
        // Read on every back press, so removing ads takes effect without recreating the activity.
        boolean noads  = appContext.getSharedPreferences("code", MODE_PRIVATE).getBoolean("noads", false);
        if(noads == true){

            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
            return;
        }

        // Without a loaded ad the default back handling runs, and finish is used if it throws;
        // with one, showAdThenFinish still finishes without the ad unless a download has
        // completed.
        if (!adLoaded) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            showAdThenFinish();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_image);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Must come before the repositories and preference reads below, which all take this
        // context.
        appContext =  getBaseContext();

        favoriteStore = new FavoriteImageRepository(appContext);
        sendStore     = new ImageRepository(appContext);
        imageStorage = new ImageUtils();
        favoriteButton = (FloatingActionButton) findViewById(R.id.btfav);
        likedButton = findViewById(R.id.liked);
        unlikedButton = findViewById(R.id.unliked);

        Locale locale = Locale.getDefault();
        String language = locale.getLanguage().toLowerCase();

        // Only Portuguese locales see the rating buttons; for example a pt-BR device reports "pt"
        // and shows both, while an "en" device hides them.
        if (language.startsWith("pt") || language.startsWith("port")){
            likedButton.setVisibility(View.VISIBLE);
            unlikedButton.setVisibility(View.VISIBLE);

        }else {
            likedButton.setVisibility(View.GONE);
            unlikedButton.setVisibility(View.GONE);
        }

        final String appPackageName = getApplicationContext().getPackageName();
        // Offers a rating action that opens the store page through the market scheme. If no
        // activity handles that scheme, it falls back to the store's web page. The flags open the
        // store in its own task and keep it out of history.
        likedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout),"Nos avalie com 5 estrelas", Snackbar.LENGTH_LONG);

                snackbar.setAction("Avaliar", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Uri uri = Uri.parse("market://details?id=" + appPackageName);
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK;

                        goToMarket.addFlags(flags);
                        try {

                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }});
                snackbar.show();
            }
        });
        // The "Sim" action opens the store page of one package picked at random from
        // otherAppPackages.
        unlikedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout),"Testaria um APP Melhor?", Snackbar.LENGTH_LONG);

                snackbar.setAction("Sim", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String marketUrl = "market://details?id=" + pickRandomAppPackage();

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(marketUrl));
                        startActivity(intent);

                    }});
                snackbar.show();
            }
        });

        // Screen on and off broadcasts reach only receivers registered at runtime, so the receiver
        // is registered here rather than in the manifest.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        screenStateReceiver = new ScreenStateReceiver();

        // The three-argument registerReceiver overload with a flags value exists from API 26; an
        // exception from it is swallowed, leaving the receiver unregistered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            try {

                registerReceiver(screenStateReceiver, filter, Context.RECEIVER_EXPORTED);
            } catch (Exception e) {
            }
        } else {
            // Older versions rebuild the same two-action filter and use the two-argument overload.
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            screenStateReceiver = new ScreenStateReceiver();
            registerReceiver(screenStateReceiver, intentFilter);
        }

        final Button actionButton = (Button) findViewById(R.id.button);
        final LinearLayout captureLayout = (LinearLayout) findViewById(R.id.ll);
        // Reads the text shown on the image and opens it in the editor
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recognition runs synchronously on the UI thread over a snapshot of the ll
                // layout, and the recognizer is released right after detect. Blocks are joined in
                // ascending key order, each prefixed with a space; blocks "Bom" and "dia" give "
                // Bom dia". With no text found the editor still opens, with an empty string. Any
                // exception, including one from a zero-sized layout, shows "Error" instead.
                try {
                    TextRecognizer textRecognizer = new TextRecognizer.Builder(getApplicationContext()).build();
                    Frame frame = new Frame.Builder().setBitmap(captureView(captureLayout)).build();

                    SparseArray<TextBlock> items = textRecognizer.detect(frame);
                    textRecognizer.release();

                    String strItem = "";
                    for (int i = 0; i < items.size(); i++) {
                        TextBlock item = items.get(items.keyAt(i));
                        strItem += " " + item.getValue();
                    }
                    Intent it = new Intent(ViewImage.this, EditorImagem.class);
                    it.putExtra("texto", strItem);
                    startActivity(it);
                    Toast.makeText(appContext, strItem, Toast.LENGTH_SHORT).show();
                }catch (Exception e){
                    Toast.makeText(appContext, "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });

        LinearLayout adsLayout;

        // Read once here and reused below for both the interstitial and the banner.
        boolean noads  = appContext.getSharedPreferences("code", MODE_PRIVATE).getBoolean("noads", false);
        if(noads == false){
            loadInterstitialAd();
        }

        adsLayout       = (LinearLayout) findViewById(R.id.ads);

        // The ads container starts hidden; the banner is loaded into it further down only when ads
        // are not removed.
        adsLayout.setVisibility(View.GONE);

        Intent intent = getIntent();

        // With extras present, a missing key leaves link or category null. Without extras, only
        // the category is taken from MainActivity, and link stays null.
        if (intent.getExtras() != null) {
            link = intent.getExtras().getString("link");
            category = intent.getExtras().getString("categ");
        } else {

            try{
                category         = MainActivity.categoryName;
            }catch (Exception e){

            }
        }

        // Rewrites one host fragment in the link to another before any use; the escaped dot in the
        // pattern matches a literal dot only.
        if (link != null && link.contains("mobile.tk")) {
            link = link.replaceAll("mobile\\.tk", "mobile.xyz");
        }

        // Second fallback for extras that carried a link but an empty or missing "categ".
        if (category == null || category.isEmpty()) {
            category = MainActivity.categoryName;
        }

        if (getSupportActionBar() != null) getSupportActionBar().setTitle(category);

        try{
            // The same logging call is repeated after a successful download with the two middle
            // string arguments swapped; failures are ignored so logging never stops the screen.
            ActionTracker.logEvent(appContext, link, "1", "0", category);
        }catch (Exception e){

        }

        mainImage       = (ImageView)findViewById(R.id.imv1);
        shareButton     = (FloatingActionButton) findViewById(R.id.btshare);

        try {
            // Hidden before the load starts and made visible right after, so the slide-in
            // animation plays as the image appears.
            mainImage.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }

        ImageLoader.load(appContext, link, "", mainImage);

        try {
            mainImage.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.SlideInLeft).duration(1000L).playOn(mainImage);
        }catch (Exception e){
            e.printStackTrace();
        }
        shareButton.setVisibility(View.VISIBLE);

        // Both handlers use the main looper, and their delays add up: the text button and favorite
        // button appear about 600 ms after onCreate, before the tutorial at 800 ms. The share
        // button is visible at once, so the tutorial always has a target.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {

                        new android.os.Handler().postDelayed(new Runnable() {
                            @SuppressLint("RestrictedApi")
                            @Override
                            public void run() {

                                try {
                                    actionButton.setVisibility(View.VISIBLE);
                                    YoYo.with(Techniques.SlideInRight).duration(1000L).playOn(actionButton);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                favoriteButton.setVisibility(View.VISIBLE);
                            }
                        }, 100);
                    }
                },
                500);

        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showShareTutorial();
            }
        }, 800);

        // FileOutputStream does not create parent folders, so this folder must exist before the
        // download task writes btn.gif or btn.jpg into it.
        File out = new File(getCacheDir().getPath() + "/ImagensBomDTNS");

        if (!out.exists()) {
            out.mkdirs();
        }
        if(noads == false) {
            AdLoader.loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", adsLayout);
        }
        // The initial icon mirrors the stored favorite state for this link.
        if (imageStorage.isFavorite(appContext, favoriteStore, link)) {
            favoriteButton.setImageResource(R.drawable.ic_favorite_white_24);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite_border_white_24);
        }
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles the favorite. An existing favorite is removed only after the user
                // confirms; otherwise the link is added at once with a new id.
                if (imageStorage.isFavorite(appContext, favoriteStore, link)) {

                    final String noLabel = getResources().getString(R.string.nao);
                    new AlertDialog.Builder(ViewImage.this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(R.string.delimage)
                            .setMessage(R.string.dos_fav)
                            .setPositiveButton("sim", (dialog, which) -> {
                                imageStorage.removeFavorite(appContext, favoriteStore, link);
                                favoriteButton.setImageResource(R.drawable.ic_favorite_border_white_24);
                            })
                            .setNegativeButton(noLabel, null)
                            .show();
                } else {
                    // Ids come from the "idfavimg" counter, incremented before use and then
                    // stored. For example, a stored 4 gives the new favorite id 5 and leaves 5
                    // behind; the first favorite gets 1 from the default 0. Removal never lowers
                    // the counter.
                    SharedPreferences prefs = appContext.getSharedPreferences("idfavimg", MODE_PRIVATE);

                    int newid = prefs.getInt("id", 0) + 1;

                    imageStorage.addFavorite(appContext, favoriteStore, newid, link);

                    SharedPreferences.Editor    editor  = appContext.getSharedPreferences("idfavimg", MODE_PRIVATE).edit();
                    editor.putInt("id", newid);
                    editor.apply();
                    favoriteButton.setImageResource(R.drawable.ic_favorite_white_24);
                }
            }
        });

        // Each tap starts a fresh download. The link is recorded as sent once per link, using its
        // own "idsend" counter, at tap time, so the record is written even if the download later
        // fails.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ImageDownloadTask().execute(link);

                if (!imageStorage.isSent(appContext, sendStore, link)) {
                    SharedPreferences prefs = appContext.getSharedPreferences("idsend", MODE_PRIVATE);

                    int newid = prefs.getInt("id", 0) + 1;
                    imageStorage.addSent(appContext, sendStore, newid, link);

                    SharedPreferences.Editor    editor  = appContext.getSharedPreferences("idsend", MODE_PRIVATE).edit();
                    editor.putInt("id", newid);
                    editor.apply();
                }
            }
        });
        GoogleAnalyticsHelper.trackScreenView(this, "Visualizador de Imagens");
    }

    // Downloads the image into the cache folder and then offers to share it
    @SuppressLint({"SdCardPath", "StaticFieldLeak"})
    public class ImageDownloadTask extends AsyncTask<String, String, String> {

        // Runs off the UI thread. A first connection is used only to read the content length, and
        // url.openStream opens a second one for the bytes. The percentage uses a long total, so
        // total * 100 cannot overflow. For a 2048-byte file, the first 1024 bytes report 50 and
        // the next 1024 report 100. A reported length of 0 makes the division throw
        // ArithmeticException, which is caught, and the task returns null.
        @SuppressLint("SdCardPath")
        @Override
        public String doInBackground(String... params) {

            // Any failure is swallowed and null is returned, and the link only once the file is
            // written. onPostExecute shares only then, so an older file is never taken for it.
            InputStream input = null;
            OutputStream output = null;
            try {

                URL url = new URL(params[0]);
                URLConnection conection = url.openConnection();
                conection.connect();

                int lenghtOfFile = conection.getContentLength();

                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                input = new BufferedInputStream(url.openStream());
                // The same fixed name is overwritten on every download, so only the latest image
                // is kept.
                if (useGifFormat) {
                    output = new FileOutputStream(getCacheDir().getPath() + "/ImagensBomDTNS/btn.gif");
                } else {
                    output = new FileOutputStream(getCacheDir().getPath() + "/ImagensBomDTNS/btn.jpg");
                }

                byte[] data = new byte[1024];

                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
                return params[0];

            } catch (Exception ignored) {
            } finally {
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            // Runs on the UI thread with the percentage string; the dialog's default maximum of
            // 100 matches it.
            Log.d("ANDRO_ASYNC", progress[0]);
            try {
                progressDialog.setProgress(Integer.parseInt(progress[0]));
            }catch (Exception ignored){}
        }


        @Override
        public void onPostExecute(String result) {
            File file;
            if (useGifFormat) {
                file = new File(getCacheDir().getPath() + "/ImagensBomDTNS/btn.gif");
            } else {
                file = new File(getCacheDir().getPath() + "/ImagensBomDTNS/btn.jpg");
            }
            try {
                dismissDialog(DIALOG_PROGRESS);
            }catch (Exception ignored){}

            if (result != null && file.exists()) {
                downloadComplete = true;
                try{
                    ActionTracker.logEvent(appContext, link, "0", "1", category);
                } catch (Exception e){

                }
                try {
                    // If the dialog cannot be shown, for instance while the activity is finishing,
                    // the file is shared directly instead.
                    showShareDialog(file, ViewImage.this);

                } catch (Exception ignore) {
                    shareImage(file);

                }
            } else {
                Toast.makeText(ViewImage.this, "Seu aparelho ainda não é compatível, por favor nos desculpe.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                showDialog(DIALOG_PROGRESS);
            }catch (Exception ignored){}
        }

    }
    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_PROGRESS: {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Baixando/Downloading");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.show();
                return progressDialog;
            }
            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenStateReceiver);
        super.onDestroy();
    }
    // Stores whether the screen is currently on ("sim") or off ("não")
    public class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyScreen", MODE_PRIVATE);
                SharedPreferences.Editor

                        editor = preferences.edit();
                editor.putString("tela", "sim");
                editor.apply();
            }
            else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyScreen", MODE_PRIVATE);
                SharedPreferences.Editor

                        editor = preferences.edit();
                editor.putString("tela", "não");
                editor.apply();
            }
        }
    }
}
