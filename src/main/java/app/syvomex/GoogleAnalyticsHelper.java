package app.syvomex;

import android.app.Activity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Both methods run the same setup. They differ only in the screen-name prefix ("Exibindo Tela " vs
 * "Tela ") and in whether exceptions reach the caller.
 */
public class GoogleAnalyticsHelper {
    /**
     * Reassigned on every call, so it holds the instance from the latest call. It is null before
     * the first call.
     */
    public static GoogleAnalytics analytics;
    /**
     * Each call creates a fresh tracker with newTracker instead of reusing this one.
     */
    public static Tracker tracker;

    //Opção 1
    public static void trackScreenView(Activity activity, String screenName) {
        // Every exception from setup or sending is caught here, so a tracking failure cannot break
        // the calling Activity.
        try {
            // Inicializar o GoogleAnalytics com a Activity atual
            analytics = GoogleAnalytics.getInstance(activity);

            // Definir um dispatch period para coletar dados e enviar em lotes
            analytics.setLocalDispatchPeriod(1800); // 30 minutos

            // Inicializar o tracker com seu ID de rastreamento
            tracker = analytics.newTracker(AppConstants.ANALYTICS_TRACKING_ID);

            // Habilitar o rastreamento de exceções não tratadas
            tracker.enableExceptionReporting(true);

            // Habilitar o rastreamento de ID de publicidade
            tracker.enableAdvertisingIdCollection(true);

            // Habilitar o rastreamento automático de atividades
            tracker.enableAutoActivityTracking(true);

            // Definir o nome da tela atual
            tracker.setScreenName("Exibindo Tela " + screenName);

            // Enviar a exibição de tela manualmente
            tracker.send(new HitBuilders.ScreenViewBuilder().build());

            // Reportar o início da atividade
            analytics.reportActivityStart(activity);
        }catch (Exception e){
            // The failure is only printed. The caller is not told that the screen view was lost.
            e.printStackTrace();
        }
    }

    //Opção 2
    public static void trackScreenViewUnguarded(Activity activity, String screenName) {
        // Inicializar o GoogleAnalytics com a Activity atual
        analytics = GoogleAnalytics.getInstance(activity);

        // Definir um dispatch period para coletar dados e enviar em lotes
        analytics.setLocalDispatchPeriod(1800); // 30 minutos

        // Inicializar o tracker com seu ID de rastreamento
        tracker = analytics.newTracker(AppConstants.ANALYTICS_TRACKING_ID);

        // Habilitar o rastreamento de exceções não tratadas
        tracker.enableExceptionReporting(true);

        // Habilitar o rastreamento de ID de publicidade
        tracker.enableAdvertisingIdCollection(true);

        // Habilitar o rastreamento automático de atividades
        tracker.enableAutoActivityTracking(true);

        // Definir o nome da tela atual
        tracker.setScreenName("Tela " + screenName);

        // Enviar a exibição de tela manualmente
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        // Reportar o início da atividade
        analytics.reportActivityStart(activity);
    }
}
