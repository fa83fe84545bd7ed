/*
 * BaseReceiver subclass that adds no members of its own.
 */
package app.benefit.loader;

import receivers.BaseReceiver;

public final class LoyaltyReceiver extends BaseReceiver {
}
