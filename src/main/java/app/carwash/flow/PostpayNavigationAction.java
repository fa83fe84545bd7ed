/*
 * Three preallocated flow events that act as named navigation signals; done and DONE are distinct
 * objects.
 */
package app.carwash.flow;

public final class PostpayNavigationAction extends FlowEvent {
   public static final PostpayNavigationAction done = new PostpayNavigationAction();
   public static final PostpayNavigationAction back = new PostpayNavigationAction();
   public static final PostpayNavigationAction DONE = new PostpayNavigationAction();
}
