/*
 * Collects the proxy callbacks when init scans the proxy package's class folders and jars, builds
 * each through its no-argument constructor, sorts them highest priority first and forwards memory
 * events to them; onCreate and onTerminate reach none until init has run.
 */
package com.hm.lifecycle.api;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import app.base.lifecycle.api.ApplicationLifecycleCallback;
import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for the app-lifecycle library's manager (not served by any registry). On a device the
 * library finds the generated proxies at build time; here {@link #init} finds every
 * {@code AppLife$$…$$Proxy} class of the proxy package on the class path, and the Application
 * hands its lifecycle on to them, highest priority first.
 */
public final class ApplicationLifecycleManager {
    private static final String PROXY_PACKAGE = "com.hm.iou.lifecycle.apt.proxy";
    private static final List<ApplicationLifecycleCallback> callbacks = new ArrayList<>();

    private ApplicationLifecycleManager() {
    }

    public static void init(Application application) {
        callbacks.clear();
        ClassLoader loader = ApplicationLifecycleManager.class.getClassLoader();
        String dir = PROXY_PACKAGE.replace('.', '/');
        try {
            for (String name : classNames(loader, dir)) {
                if (name.startsWith("AppLife$$") && name.endsWith("$$Proxy")) {
                    callbacks.add((ApplicationLifecycleCallback) Class.forName(PROXY_PACKAGE + "." + name, true, loader)
                            .getDeclaredConstructor().newInstance());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("app lifecycle proxies could not be loaded", e);
        }
        callbacks.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        application.registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                for (ApplicationLifecycleCallback callback : callbacks) callback.onTrimMemory(level);
            }

            @Override
            public void onLowMemory() {
                for (ApplicationLifecycleCallback callback : callbacks) callback.onLowMemory();
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }
        });
    }

    public static void onCreate(Context context) {
        for (ApplicationLifecycleCallback callback : callbacks) callback.onCreate(context);
    }

    public static void onTerminate() {
        for (ApplicationLifecycleCallback callback : callbacks) callback.onTerminate();
    }

    /** Simple names of the classes in one package folder, from class directories and jars, each once. */
    private static Set<String> classNames(ClassLoader loader, String dir) throws Exception {
        Set<String> names = new LinkedHashSet<>();
        Enumeration<URL> urls = loader.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
                if (files != null) for (String f : files) if (f.endsWith(".class")) names.add(f.substring(0, f.length() - 6));
            } else if ("jar".equals(url.getProtocol())) {
                String path = url.getPath();
                // A jar URL path reads like file:/libs/a.jar!/com/hm/iou/...; dropping the first
                // five characters and everything from the ! leaves /libs/a.jar.
                try (JarFile jar = new JarFile(URLDecoder.decode(path.substring(5, path.indexOf('!')), "UTF-8"))) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                            names.add(n.substring(dir.length() + 1, n.length() - 6));
                        }
                    }
                }
            }
        }
        return names;
    }
}
