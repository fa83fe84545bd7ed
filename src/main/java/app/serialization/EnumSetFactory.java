/*
 * Serves both as a Gson object constructor for EnumSet types and as a Retrofit call adapter that
 * turns a Call into a CompletableDeferred.
 */
package app.serialization;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CompletableDeferred;

import callbacks.ResultCallback;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import retrofit2.Call;
import retrofit2.CallAdapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetFactory implements CallAdapter, ObjectConstructor {
    public final Type type;

    public EnumSetFactory(Type type) {
        this.type = type;
    }

    @Override
    public Object construct() {
        Type type = this.type;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        // For EnumSet<Color> the first type argument is the Color class, and construct returns an
        // empty EnumSet of it; a wildcard or type variable is not a Class and throws
        // JsonIOException.
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (type2 instanceof Class) {
            return EnumSet.noneOf((Class) type2);
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    @Override
    public Type responseType() {
        return this.type;
    }

    @Override
    public Object adapt(Call receiptSyncTask) {
        CompletableDeferred result = CoroutineLauncher.createResult();
        // The handler is registered before enqueueing, so cancelling the returned deferred cancels
        // the call even while the request is in flight.
        result.invokeOnCompletion(new CancelOnFailureHandler(result, receiptSyncTask, 1));
        receiptSyncTask.enqueue(new ResultCallback(15, result));
        return result;
    }
}
