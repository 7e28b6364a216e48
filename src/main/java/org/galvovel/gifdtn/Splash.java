/*
 * Runs the launch screen: it shows the app name and version, subscribes to Firebase Messaging
 * topics and saves the messaging token. Once the Mobile Ads SDK reports that it has initialized,
 * it either goes straight to NewMain when the "noads" flag is set or loads an interstitial ad. On
 * the interstitial path a dialog appears when the ad arrives, and its button shows the ad.
 * Dismissal, a failure to load or show, or a 10-second timer that ends with no ad each start
 * NewMain and finish this activity. The inner AppOpenAdManager loads an app open ad, shows it as
 * soon as it loads, and also leads to NewMain when it closes or fails. interstitialAd and
 * countDownTimer are shared between the load callbacks, the timer and the dialog, so the timer can
 * tell whether an ad has arrived.
 */
package org.galvovel.gifdtn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.syvomex.GoogleAnalyticsHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The activity is its own lifecycle observer: onMoveToForeground is reached through
 * Splash_LifecycleAdapter on ON_START, and onActivityStarted records the activity that started.
 */
public class Splash extends Activity implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public String userLanguage;
    public static final String TAG = Splash.class.getSimpleName();
    public AppOpenAdManager appOpenAdManager;
    public ProgressBar progressBar;
    public TextView splashText, bibleText, countText;
    public String versionName;
    public InterstitialAd interstitialAd;
    public CountDownTimer countDownTimer;
    /**
     * This is the activity the app open ad manager is handed when showing. The manager's
     * constructor sets it, and onActivityStarted replaces it only while no app open ad is on
     * screen.
     */
    public Activity currentActivity;
    public int stopCount = 0;
    public Runnable pendingRunnable;
    /**
     * It starts true and is cleared in both onStop and onDestroy.
     */
    public boolean isActive = true; //for lifecycle methods
    public boolean isPortuguese;
    public String languageCode;
    public boolean canShowAd = false;
    /**
     * Wall-clock milliseconds of the last app open ad load. It stays 0 until one loads, and
     * isWithinHours then treats the last ad as long ago.
     */
    public long lastAdTime = 0;

    /**
     * Holds at most one app open ad, plus the isLoading and isShowing flags that keep loads and
     * shows from overlapping. Being an inner class, it works on the enclosing Splash, so
     * navigation after the ad goes through that activity.
     */
    public class AppOpenAdManager {

        public static final String LOG_TAG = "AppOpenAdManager";
        public static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
        public AppOpenAd appOpenAd = null;
        public boolean isLoading = false;
        public boolean isShowing = false;
        /**
         * The Splash argument is stored into the outer currentActivity rather than into a field of
         * the manager.
         */
        public AppOpenAdManager(Splash splash) {
            currentActivity = splash;
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        /**
         * Displays nothing by itself. If an ad is on screen it returns; if none is held it starts
         * a load, and the load's onAdLoaded callback shows the ad right away. When an ad is
         * already held, nothing happens here.
         */
        public void showAd(@NonNull Activity activity) {
            if (isShowing) {
                Log.d(LOG_TAG, "AD The app open ad is already showing.");
                return;
            }

            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "AD The app open ad is not ready yet.");
                loadAd(Splash.this);
            }
        }

        /**
         * Request an ad.
         */
        public void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                return;
            }

            // Set before the request goes out, so a second call made while this one is pending
            // returns early at the check above.
            isLoading = true;
            AdRequest request = new AdRequest.Builder().build();
            // Requests a portrait app open ad. Exactly one of the two callbacks below runs and
            // clears isLoading.
            AppOpenAd.load(
                    context, AD_UNIT_ID, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Called when an app open ad has loaded.
                            Log.d(LOG_TAG, "Ad was loaded.");
                            // Holding the ad makes isAdAvailable true, so later loadAd calls
                            // return at once until a callback sets appOpenAd back to null.
                            appOpenAd = ad;
                            isLoading = false;
                            canShowAd = true;
                            // Recorded for isWithinHours, which measures the time elapsed since
                            // this moment.
                            lastAdTime = new Date().getTime();

                            // The callback has to be attached before show so that dismissal and
                            // show failure are reported. Both reset the manager's state and move
                            // on to NewMain.
                            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.d(LOG_TAG, "Ad dismissed fullscreen content.");
                                    // Clearing the ad lets a later loadAd request a fresh one.
                                    appOpenAd = null;
                                    isShowing = false;
                                    Intent intent = new Intent(Splash.this, NewMain.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d(LOG_TAG, adError.getMessage());
                                    appOpenAd = null;
                                    isShowing = false;
                                    canShowAd = false;
                                    Intent intent = new Intent(Splash.this, NewMain.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    Log.d(LOG_TAG, "Ad showed fullscreen content.");
                                }
                            });
                            // Marked before show, so a showAd call made while the ad is displayed
                            // returns early.
                            isShowing = true;
                            appOpenAd.show(getSplash());
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Called when an app open ad has failed to load.
                            Log.d(LOG_TAG, loadAdError.getMessage());
                            isLoading = false;
                            canShowAd = false;
                            // A failed load is not retried; the launch goes on to the main screen.
                            Intent intent = new Intent(Splash.this, NewMain.class);
                            startActivity(intent);
                            finish();
                        }
                    });
        }
        Splash getSplash(){
            return Splash.this;
        }
    }


    /**
     * Stores the current UTC day of the month and loads the interstitial ad.
     */
    public void checkDayChanged() {
        // Get the SharedPreferences instance
        SharedPreferences preferences = getSharedPreferences("dia", MODE_PRIVATE);
        // Retrieve the last day from SharedPreferences or set default value "000" if not found
        String lastDay = preferences.getString("dia", "000");
        // Get the current day
        String currentDay = String.valueOf(Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.DATE));

        // Check if the last day is not equal to the current day
        if (!lastDay.equals(currentDay)) {
            // Update the stored day with the current day in SharedPreferences
            SharedPreferences.Editor editor = preferences.edit();
            // Only the UTC day of the month is kept, e.g. the 5th is stored as "5". The default
            // "000" never matches a real day, so the first run always writes it. Both branches
            // then load the interstitial, so the stored day does not decide whether an ad is
            // requested.
            editor.putString("dia", currentDay);
            // apply updates the in-memory value at once and writes to disk in the background.
            editor.apply();
            /* load ad */
            loadInterstitialAd();
        } else {
            /* load ad */
            loadInterstitialAd();
        }

    }

    /**
     * Does nothing until the load callback has stored an ad. The dialog button and startCountdown
     * both call it.
     */
    public void showInterstitial() {
        if (interstitialAd != null)
            interstitialAd.show(this);
    }

    /**
     * Starts a 10-second fallback timer and then requests the interstitial. Whichever happens
     * first picks the path: a loaded ad brings up the confirmation dialog, while a load failure or
     * the timer running out with no ad leads to NewMain.
     */
    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // Create a CountDownTimer that counts down for 10 seconds (10000 milliseconds)
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This is called every 1 second as the timer counts down
            }

            // After a successful load, interstitialAd is non-null and the timer is not cancelled.
            // When it finishes it does nothing, and the dialog decides when the activity leaves.
            @Override
            public void onFinish() {
                // This is called when the timer finishes (after 10 seconds)
                // Check if the interstitialAd is still null and take action if necessary
                if (interstitialAd == null) {
                    // The ad is still not loaded: go to the main screen
                    Intent intent = new Intent(Splash.this, NewMain.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        // Started before the load, so a request that never calls back still ends the splash after
        // 10000 ms. The 1000 ms tick does no work.
        countDownTimer.start();

        InterstitialAd.load(
                this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        // The spinner is hidden only on success; on the failure paths the activity
                        // finishes instead.
                        progressBar.setVisibility(View.GONE);
                        try {
                            // getBaseContext is used only to read the title string, while the
                            // dialog itself is built on this activity. If building or showing the
                            // dialog throws, the timer is cancelled and the launch skips the ad.
                            showAdLoadedDialog(getBaseContext());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            countDownTimer.cancel();
                            Intent intent = new Intent(Splash.this, NewMain.class);
                            startActivity(intent);
                            finish();
                        }

                        // Attached in the same main-thread pass that shows the dialog, so it is in
                        // place before the button can call show. Each exit path cancels the
                        // fallback timer, which is still running at that point.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                countDownTimer.cancel();

                                Intent intent = new Intent(Splash.this, NewMain.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                interstitialAd = null;
                                countDownTimer.cancel();

                                Intent intent = new Intent(Splash.this, NewMain.class);
                                startActivity(intent);
                                finish();
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the ad and cancelling the timer keeps onFinish from starting
                        // NewMain a second time.
                        interstitialAd = null;
                        countDownTimer.cancel();

                        Intent intent = new Intent(Splash.this, NewMain.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Counts down in countText and then shows the interstitial. countdownSeconds is a one-element
     * array so the anonymous timer can change it. Each tick lowers it and prints the value from
     * before the decrement, so the first tick shows 3, the next 2, and so on.
     */
    public void startCountdown(Context context) {
        final int[] countdownSeconds = {3};

        CountDownTimer countdownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                countdownSeconds[0]--;
                String regressivecountText = String.format("%s %s",
                        context.getResources().getString(R.string.carreanuncio),
                        String.valueOf(countdownSeconds[0] + 1));
                countText.setText(regressivecountText);
            }

            @Override
            public void onFinish() {
                // This runs even when no ad is held, because showInterstitial then simply does
                // nothing.
                countText.setText(getString(R.string.abrind_ads));

                showInterstitial();
            }
        };
        countdownTimer.start();
    }

    public static final String getTag() {
        return TAG;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an app open ad is displayed, currentActivity is not replaced by activities that
        // start behind it.
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title and fullscreen window settings are applied before setContentView, since
        // window features must be requested before any content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        setContentView(R.layout.splash);

        String appname = this.getResources().getString(R.string.app_name);

        bibleText = (TextView) findViewById(R.id.tvbible);

        progressBar = (ProgressBar) findViewById(R.id.progressBar3);

        countText = (TextView) findViewById(R.id.tvcount);

        try {

            // If the lookup fails, versionName stays null and the splash text reads "ver: null".
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {

            // Navigation waits for this callback: the choice between loading an ad and jumping to
            // NewMain is made only after the SDK finishes initializing.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.getDescription(), status.getLatency()));
                    }

                    // Mode 0 is MODE_PRIVATE. A true "noads" flag in the "code" file skips every
                    // ad on this screen.
                    SharedPreferences sharedPreferences = getSharedPreferences("code", 0);
                    boolean adsRemoved = sharedPreferences.getBoolean("noads", false);

                    if (!adsRemoved) {
                        checkDayChanged();
                    } else {
                        Intent intent = new Intent(Splash.this, NewMain.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });

        } catch (Exception ex) {
        }

        splashText = (TextView) findViewById(R.id.tvsplash);
        // Built as the app name, the ® sign, a line break, "ver: " and the version name.
        String splashvs = appname + "®\nver: " + versionName;
        splashText.setText(splashvs);

        GoogleAnalyticsHelper.trackScreenView(Splash.this, "Splash");

        // isPortuguese requires the language to be exactly "pt". The local languageCode below is
        // mapped by prefix instead: "pt…" or "port…" gives "pt", "es…" or "spani…" gives "es", and
        // anything else gives "en". For example, "fr" becomes "en" and the topic is "newsen". The
        // languageCode field is left unset.
        this.isPortuguese = Locale.getDefault().getLanguage().equals("pt");
        String languageCode = Locale.getDefault().getLanguage().toLowerCase();
        if (languageCode.startsWith("pt") || languageCode.startsWith("port")) {
            languageCode = "pt";
        }
        if (languageCode.startsWith("es") || languageCode.startsWith("spani")) {
            languageCode = "es";
        }
        if (!languageCode.startsWith("pt") && !languageCode.startsWith("es")) {
            languageCode = "en";
        }
        // Firebase is initialized before the messaging calls. Every device joins "news" as well as
        // its language topic.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        try {
            FirebaseMessaging.getInstance().subscribeToTopic("news" + languageCode);
        } catch (Exception ex) {
        }

        SharedPreferences userPrefs = getSharedPreferences("user", MODE_PRIVATE);

        // The token arrives asynchronously and is saved under "userid" in the "user" preferences.
        // If fetching fails, only a warning is logged and nothing is stored.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(getTag(), "Fetching FCM registration token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                String token = task.getResult();

                Log.e("newToken", "FCM registration token received");

                SharedPreferences.Editor editor = userPrefs.edit();
                editor.putString("userid", token);
                editor.apply();
            }
        });

        // Logs every extra of the launching intent, reading each one by key with getString.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                String value = getIntent().getExtras().getString(key);
                Log.d(TAG, "Key: " + key + " Value: " + value);
            }
        }

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }


    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    // Called on the ON_START event of the observed lifecycle
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Reached through Splash_LifecycleAdapter on ON_START. It asks the manager to show an app
        // open ad or load one, passing currentActivity.
        appOpenAdManager.showAd(currentActivity);
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCount = 10;
        isActive = false;
    }

    /**
     * Builds a dialog that cannot be cancelled, so its button, which calls showInterstitial, is
     * the only way out. The context argument is used only to read the title string.
     */
    public void showAdLoadedDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(context.getResources().getString(R.string.ad_loaded))
                .setMessage(R.string.str_avisoad)
                .setCancelable(false)
                .setPositiveButton(R.string.str_continuar, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        showInterstitial();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Converts hours to milliseconds and reports whether lastAdTime is more recent than that; e.g.
     * 4 hours gives 4*60*60*1000 = 14,400,000. While lastAdTime is still 0, the difference equals
     * the full current epoch time, so any realistic hours value gives false.
     */
    public boolean isWithinHours(long hours) {
        Date currentDate = new Date();
        long currentTime = currentDate.getTime();
        long interval = hours * 60 * 60 * 1000; // Convert hours to milliseconds

        // Calculate the time difference between current time and lastAdTime
        return currentTime - lastAdTime < interval;
    }

}
