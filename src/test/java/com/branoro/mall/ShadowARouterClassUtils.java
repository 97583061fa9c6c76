package com.branoro.mall;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter's ClassUtils.getFileNameByPackageName lists classes of a package by opening the APK's dex
 * files (dalvik.system.DexFile); on the JVM there is no dex. This lists the classes of the same
 * package from the JVM class path instead (class directories and jars), so LogisticsCenter.init
 * registers the ARouter$$Root/$$Providers/$$Interceptors classes just as it does on a device.
 * Jars are read entry by entry: AAR classes.jar files carry no directory entries, so
 * ClassLoader.getResources("com/alibaba/android/arouter/routes") would miss them.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
    String dir = packageName.replace('.', '/') + "/";
    Set<String> names = new TreeSet<>();
    for (File element : classPath()) {
      if (element.isDirectory()) {
        File[] files = new File(element, dir).listFiles();
        if (files == null) continue;
        for (File f : files) {
          String n = f.getName();
          if (f.isFile() && n.endsWith(".class")) names.add(packageName + "." + n.substring(0, n.length() - 6));
        }
      } else if (element.isFile()) {
        try (JarFile jar = new JarFile(element)) {
          for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String n = e.nextElement().getName();
            if (n.startsWith(dir) && n.endsWith(".class") && n.indexOf('/', dir.length()) < 0) {
              names.add(n.substring(0, n.length() - 6).replace('/', '.'));
            }
          }
        } catch (IOException notAJar) {
          // not a zip: skip
        }
      }
    }
    return names;
  }

  /** URLs of the URLClassLoader chain plus java.class.path, expanding a manifest-only jar's Class-Path. */
  static Set<File> classPath() throws IOException {
    Set<File> out = new LinkedHashSet<>();
    for (ClassLoader c = ShadowARouterClassUtils.class.getClassLoader(); c != null; c = c.getParent()) {
      if (c instanceof URLClassLoader) {
        for (URL u : ((URLClassLoader) c).getURLs()) addUrl(out, u);
      }
    }
    for (String p : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
      if (!p.isEmpty()) out.add(new File(p));
    }
    for (File f : new LinkedHashSet<>(out)) {
      if (!f.isFile() || !f.getName().endsWith(".jar")) continue;
      try (JarFile jar = new JarFile(f)) {
        Manifest m = jar.getManifest();
        String cp = m == null ? null : m.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
        if (cp == null) continue;
        for (String entry : cp.trim().split("\\s+")) {
          if (!entry.isEmpty()) addUrl(out, new URL(f.toURI().toURL(), entry));
        }
      } catch (IOException ignored) {
        // not a jar
      }
    }
    return out;
  }

  private static void addUrl(Set<File> out, URL u) {
    if (!"file".equals(u.getProtocol())) return;
    try {
      out.add(new File(u.toURI()));
    } catch (Exception e) {
      out.add(new File(u.getPath()));
    }
  }
}
