/*
 * Retrofit request converter that serializes a body object to JSON bytes with fastjson. The bytes
 * are sent as an application/json UTF-8 RequestBody.
 */
package com.robot.base.common.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Either field may be null. convert picks the toJSONBytes overload that matches which of the
     * two are set.
     */
    private SerializeConfig serializeConfig;
    private SerializerFeature[] serializerFeatures;

    FastJsonRequestBodyConverter(SerializeConfig config, SerializerFeature... features) {
        this.serializeConfig = config;
        this.serializerFeatures = features;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        byte[] content = null;
        if (serializeConfig != null){
            // Called with no varargs, features is an empty array rather than null, so this branch
            // still takes the features overload.
            content = serializerFeatures != null
                    ? JSON.toJSONBytes(value, serializeConfig, serializerFeatures)
                    : JSON.toJSONBytes(value, serializeConfig);
        }else{
            content = serializerFeatures != null
                    ? JSON.toJSONBytes(value, serializerFeatures)
                    : JSON.toJSONBytes(value);
        }
        return RequestBody.create(MEDIA_TYPE, content);
    }
}
