// Stand-in for the one-key (operator) login SDK's manager (obfuscated names as the app calls them),
// which no registry serves: the service is not available in this build, so every init, pre-fetch
// and open-auth call answers its callback, on the main looper, with failure code 1023 and a JSON
// text saying so. The other calls are accepted and ignored.
package d.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a {
    public static final int CODE_UNAVAILABLE = 1023;
    public static final String RESULT_UNAVAILABLE =
            "{\"innerCode\":1023,\"innerDesc\":\"One-key login service is not available in this build\"}";

    private static final a INSTANCE = new a();

    private a() {
    }

    /** getInstance() */
    public static a b() {
        return INSTANCE;
    }

    private static void fail(ResultListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_UNAVAILABLE, RESULT_UNAVAILABLE));
    }

    /** init(context, appId, listener) */
    public void d(Context context, String appId, ResultListener listener) {
        fail(listener);
    }

    /** getPhoneInfo(listener) */
    public void c(ResultListener listener) {
        fail(listener);
    }

    /** openLoginAuth(finish, authPageListener, loginListener): the auth page never opens. */
    public void e(boolean finish, ResultListener authPageListener, ResultListener loginListener) {
        fail(authPageListener);
    }

    /** setDebug */
    public void h(boolean debug) {
    }

    /** setLoadingVisibility */
    public void i(boolean visible) {
    }

    /** setAuthThemeConfig(portrait, landscape) */
    public void g(d.d.a.h.b_2 portrait, d.d.a.h.b_2 landscape) {
    }

    /** finishAuthActivity */
    public void a() {
    }

    /** listener release */
    public void j() {
    }

    /** resource release */
    public void f() {
    }
}
