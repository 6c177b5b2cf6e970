// Stand-in for WorkManager's Data: the key-value input of a work request, kept as JSON in the work database.
package androidx.work;

import org.json.JSONException;
import org.json.JSONObject;

public final class Data {
    public static final Data EMPTY = new Data(new JSONObject());
    final JSONObject values;

    Data(JSONObject values) {
        this.values = values;
    }

    static Data fromJson(String json) {
        try {
            return new Data(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getString(String key) {
        return values.isNull(key) ? null : values.optString(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return values.optBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return values.optLong(key, defaultValue);
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static final class Builder {
        private final JSONObject values = new JSONObject();

        public Builder putString(String key, String value) {
            return put(key, value == null ? JSONObject.NULL : value);
        }

        public Builder putBoolean(String key, boolean value) {
            return put(key, value);
        }

        public Builder putLong(String key, long value) {
            return put(key, value);
        }

        private Builder put(String key, Object value) {
            try {
                values.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public Data build() {
            return new Data(values);
        }
    }
}
