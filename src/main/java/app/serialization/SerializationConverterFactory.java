package app.serialization;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlinx.coroutines.Deferred;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Call adapters for service methods that return Deferred<T>: the call is enqueued at once and the
 * Deferred completes with the body (EnumSetFactory). Other return types are left to Retrofit.
 */
public final class SerializationConverterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Deferred.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Deferred return type must be parameterized as Deferred<Foo> or Deferred<out Foo>");
        }
        return new EnumSetFactory(getParameterUpperBound(0, (ParameterizedType) returnType));
    }
}
