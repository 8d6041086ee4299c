// Stand-in for androidx.navigation.ui (not served on Maven Central): the up button's click.
package androidx.navigation.ui;

import android.view.View;

import androidx.navigation.NavController;

public final class NavigationUI {
    public static boolean a(NavController navController, AppBarConfiguration configuration, View view) {
        return navController.navigateUp();
    }
}
