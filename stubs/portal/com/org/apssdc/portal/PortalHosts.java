// Part of the stand-in for the portal server (outside code that can't be had here): points the app's fixed portal hosts at the local stand-in.
package com.org.apssdc.portal;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends http(s)://skills-portal.example, www.skills-portal.example and www.skillportal.example to
 * http://127.0.0.1:PORT with the same path and query, through a JVM-wide URL stream handler
 * factory; other URLs keep the JDK's handlers. The factory can be set once per JVM while Robolectric
 * loads this class again in each sandbox, so the live host map is the one of the copy loaded by the
 * system class loader.
 */
public final class PortalHosts {
    private static final String[] HOSTS = {"skills-portal.example", "www.skills-portal.example", "www.skillportal.example"};
    private static final Map<String, Integer> ROUTES = new ConcurrentHashMap<>();
    private static URL httpBase;
    private static URL httpsBase;

    private PortalHosts() {
    }

    /**
     * From now on the portal hosts reach the stand-in listening on this port of 127.0.0.1.
     */
    public static void route(int port) {
        Class<?> systemCopy = systemCopy();
        if (systemCopy != null && systemCopy != PortalHosts.class) {
            try {
                systemCopy.getMethod("route", int.class).invoke(null, port);
                return;
            } catch (NoSuchMethodException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
        install();
        for (String host : HOSTS) {
            ROUTES.put(host, port);
        }
    }

    private static Class<?> systemCopy() {
        try {
            return Class.forName(PortalHosts.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static synchronized void install() {
        if (httpBase != null) {
            return;
        }
        try {
            // Made before the factory is set, so they keep the JDK's own handlers.
            httpBase = new URL("http://127.0.0.1/");
            httpsBase = new URL("https://127.0.0.1/");
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory() {
            @Override
            public URLStreamHandler createURLStreamHandler(String protocol) {
                return "http".equals(protocol) || "https".equals(protocol) ? new Handler(protocol) : null;
            }
        });
    }

    /**
     * The URL a connection to u really goes to.
     */
    private static URL target(URL u) throws MalformedURLException {
        Integer port = u.getHost() == null ? null : ROUTES.get(u.getHost().toLowerCase(Locale.ROOT));
        if (port == null) {
            return new URL("https".equals(u.getProtocol()) ? httpsBase : httpBase, u.toExternalForm());
        }
        return new URL(httpBase, "http://127.0.0.1:" + port + escape(u.getFile()));
    }

    /**
     * Percent-encodes the characters URLs can't hold (e.g. spaces of a search text), as Android's HTTP
     * stack does before sending; the JDK's would send them raw.
     */
    private static String escape(String file) {
        StringBuilder out = new StringBuilder();
        for (byte b : file.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if (c <= 0x20 || c >= 0x7F || "\"<>\\^`{|}".indexOf(c) >= 0) {
                out.append('%').append(String.format("%02X", c));
            } else {
                out.append((char) c);
            }
        }
        return out.toString();
    }

    private static final class Handler extends URLStreamHandler {
        private final String protocol;

        Handler(String protocol) {
            this.protocol = protocol;
        }

        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            return target(u).openConnection();
        }

        @Override
        protected URLConnection openConnection(URL u, Proxy proxy) throws IOException {
            return target(u).openConnection(proxy);
        }

        @Override
        protected int getDefaultPort() {
            return "https".equals(protocol) ? 443 : 80;
        }

        @Override
        protected synchronized InetAddress getHostAddress(URL u) {
            // The portal hosts don't resolve here; URL.equals/hashCode must not look them up.
            if (u.getHost() != null && ROUTES.containsKey(u.getHost().toLowerCase(Locale.ROOT))) {
                return null;
            }
            return super.getHostAddress(u);
        }
    }
}
