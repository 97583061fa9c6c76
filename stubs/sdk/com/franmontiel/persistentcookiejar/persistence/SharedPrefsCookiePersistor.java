// Stand-in for PersistentCookieJar, which no registry serves: keeps cookies in the SharedPreferences file
// "CookiePersistence", one entry per cookie, its fields URL-encoded and joined with '&'. Writes commit at once.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public class SharedPrefsCookiePersistor implements CookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : prefs.getAll().values()) {
            Cookie cookie = value instanceof String ? decode((String) value) : null;
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.putString(key(cookie), encode(cookie));
        }
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.commit();
    }

    private static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    /**
     * Fields are stored as '&'-joined text, unlike the library, which stores each cookie
     * Java-serialized as a hex string. Such an entry has no '&', so decode's f[1] throws, the
     * entry decodes to null, and loadAll skips it.
     */
    private static String encode(Cookie c) {
        return enc(c.name()) + '&' + enc(c.value()) + '&' + c.expiresAt() + '&' + enc(c.domain()) + '&'
                + enc(c.path()) + '&' + c.secure() + '&' + c.httpOnly() + '&' + c.hostOnly();
    }

    private static Cookie decode(String s) {
        try {
            String[] f = s.split("&", -1);
            Cookie.Builder b = new Cookie.Builder().name(dec(f[0])).value(dec(f[1]))
                    .expiresAt(Long.parseLong(f[2])).path(dec(f[4]));
            if (Boolean.parseBoolean(f[7])) {
                b.hostOnlyDomain(dec(f[3]));
            } else {
                b.domain(dec(f[3]));
            }
            if (Boolean.parseBoolean(f[5])) {
                b.secure();
            }
            if (Boolean.parseBoolean(f[6])) {
                b.httpOnly();
            }
            return b.build();
        } catch (RuntimeException | UnsupportedEncodingException e) {
            return null; // unreadable entry: skip it
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private static String dec(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }
}
