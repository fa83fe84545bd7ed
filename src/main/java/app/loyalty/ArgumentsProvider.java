/*
 * A zero-argument Kotlin lambda whose caseId picks one of two results at call time: the held
 * fragment itself, or that fragment's arguments Bundle. When the Bundle is absent it fails fast
 * instead of returning null. Nothing is cached, so each invoke reads the fragment's current state.
 * Callers that need the fragment and callers that need its arguments share this one class by
 * passing different ids.
 */
package app.loyalty;

import android.os.Bundle;

import app.camera.wrapper.StringBuilderUtils;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0
{
	public final Fragment fragment;
	/**
	 * Set once in the constructor and never changed; ids outside the listed cases, including
	 * negatives, take the default Bundle path.
	 */
	public final int caseId;

	public ArgumentsProvider( final int caseId, final Fragment fragment )
	{
		// Passes arity 0 to Lambda, matching the no-argument invoke below.
		super( 0 );
		this.caseId = caseId;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke()
	{
		// Ids 0–4, 6, 8, 10–13, 15, 17, 19, 21 and 23–26 return the fragment; 5, 7, 9, 14, 16, 18,
		// 20, 22, 27, 28 and every other value return its arguments.
		switch( caseId )
		{
			case 0:
				return fragment;

			case 1:
				return fragment;

			case 2:
				return fragment;

			case 3:
				return fragment;

			case 4:
				return fragment;

			case 5:
			{
				// getArguments is read here rather than in the constructor, so a Bundle set on the
				// fragment after this object is built is still picked up.
				final Bundle arguments5 = fragment.getArguments();
				if( arguments5 == null )
				{
					// A missing Bundle is treated as a programming error: the call throws
					// IllegalStateException with a message naming the fragment instead of handing
					// null to the caller.
					throw new IllegalStateException( StringBuilderUtils.buildString( "Fragment ", fragment, " has null arguments" ));
				}
				return arguments5;
			}


			case 6:
				return fragment;

			case 7:
			{
				final Bundle arguments4 = fragment.getArguments();
				if( arguments4 == null )
				{
					throw new IllegalStateException( StringBuilderUtils.buildString( "Fragment ", fragment, " has null arguments" ));
				}
				return arguments4;
			}


			case 8:
				return fragment;

			case 9:
			{
				final Bundle arguments3 = fragment.getArguments();
				if( arguments3 == null )
				{
					throw new IllegalStateException( StringBuilderUtils.buildString( "Fragment ", fragment, " has null arguments" ));
				}
				return arguments3;
			}


			case 10:
				return fragment;

			case 11:
				return fragment;

			case 12:
				return fragment;

			case 13:
				return fragment;

			case 14:
			{
				final Bundle arguments2 = fragment.getArguments();
				if( arguments2 == null )
				{
					throw new IllegalStateException( StringBuilderUtils.buildString( "Fragment ", fragment, " has null arguments" ));
				}
				return arguments2;
			}


			case 15:
				return fragment;

			case 16:
			{
				final Bundle arguments17 = fragment.getArguments();
				if( arguments17 == null )
				{
					throw new IllegalStateException( StringBuilderUtils.buildString( "Fragment ", fragment, " has null arguments" ));
				}
				return arguments17;
			}


			case 17:
				return fragment;

			case 18:
			{
				final Bundle arguments16 = fragment.getArguments();
				if( arguments16 == null )
				{
					throw new IllegalStateException( StringBuilderUtils.buildString( "Fragment ", fragment, " has null arguments" ));
				}
				return arguments16;
			}


			case 19:
				return fragment;

			case 20:
			{
				final Bundle arguments15 = fragment.getArguments();
				if( arguments15 == null )
				{
					throw new IllegalStateException( StringBuilderUtils.buildString( "Fragment ", fragment, " has null arguments" ));
				}
				return arguments15;
			}


			case 21:
				return fragment;

			case 22:
			{
				final Bundle arguments14 = fragment.getArguments();
				if( arguments14 == null )
				{
					throw new IllegalStateException( StringBuilderUtils.buildString( "Fragment ", fragment, " has null arguments" ));
				}
				return arguments14;
			}


			case 23:
				return fragment;

			case 24:
				return fragment;

			case 25:
				return fragment;

			case 26:
				return fragment;

			case 27:
			{
				final Bundle arguments13 = fragment.getArguments();
				if( arguments13 == null )
				{
					throw new IllegalStateException( StringBuilderUtils.buildString( "Fragment ", fragment, " has null arguments" ));
				}
				return arguments13;
			}


			case 28:
			{
				final Bundle arguments12 = fragment.getArguments();
				if( arguments12 == null )
				{
					throw new IllegalStateException( StringBuilderUtils.buildString( "Fragment ", fragment, " has null arguments" ));
				}
				return arguments12;
			}


			default:
			{
				// Reached for 29 and above as well as for negative ids; for example caseId 40
				// behaves exactly like caseId 5.
				final Bundle arguments1 = fragment.getArguments();
				if( arguments1 == null )
				{
					throw new IllegalStateException( StringBuilderUtils.buildString( "Fragment ", fragment, " has null arguments" ));
				}
				return arguments1;
			}

		}
	}
}
