/*
 * Adjusts the notifications built by the base NotificationFactory. It takes the parent's builder
 * and replaces its icons with the transparent launcher drawable, used as the small icon and,
 * converted to a bitmap, as the large icon.
 */
package com.bellatec.vibes

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bellatec.R
import com.braririx.vibes.NotificationFactory
import com.braririx.vibes.PushPayloadParser

class NotificationFactoryBuilder(context: Context) : NotificationFactory(context) {

    /**
     * If the drawable cannot be loaded, getDrawable returns null and setLargeIcon receives null.
     */
    override fun getBuilder(pushModel: PushPayloadParser, context: Context): NotificationCompat.Builder =
        super.getBuilder(pushModel, context)
            .setSmallIcon(R.drawable.ic_launcher_transparent)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
            .setLargeIcon(
                ContextCompat.getDrawable(context, R.drawable.ic_launcher_transparent)?.toBitmap()
            )
}
