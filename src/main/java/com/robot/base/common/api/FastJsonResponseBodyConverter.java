/*
 * Retrofit response converter that reads the whole body as text and logs it. It rejects an
 * envelope whose code field is non-zero by throwing LocalException with that code and msg.
 * Otherwise it returns the raw text for String targets, or parses it with fastjson into mType. The
 * body is closed in the finally block on every path.
 */
package com.robot.base.common.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.blankj.utilcode.util.LogUtils;
import com.robot.base.exception.LocalException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final Feature[] EMPTY_SERIALIZER_FEATURES = new Feature[0];

    private Type mType;
    private ParserConfig config;
    private int featureValues;
    private Feature[] features;

    FastJsonResponseBodyConverter(Type type, ParserConfig config, int featureValues, Feature... features) {
        this.mType = type;
        this.config = config;
        this.featureValues = featureValues;
        this.features = features;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            String result=value.string();
            JSONObject jsonObject = new JSONObject(result);
            LogUtils.e(result);
            // A missing or JSON-null code counts as success, so payloads without a code field
            // still reach parsing.
            if (!jsonObject.isNull("code")) {
                int resultcode = jsonObject.getInt("code");
                if (resultcode == 0) {
                    ;
                } else {
                    String resultmsg = "";
                    Throwable throwable = new Throwable();
                    // If msg is absent, getString throws JSONException, which the catch below
                    // turns into a message-only LocalException.
                    resultmsg = jsonObject.getString("msg");
                    throw new LocalException(throwable,resultcode,resultmsg);
                }
            }
            if (mType == String.class) {
                return (T) result;
            } else {
                // A null features array falls back to an empty one.
                return JSON.parseObject(result, mType, config, featureValues, features != null ? features : EMPTY_SERIALIZER_FEATURES);
            }

        } catch (LocalException e) {
            throw e;
        } catch (JSONException e) {
            // Text that is not a JSON object, such as a top-level array, fails in the JSONObject
            // constructor and ends up here.
            throw new  LocalException(e.getMessage());
        } finally {
            value.close();
        }
    }
}
