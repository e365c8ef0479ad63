/*
 * Looks up the notification icon's drawable resource ID by name at runtime, so an app can supply
 * the icon without this code having a compile-time reference to it.
 */
package com.braririx.vibes;

import android.content.Context;

public class DynamicResourcesLoader {
    private static final String icon_name = "ic_stat_vibes_notif_icon";
    private static final String drawablePath = "drawable";
    private Context context;

    public DynamicResourcesLoader(Context context) {
        this.context = context;
    }

    public int getNotifIconResourceId() {
        return getNotifIconResourceId(icon_name, drawablePath, context.getPackageName());
    }

    public int getNotifIconResourceId(String name, String resourcePath, String packageName) {
        // Resources.getIdentifier returns 0 when no matching resource exists in that package, so
        // callers must treat 0 as not found.
        return context.getResources().getIdentifier(name, resourcePath, packageName);
    }

}
