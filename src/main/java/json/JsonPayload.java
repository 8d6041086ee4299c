package json;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import appglobals.AppGlobals;

import appscope.AppScope;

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

    public final void put(@NonNull String key, @Nullable Object value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            Context context = AppGlobals.context;
            AppScope scope = AppGlobals.scope;
        }
    }
}
