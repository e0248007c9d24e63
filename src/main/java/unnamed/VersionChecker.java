package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zx.aokangshangcheng2015080300001.application.AppGlobals;
import com.zx.aokangshangcheng2015080300001.entity.VersionInfo;

/**
 * Asks the platform server for the latest release off the main thread and reports on it:
 * onUpdateAction(0) when that release is newer than the installed one, a toast otherwise.
 */
public class VersionChecker {
    private final ActionCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VersionInfo versionInfo;

    public VersionChecker(ActionCallback callback){
        this.callback = callback;
    }

    public void check(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final VersionInfo info = new Gson().fromJson(HttpUtil.get(AppGlobals.getInstance().serverUrl + "?act=version"), VersionInfo.class);
                    final boolean newer = isNewer(info.versionName, com.beanu.arad.a.a.a_3.c());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            versionInfo = info;
                            if (newer) {
                                callback.onUpdateAction(0);
                            } else {
                                callback.showToast("当前已是最新版本", 0);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUtil.log("version check failed: " + e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.showToast("检查更新失败，请稍后重试", -1);
                        }
                    });
                }
            }
        }).start();
    }

    public VersionInfo getVersionInfo(){
        return versionInfo;
    }

    /** Compares the dotted versions number by number, so 1.10 is newer than 1.9; a missing number counts as 0. */
    static boolean isNewer(String latest, String installed){
        String[] a = latest.split("\\.");
        String[] b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
