// Stand-in for androidx.navigation.ui (not served on Maven Central): an app bar's settings.
package androidx.navigation.ui;

/**
 * Empty here, unlike the library's AppBarConfiguration, which is made through its Builder and
 * holds the top-level destination ids.
 */
public final class AppBarConfiguration {
}
