/*
 * A Kotlin coroutine body of arity two that hands a received List to a Java Consumer without
 * suspending. invoke builds a fresh copy through create, storing the first argument as value and
 * using the second as its continuation. It then runs invokeSuspend directly with Unit and returns
 * Unit.
 */
package app.loyalty;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow.ResultsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.function.Consumer;

import java.util.List;

public final class ListSubmitContinuation extends SuspendLambda implements Function2
{
	public Object value;
	public final Consumer consumer;

	public ListSubmitContinuation(final Continuation completion, final Consumer co)
	{
		super( 2, completion );
		this.consumer = co;
	}

	@Override
	public final Object invoke( final Object p1, final Object p2 )
	{
		// create receives p2 as the continuation and p1 as the value, the reverse of invoke's
		// parameter order.
		final ListSubmitContinuation listSubmitContinuation = ( ( ListSubmitContinuation)create( ( Continuation)p2, p1));
		final Unit instance = Unit.INSTANCE;
		listSubmitContinuation.invokeSuspend( instance );
		return instance;
	}

	@Override
	public final Continuation create( final Continuation completion, final Object value )
	{
		final ListSubmitContinuation listSubmitContinuation = new ListSubmitContinuation( completion, this.consumer );
		listSubmitContinuation.value = value;
		return listSubmitContinuation;
	}

	@Override
	public final Object invokeSuspend( final Object result )
	{
		final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// When reached through invoke the result is Unit, so nothing is rethrown.
		ResultsKt.throwOnFailure( result );
		// A non-List value throws ClassCastException here; a null value reaches the consumer as
		// null.
		final List matchedItems = (List)this.value;
		this.consumer.accept( matchedItems );
		return Unit.INSTANCE;
	}
}
