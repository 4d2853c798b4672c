/*
 * Holds the current user session in one shared instance and posts an EVENT_LOGIN_OUT message on
 * the default EventBus whenever the stored user is set to null.
 */
package app.session;

import com.mf.qm.mpv.modles.UserInfo;

import app.event.EventMessage;
import app.user.UserStore;
import org.greenrobot.eventbus.EventBus;

public class UserManager extends UserStore<UserInfo> {

    // Setting any user through the base method logs the user out
    @Override public void setUser(UserInfo user) {
        updateUserInfo(null);
    }

    public String getUcode() {
        if (isLoggedIn()) {
            return getUser().getUcode();
        }
        // This returns an empty string rather than null when logged out, so callers such as
        // performRequest can pass it on directly.
        return "";
    }

    public void updateUserInfo(UserInfo userInfo) {
        // This calls the base setter directly, because the overridden setUser here would discard
        // the user and recurse into this method.
        super.setUser(userInfo);
        if (userInfo == null) {
            EventBus.getDefault().post(new EventMessage("EVENT_LOGIN_OUT"));
        }
    }

    public static class SingletonHolder {
        /**
         * Created eagerly when SingletonHolder is first loaded.
         */
        public static UserManager INSTANCE = new UserManager();
    }
}
