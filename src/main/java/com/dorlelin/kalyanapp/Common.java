package com.dorlelin.kalyanapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

/**
 * Helpers every screen shares: the app's saved settings, toasts, logging and the server address
 * that each request's page name is appended to.
 */
public class Common {
    public static String baseUrl = "https://app-host.example/api/";

    private final Context context;

    public Common(Context context) {
        this.context = context;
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
