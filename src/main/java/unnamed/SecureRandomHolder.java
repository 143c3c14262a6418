/*
 * Lazily creates one shared SecureRandom and uses it to produce two random bytes per call.
 */
package unnamed;

import java.security.SecureRandom;

/**
 * 安全随机数持有类
 *
 * 注意：SecureRandom是线程安全的类，多个线程同时使用同一个SecureRandom实例生成随机数不会导致质量下降。
 *         这里通过双重检查锁定保证实例只被创建一次。
 */
public final class SecureRandomHolder {
    private static final char[] CHARS = "0123456789ABCDEF".toCharArray();
    // 关键：volatile 保证多线程环境下总是读到最新的值
    public static volatile SecureRandom instance;

    // 懒加载获取共享的SecureRandom实例
    public static SecureRandom getInstance() {
        // Fast path: once the instance exists, it is returned without taking the lock.
        if (instance != null) return instance;
        synchronized (SecureRandomHolder.class) {
            // Rechecked under the class lock, so two threads that both saw null still create only
            // one instance.
            if (instance == null) instance = new SecureRandom();
        }
        return instance;
    }

    /**
     * 基于SecureRandom的字节生成
     * @return  长度为 2 的随机字节数组
     */
    public static byte[] generateRandomBytes() {
        // Two bytes give 16 random bits, which is 0 to 65535 when read unsigned.
        byte[] bytes = new byte[2];
        getInstance().nextBytes(bytes);
        return bytes;
    }
}
