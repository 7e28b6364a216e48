/*
 * Application subclass that publishes itself as a static singleton in onCreate and owns one lazily
 * created Volley RequestQueue, through which every enqueue goes. getInstance returns null until
 * onCreate has run.
 */
package org.galvovel.gifdtn.util;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import core.AppInitializer;

import com.android.volley.toolbox.ImageLoader;

public class AppController extends Application {

    public static final String TAG = "AppController";

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    private static AppController instance;

    public AppController() {
        super();
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppInitializer.init(this);
    }

    // Métodos de Volley Requests usando Generics <T>
    public <T> void addToRequestQueue(Request<T> req) {
        // Uses TAG, so cancelPendingRequests(TAG) cancels these together with any requests added
        // with an empty tag.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    /**
     * Does nothing if no request was ever queued, since the queue is created only in
     * getRequestQueue.
     */
    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    /**
     * Both addToRequestQueue overloads call this, so every enqueue after the first also clears the
     * queue's cache.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Inicializa a fila de requisições
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        } else {
            // Limpa o cache a cada acesso a uma fila já existente
            requestQueue.getCache().clear();
        }
        return requestQueue;
    }

}
