package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 发现并初始化 {@link ComponentInitializer} 组件及其依赖
 */
public final class AppInitializer {

  /**
   * Guards creation of the single instance.
   */
  public static final Object INSTANCE_LOCK = new Object();

  // should only be modified when holding an INSTANCE_LOCK
  public static volatile AppInitializer sInstance;

  public final Context appContext;

  public final HashSet<Class<? extends ComponentInitializer>> discoveredInitializers;

  public final HashMap<Class<?>, Object> initializedComponents;

  /**
   * Creates an instance of {@link AppInitializer}
   *
   * @param context a context whose application context is kept.
   */
  public AppInitializer(Context context) {
    appContext = context.getApplicationContext();
    discoveredInitializers = new HashSet<>();
    initializedComponents = new HashMap<>();
  }

  /**
   * 获取 {@link AppInitializer} 实例
   *
   * @param context application context
   * @return {@link AppInitializer} instance
   */
  public static AppInitializer getInstance(Context context) {
    // Double-checked locking. The volatile read skips the lock once the instance exists. The
    // second check stops two threads from each creating one. Context from later calls is ignored.
    if (sInstance == null) {
      synchronized (INSTANCE_LOCK) {
        if (sInstance == null) {
          sInstance = new AppInitializer(context);
        }
      }
    }
    return sInstance;
  }

  /**
   * 发现元数据中声明的 {@link ComponentInitializer} 并初始化
   *
   * @param metadata 元数据, 为 null 时不做任何操作
   */
  public final void discoverAndInitialize(Bundle metadata) {
    // Resolved even when metadata is null.
    String provider = appContext.getString(StringResources.androidx_startup);
    if (metadata != null) {
      try {
        HashSet<Class<?>> initializing = new HashSet<>();
        Set<String> keys = metadata.keySet();
        for (String key : keys) {
          String value = metadata.getString(key, null);
          // Only keys whose value equals this string are loaded as classes. A missing class
          // surfaces as InitializationException.
          if (provider.equals(value)) {
            Class<?> clazz = Class.forName(key);
            // Classes that do not implement ComponentInitializer are skipped without error.
            if (ComponentInitializer.class.isAssignableFrom(clazz)) {
              @SuppressWarnings("unchecked")
              Class<? extends ComponentInitializer> component = (Class<? extends ComponentInitializer>) clazz;
              discoveredInitializers.add(component);
            }
          }
        }

        for (Class<?> component : discoveredInitializers) {
          // Initialize the dependency tree and instantiate the component.
          doInitialize(component, initializing);
        }
      } catch (ClassNotFoundException exception) {
        throw new InitializationException(exception);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public final Object doInitialize(
      Class<?> component,
      HashSet<Class<?>> initializing) {

    boolean tracing = TraceSupport.isEnabled();
    try {
      if (tracing) {
        Trace.beginSection(component.getSimpleName());
      }

      // A component already on the current chain means a cycle. E.g. A needs B and B needs A: A is
      // still in the set when B asks for it.
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      }

      Object result;

      // Each component is created once; later calls return the cached result. containsKey keeps
      // even a null result cached.
      if (!initializedComponents.containsKey(component)) {
        initializing.add(component);

        try {
          // Instantiate the provided initializer.
          ComponentInitializer instance = (ComponentInitializer) component.getDeclaredConstructor().newInstance();
          List dependencies = instance.dependencies();
          // Initialize all dependencies of the initializer that is initializing.
          if (!dependencies.isEmpty()) {
            // skip dependencies that are already initialized
            for (Class<?> dependencyClass : (List<Class<?>>) dependencies) {
              if (!initializedComponents.containsKey(dependencyClass)) {
                doInitialize(dependencyClass, initializing);
              }
            }
          }

          // Initialize the instance itself.
          result = instance.create(appContext);
          // Removed from the chain only after success.
          initializing.remove(component);
          initializedComponents.put(component, result);
        } catch (Throwable throwable) {
          // Any failure is wrapped here once per level, including a cycle found deeper down.
          throw new InitializationException(throwable);
        }
      } else {
        // component has already been initialized.
        result = initializedComponents.get(component);
      }

      return result;
    } finally {
      Trace.endSection();
    }
  }
}
