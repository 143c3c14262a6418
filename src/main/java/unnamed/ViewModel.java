package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * 按键保存附加对象的基类
 */
public abstract class ViewModel {

  public final HashMap<String, Object> taggedValues = new HashMap<>();

  /**
   * Stores {@code value} under {@code key} unless a value is already stored there.
   * <p>
   * If a value was already set for this key, the new value is not set, and the old one is returned.
   * <p>
   * If this object has already been cleared and the returned value implements {@link Closeable},
   * the returned value is closed.
   *
   * @param value a value for the key
   * @param key   a key
   * @return the newly added value or the already existing value for that key
   */
  @SuppressWarnings("unchecked")
  public final <T> T setTagIfAbsent(T value, String key) {
    T previous;
    // The lookup and the put share one lock, so concurrent callers with one key all get the first
    // stored value.
    synchronized (taggedValues) {
      previous = (T) taggedValues.get(key);
      // A stored null cannot be told from a missing key, so a later call replaces it.
      if (previous == null) {
        taggedValues.put(key, value);
      }
    }
    T result = previous == null ? value : previous;
    // Read outside the lock. After clearing, the result is closed but still returned.
    if (cleared) {
      closeCloseable(result);
    }
    return result;
  }

  public volatile boolean cleared = false;

  /**
   * 默认构造函数
   */
  public ViewModel() {
  }

  /**
   * A null or non-Closeable object is ignored. An IOException from close is rethrown unchecked.
   */
  public static void closeCloseable(Object obj) {
    if (obj instanceof Closeable) {
      try {
        ((Closeable) obj).close();
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
  }

  public final LinkedHashSet closeables = new LinkedHashSet<>();

  /**
   * 供子类覆盖的回调, 默认不做任何操作
   */
  public void onCleared() {
  }

}
