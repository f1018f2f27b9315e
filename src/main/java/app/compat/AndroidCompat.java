/*
 * Static helpers that hand receiver registration, menu-item settings and foreground-service start
 * straight to the matching platform method on the object passed in, with no version checks of
 * their own.
 */
package app.compat;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

/**
 * Declared abstract and given only static methods, so callers use it without creating instances.
 */
public abstract class AndroidCompat {
    public static Intent registerReceiverWithFlags(ContextWrapper contextWrapper, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // When the 4 bit of flags is set, the receiver is registered with the value from a0.c_2.d
        // as the broadcast-permission argument and no handler. Otherwise the five-argument
        // overload is called with no permission and flags 0, whatever else flags held.
        if ((flags & 4) != 0) {
            return contextWrapper.registerReceiver(receiver, filter, a0.c_2.d(contextWrapper), null);
        }
        return contextWrapper.registerReceiver(receiver, filter, null, null, 0);
    }

    /**
     * Unlike the method above, this passes flags through unchanged. The Intent returned is the
     * platform's, which is null when no sticky broadcast matches the filter.
     */
    public static Intent registerReceiver(ContextWrapper contextWrapper, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return contextWrapper.registerReceiver(receiver, filter, null, null, flags);
    }

    public static void setMenuAlphabeticShortcut(MenuItem menuItem, char alphaShortcut, int alphaModifiers) {
        menuItem.setAlphabeticShortcut(alphaShortcut, alphaModifiers);
    }

    public static void setMenuContentDescription(MenuItem menuItem, CharSequence contentDescription) {
        menuItem.setContentDescription(contentDescription);
    }

    public static void setMenuIconTintList(MenuItem menuItem, ColorStateList tintList) {
        menuItem.setIconTintList(tintList);
    }

    public static void setMenuIconTintMode(MenuItem menuItem, PorterDuff.Mode tintMode) {
        menuItem.setIconTintMode(tintMode);
    }

    public static void setMenuNumericShortcut(MenuItem menuItem, char numericShortcut, int numericModifiers) {
        menuItem.setNumericShortcut(numericShortcut, numericModifiers);
    }

    public static void setMenuTooltipText(MenuItem menuItem, CharSequence tooltipText) {
        menuItem.setTooltipText(tooltipText);
    }

    /**
     * The service started this way must call startForeground soon after starting, or the system
     * stops it.
     */
    public static void startForegroundServiceCompat(Application application, Intent intent) {
        application.startForegroundService(intent);
    }
}
