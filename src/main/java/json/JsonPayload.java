/*
 * Wraps a JSONObject, exposed through the public json field, so that any Exception thrown by put
 * is caught and dropped instead of reaching the caller.
 */
package json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * JSONObject 的包装，写入失败时忽略异常。
 */
public final class JsonPayload {

    public JSONObject json;

    public JsonPayload() {
        json = new JSONObject();
    }

    public JsonPayload(JSONObject json) {
        this.json = json;
    }

    /**
     * A key that fails to write leaves the object unchanged and gives the caller no signal.
     */
    public final void put(@NonNull String key, @Nullable Object value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
        }
    }
}
