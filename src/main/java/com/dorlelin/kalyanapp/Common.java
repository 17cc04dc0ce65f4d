/*
 * Gives screens one place for the app's saved settings, short toasts, debug logging and the shared
 * Volley queue. Each screen makes its own Common around its own context. The request queue is a
 * static that lives for the whole process and is created on first use.
 */
package com.dorlelin.kalyanapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Helpers every screen shares: the app's saved settings, toasts, logging and the server address
 * that each request's page name is appended to.
 */
public class Common {
    public static String baseUrl = "https://app-host.example/api/";

    private static RequestQueue requestQueue;

    private final Context context;

    public Common(Context context) {
        this.context = context;
    }

    /** The app's one request queue, so that requests share its dispatcher threads. */
    public static synchronized RequestQueue requestQueue(Context context) {
        // The queue is built from the application context so the static never holds on to an
        // activity; synchronized stops two first callers from making two queues.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        return requestQueue;
    }

    /** The same preferences file that Splash reads and log out clears. */
    public SharedPreferences getPreference() {
        return context.getSharedPreferences("kalyanking34", Context.MODE_PRIVATE);
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void printLog(String message) {
        Log.d("KalyanApp", message);
    }
}
