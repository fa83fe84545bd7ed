package H3;

import okhttp3.internal.Util;

/**
 * The compiled cookie domain match of OkHttp (private in okhttp3.Cookie): the host equals the
 * cookie domain, or ends in "." + domain and is not an IP address.
 */
public final class h {
    private h() {
    }

    public static boolean b(String urlHost, String domain) {
        if (urlHost.equals(domain)) {
            return true;
        }
        return urlHost.endsWith(domain)
                && urlHost.charAt(urlHost.length() - domain.length() - 1) == '.'
                && !Util.canParseAsIpAddress(urlHost);
    }
}
