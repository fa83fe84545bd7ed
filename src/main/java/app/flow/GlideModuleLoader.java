/*
 * Builds an OkHttpGlideModule from a class name by reflection: it resolves the class, calls its
 * no-argument constructor and checks the result's type. A missing class throws
 * IllegalArgumentException; constructor failures and a wrong type throw RuntimeException.
 */
package app.flow;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;

import java.lang.reflect.InvocationTargetException;

public abstract class GlideModuleLoader {

  public static OkHttpGlideModule instantiateModule(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    // These exceptions are re-thrown as a fatal exception.
    Object module = null;
    try {
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      throwInstantiationFailure(clazz, e);
        // throwInstantiationFailure always throws, so this line is unreachable; it only marks for
        // the compiler that the branch cannot fall through.
        throw null;
    } catch (IllegalAccessException e) {
      throwInstantiationFailure(clazz, e);
        throw null;
    } catch (NoSuchMethodException e) {
      throwInstantiationFailure(clazz, e);
        throw null;
    } catch (InvocationTargetException e) {
      throwInstantiationFailure(clazz, e);
        throw null;
    }

    // Catches classes that load and construct fine but are not OkHttpGlideModule subclasses.
    if (!(module instanceof OkHttpGlideModule)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }
    return (OkHttpGlideModule) module;
  }

  public static void throwInstantiationFailure(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}
