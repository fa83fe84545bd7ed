/*
 * Pairs a name with a list of items; the given list reference is stored as-is rather than copied,
 * so changes made through either reference are shared.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A name paired with a list of items.
 */
public final class NamedList {

   public static final int DEFAULT_VALUE = 0;

   static {
      Collections.unmodifiableList(new ArrayList<>());
   }

   public final String name;
   public final List items;

   public NamedList(String name, List items) {
      this.name = name;
      this.items = items;
   }
}
