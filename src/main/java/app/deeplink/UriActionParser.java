/*
 * Turns a link string into a DeepLinkAction. It fills the link from values with TemplateFormatter,
 * parses the result as a Uri, and splits it into scheme, name, host and query parameters.
 */
package app.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

import templates.TemplateFormatter;

public final class UriActionParser {
    // Builds an action from a link, resolving the link and its query values against the given JSON.
    public static DeepLinkResult.DeepLinkAction parse(String link, JSONObject values) {
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        DeepLinkResult.DeepLinkAction deepLinkAction = new DeepLinkResult.DeepLinkAction();
        String resolved = TemplateFormatter.format(link, values);
        Uri uri = Uri.parse(resolved);
        if (uri == null) {
            return null;
        }
        deepLinkAction.url = resolved;
        if (!TextUtils.isEmpty(uri.getScheme())) {
            deepLinkAction.scheme = uri.getScheme();
        }
        String authority = uri.getAuthority();
        if (TextUtils.isEmpty(authority)) {
            authority = uri.getPath();
        }
        deepLinkAction.name = authority;
        deepLinkAction.host = deepLinkAction.scheme + "://" + deepLinkAction.name;
        HashMap<String, String> hashMap = new HashMap<>();
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        if (queryParameterNames != null && queryParameterNames.size() > 0) {
            // Each query value is formatted again with values. A name repeated in the query keeps
            // only the value that getQueryParameter returns for it.
            for (String parameterName : queryParameterNames) {
                hashMap.put(parameterName, TemplateFormatter.format(uri.getQueryParameter(parameterName), values));
            }
        }
        deepLinkAction.params = hashMap;
        return deepLinkAction;
    }
}
