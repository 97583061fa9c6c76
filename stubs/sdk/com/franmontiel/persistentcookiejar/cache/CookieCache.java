// Stand-in for PersistentCookieJar, which no registry serves: the in-memory cookie store the jar reads
// and writes. Iterating allows Iterator.remove().
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies, replacing any held cookie with the same name, domain, path and scheme flags. */
    void addAll(Collection<Cookie> cookies);
}
