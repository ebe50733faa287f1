/*
 * The serialization service that ARouter looks up to turn object route extras into JSON and back.
 * One Gson instance serves every call. parseObject takes a full Type, so generic targets keep
 * their type arguments.
 */
package serialization;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 路由传递对象参数时的 JSON 序列化（Gson）
 */
public class JsonSerializationProvider implements SerializationService {
    private final Gson gson = new Gson();

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public void init(Context context) {
    }
}
