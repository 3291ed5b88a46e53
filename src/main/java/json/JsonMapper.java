package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Reads and writes JSON through Gson.
 */
public class JsonMapper {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
