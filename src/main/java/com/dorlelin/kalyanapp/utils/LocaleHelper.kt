/*
 * Switches the app's language for a context by building a copy of the configuration with the new
 * locale.
 */
package com.dorlelin.kalyanapp.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    /** Applies the language code and returns the context that carries it. */
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        // setDefault changes the default locale for the whole process, and formatting elsewhere
        // uses it too.
        Locale.setDefault(locale)
        // Copying leaves the passed context's configuration unchanged; only the returned context
        // carries the new locale.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
