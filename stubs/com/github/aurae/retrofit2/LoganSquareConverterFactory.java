// Stand-in for com.github.aurae.retrofit2:converter-logansquare (not served): a Retrofit converter that
// reads and writes bodies with LoganSquare, for model classes, List<T>, Map<String, T> and generic types.
package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class LoganSquareConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    private LoganSquareConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Shape shape = Shape.of(type);
        if (shape == null) return null;
        return body -> {
            try {
                switch (shape.kind) {
                    case LIST: return shape.mapper.parseList(body.byteStream());
                    case MAP: return shape.mapper.parseMap(body.byteStream());
                    default: return shape.mapper.parse(body.byteStream());
                }
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        Shape shape = Shape.of(type);
        if (shape == null) return null;
        return value -> RequestBody.create(JSON, shape.serialize(value));
    }

    /** The LoganSquare mapper for a body type, and whether the body is that model, a list or a map of it. */
    private static final class Shape {
        enum Kind { SINGLE, LIST, MAP }

        final Kind kind;
        final JsonMapper<Object> mapper;

        private Shape(Kind kind, JsonMapper<Object> mapper) {
            this.kind = kind;
            this.mapper = mapper;
        }

        static Shape of(Type type) {
            Kind kind = Kind.SINGLE;
            Type model = type;
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) type;
                Type[] arguments = parameterized.getActualTypeArguments();
                if (parameterized.getRawType() == List.class) {
                    kind = Kind.LIST;
                    model = arguments[0];
                } else if (parameterized.getRawType() == Map.class && arguments[0] == String.class) {
                    kind = Kind.MAP;
                    model = arguments[1];
                }
            }
            JsonMapper<Object> mapper = mapperFor(model);
            return mapper == null ? null : new Shape(kind, mapper);
        }

        @SuppressWarnings("unchecked")
        private static JsonMapper<Object> mapperFor(Type type) {
            try {
                if (type instanceof Class) {
                    return LoganSquare.supports((Class<?>) type) ? LoganSquare.mapperFor((Class<Object>) type) : null;
                }
                if (!(type instanceof ParameterizedType)) return null;
                com.bluelinelabs.logansquare.ParameterizedType<Object> generic = parameterizedType(type);
                return LoganSquare.supports(generic) ? LoganSquare.mapperFor(generic) : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** LoganSquare builds its ParameterizedType from a reflected Type only in a class of its own package. */
        @SuppressWarnings("unchecked")
        private static com.bluelinelabs.logansquare.ParameterizedType<Object> parameterizedType(Type type) {
            try {
                Constructor<?> constructor = Class.forName(
                        "com.bluelinelabs.logansquare.ParameterizedType$ConcreteParameterizedType")
                        .getDeclaredConstructor(Type.class);
                constructor.setAccessible(true);
                return (com.bluelinelabs.logansquare.ParameterizedType<Object>) constructor.newInstance(type);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @SuppressWarnings("unchecked")
        String serialize(Object value) throws java.io.IOException {
            switch (kind) {
                case LIST: return mapper.serialize((List<Object>) value);
                case MAP: return mapper.serialize((Map<String, Object>) value);
                default: return mapper.serialize(value);
            }
        }
    }
}
