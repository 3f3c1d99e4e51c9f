/*
 * Starts the Flutter host activity and does two things on top of it. When the engine asks for
 * shell arguments, it adds a flag that turns off the Impeller renderer on devices whose build
 * identifiers match a fixed set of substrings. After the superclass onCreate, it registers a
 * high-importance notification channel.
 */
package com.zendano.fours

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterShellArgs
import java.util.Locale

class MainActivity: FlutterActivity() {

  /**
   * Appends to the superclass arguments rather than replacing them, so any default engine flags
   * are kept.
   */
  override fun getFlutterShellArgs(): FlutterShellArgs {
    val args = super.getFlutterShellArgs()

    if (shouldDisableImpeller()) {
      args.add("--disable-impeller")
    }

    return args
  }

  override fun onCreate(savedInstanceState: android.os.Bundle?) {
    super.onCreate(savedInstanceState)

    // 创建通知渠道
    createDefaultNotificationChannel()
  }

  fun createDefaultNotificationChannel() {
    // Android 8.0 (API 26) 及以上需要创建通知渠道
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Notifications must be posted with this exact ID to use this channel; creating it again on
      // each launch with the same ID does not reset settings the user has changed.
      val channelId = "Default"
      val channelName = "新消息通知"
      val channelDescription = "收到新消息时使用的通知类别"
      val importance = NotificationManager.IMPORTANCE_HIGH

      val channel = NotificationChannel(channelId, channelName, importance)
      channel.description = channelDescription
      channel.enableLights(true)
      channel.lightColor = Color.RED
      channel.setShowBadge(true)

      val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(channel)
    }
  }

  fun shouldDisableImpeller(): Boolean {
    // Locale.ROOT makes lowercasing independent of the device language, so the substring checks
    // behave the same under locales such as Turkish.
    val brand = Build.BRAND.lowercase(Locale.ROOT)
    val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
    val model = Build.MODEL.lowercase(Locale.ROOT)
    val hardware = Build.HARDWARE.lowercase(Locale.ROOT)

    val isOplusBrand = brand.contains("oppo") || brand.contains("oneplus") || brand.contains("realme")
    val isOplusManufacturer = manufacturer.contains("oppo") || manufacturer.contains("oneplus") || manufacturer.contains("realme")
    val isOplusHardware = hardware.contains("mt") || hardware.contains("mediatek")
    val isOplusModelMatch = model.contains("reno")

    // Returns true when the brand or manufacturer contains any of the three listed substrings, or
    // when the model contains "reno"; for example, any brand with the model "Reno 8" returns true.
    return (isOplusBrand || isOplusManufacturer) ||
        (isOplusHardware && (brand.contains("oppo") || brand.contains("realme"))) ||
        isOplusModelMatch
  }
}
