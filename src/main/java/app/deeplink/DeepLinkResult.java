/*
 * Holds a parsed link as a DeepLinkAction with its scheme, name, host, link text and query
 * parameters, plus an untyped item list.
 */
package app.deeplink;

import java.util.ArrayList;
import java.util.Map;

public final class DeepLinkResult {
    public DeepLinkAction action;
    public ArrayList items;

    public static final class DeepLinkAction {
        public Map<String, String> params;
        public String name;
        public String scheme = "global";
        public String host;
        public String url;

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Action{scheme='");
            sb.append(this.scheme);
            sb.append('\'');
            sb.append(", name='");
            sb.append(this.name);
            sb.append('\'');
            sb.append(", params=");
            sb.append(this.params);
            sb.append(", host='");
            sb.append(this.host);
            sb.append('\'');
            // The url field is printed under the label origin.
            sb.append(", origin='");
            sb.append(this.url);
            sb.append('\'');
            // The extra slot always prints as null.
            sb.append(", extra=");
            sb.append((Object) null);
            sb.append('}');
            return sb.toString();
        }
    }
}
