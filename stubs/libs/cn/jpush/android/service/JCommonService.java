/* Stand-in for JPush (cn.jpush.android.service), which Maven Central doesn't serve here:
   the push service base class the app's PushService extends; a plain service that binds nothing. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Push service base; receives no pushes. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
