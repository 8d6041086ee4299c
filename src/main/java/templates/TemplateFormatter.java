/*
 * Fills ${name} placeholders from a JSONObject in one pass over the text and leaves unknown names
 * as written.
 */
package templates;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class TemplateFormatter {
    /**
     * Group 1 runs up to the first closing brace, so placeholders cannot nest.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]*)\\}");

    /**
     * Replaces each ${name} in text with the value of name in values; a name that values lacks
     * stays as written. Null text or null values give text unchanged.
     */
    public static String format(String text, JSONObject values) {
        if (text == null || values == null) {
            return text;
        }
        Matcher matcher = PLACEHOLDER.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String name = matcher.group(1);
            // optString turns a number into text, so id 7 becomes "7". A missing name keeps the
            // whole match, which is how x=${gone} survives in AppPackagesTest.
            String value = values.has(name) ? values.optString(name) : matcher.group();
            // quoteReplacement keeps $ and backslash in a value literal. Without it,
            // appendReplacement would read them as group references.
            matcher.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        // Copies the text after the last placeholder.
        matcher.appendTail(out);
        return out.toString();
    }
}
