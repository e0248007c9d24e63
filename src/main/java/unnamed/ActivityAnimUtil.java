package unnamed;

import android.app.Activity;

public class ActivityAnimUtil {

    public static void animateEnter(Activity activity){
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }
}
