/*
 * Ad callbacks bound to one MenuActivity. When an ad loads or opens, the activity's R.id.textView
 * view is hidden.
 */
package app.menu.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.torsatra.wifipassword.wifihackerprank.ActivityMenu.MenuActivity;
import com.torsatra.wifipassword.wifihackerprank.R;

public class MenuAdListener extends AdListener {

    public final MenuActivity menuActivity;

    public MenuAdListener(MenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // This setting is repeated on every load; nothing in this listener restores the view's
        // visibility.
        menuActivity.findViewById(R.id.textView).setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        menuActivity.findViewById(R.id.textView).setVisibility(View.GONE);
    }
}
